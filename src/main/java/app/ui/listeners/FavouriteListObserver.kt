/*
 * Replaces the screen's selectedIds with each emitted value, which is cast unchecked to an integer
 * list.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.ChooseFavouriteActivity

class FavouriteListObserver(private val activity: ChooseFavouriteActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.selectedIds = value as ArrayList<Int>
    }
}
