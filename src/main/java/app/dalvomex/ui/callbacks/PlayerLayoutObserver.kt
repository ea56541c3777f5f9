package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ChoosePlayerAdapter
import com.app.dalvomex.DalvoMexApp

/**
 * true gives a three-column grid with owner.gridSpacing and adapter mode 2. false gives a
 * vertical list without the decoration and mode 1.
 */
class PlayerLayoutObserver(private val owner: FavouritePlayerFragment) : Observer<Boolean> {
    override fun onChanged(data: Boolean) {
        owner.isGridLayout = data

        if (data) {
            val layoutManager = GridLayoutManager(DalvoMexApp.appContext(), 3)
            owner.binding!!.favouritePlayerList.layoutManager = layoutManager
            owner.binding!!.favouritePlayerList.addItemDecoration(owner.gridSpacing)
            owner.binding!!.favouritePlayerList.isNestedScrollingEnabled = false

            // The mode is set before notifyDataSetChanged so the rebound rows use it. Nothing is
            // set when the adapter is null.
            owner.playerAdapter?.apply {
                mode = ChoosePlayerAdapter.VIEW_GRID
                notifyDataSetChanged()
            }
        } else {
            val layoutManager = LinearLayoutManager(
                DalvoMexApp.appContext(),
                RecyclerView.VERTICAL,
                false
            )
            owner.binding!!.favouritePlayerList.layoutManager = layoutManager
            owner.binding!!.favouritePlayerList.isNestedScrollingEnabled = false
            owner.binding!!.favouritePlayerList.removeItemDecoration(owner.gridSpacing)

            owner.playerAdapter?.apply {
                mode = 1
                notifyDataSetChanged()
            }
        }

        // The adapter is reassigned in both branches. A null playerAdapter leaves the list empty.
        owner.binding!!.favouritePlayerList.adapter = owner.playerAdapter
    }
}
