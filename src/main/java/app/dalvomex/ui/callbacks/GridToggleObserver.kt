package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ChooseTeamAdapter
import com.app.dalvomex.DalvoMexApp

/**
 * The favourite teams' grid/list switch, as PlayerLayoutObserver does it for the players: true gives a
 * three-column grid (adapter mode 2), false a vertical list with remove buttons (mode 1).
 */
class GridToggleObserver(private val owner: FavouriteTeamFragment) : Observer<Boolean> {
    override fun onChanged(data: Boolean) {
        val list = owner.binding.favouriteTeamList
        if (data) {
            list.layoutManager = GridLayoutManager(DalvoMexApp.appContext(), 3)
            list.addItemDecoration(owner.gridSpacing)
            owner.teamAdapter?.mode = ChooseTeamAdapter.VIEW_GRID
        } else {
            list.layoutManager = LinearLayoutManager(DalvoMexApp.appContext(), RecyclerView.VERTICAL, false)
            list.removeItemDecoration(owner.gridSpacing)
            owner.teamAdapter?.mode = 1
        }
        list.isNestedScrollingEnabled = false
        owner.teamAdapter?.notifyDataSetChanged()
        list.adapter = owner.teamAdapter
    }
}
