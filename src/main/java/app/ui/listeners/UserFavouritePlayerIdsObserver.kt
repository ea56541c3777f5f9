/*
 * Keeps the activity's picked player ids in step with the observed list, replacing the previous
 * value, including with null.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.UserFavouriteActivity

class UserFavouritePlayerIdsObserver(private val activity: UserFavouriteActivity) : Observer<List<*>?> {
    override fun onChanged(list: List<*>?) {
        activity.pickedPlayerIds = list as ArrayList<Int>?
    }
}
