package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.ChooseFavouriteActivity

/**
 * Observer for favourite list in ChooseFavouriteActivity.
 */
class ChooseFavouriteTeamIdsObserver(
    private val activity: ChooseFavouriteActivity
) : Observer<Any> {
    override fun onChanged(value: Any) {
        // The emitted value must be an ArrayList<Int>. Any other List implementation throws
        // ClassCastException on the cast.
        activity.favouriteIds = value as ArrayList<Int>
    }
}
