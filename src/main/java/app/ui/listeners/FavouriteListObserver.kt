package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.ChooseFavouriteActivity

class FavouriteListObserver(private val activity: ChooseFavouriteActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val ids = value as List<Int>
        // The delivered list must be an ArrayList; the cast keeps the same instance, no copy.
        activity.selectedIds = ids as ArrayList<Int>
    }
}
