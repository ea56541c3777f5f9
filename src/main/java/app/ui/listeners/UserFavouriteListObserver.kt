/*
 * Stores each emitted list of team ids as pickedTeamIds; the cast throws if the list is not an
 * ArrayList.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.UserFavouriteActivity

class UserFavouriteListObserver(private val activity: UserFavouriteActivity) : Observer<List<Int>> {
    override fun onChanged(it: List<Int>) {
        activity.pickedTeamIds = it as ArrayList<Int>
    }
}
