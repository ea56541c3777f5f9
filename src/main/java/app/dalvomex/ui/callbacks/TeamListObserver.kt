package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.TeamAdapter
import app.ui.lineup.SpacingItemDecoration
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.TeamListResponse

/**
 * Fills the favourite-teams grid from a team list response; the progress bar is hidden whatever
 * the response holds.
 */
class TeamListObserver(private val fragment: FavouriteTeamsFragment) : Observer<TeamListResponse> {

    override fun onChanged(response: TeamListResponse) {
        fragment.binding.progressBar.visibility = View.GONE
        val teamList = response.dataList
        // A null or empty list hides the grid and leaves the adapter as it was.
        if (teamList == null || teamList.isEmpty()) {
            fragment.binding.recyclerView.visibility = View.GONE
            return
        }
        fragment.binding.recyclerView.visibility = View.VISIBLE
        // Initialize and configure the adapter
        fragment.adapter = TeamAdapter(fragment)
        // Set up the RecyclerView's layout manager and decoration (the decoration once per list)
        val gridLayoutManager = GridLayoutManager(DalvoMexApp.appContext(), 3)
        fragment.binding.recyclerView.layoutManager = gridLayoutManager
        if (fragment.binding.recyclerView.itemDecorationCount == 0) fragment.binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                10,
                3
            )
        )
        fragment.binding.recyclerView.isNestedScrollingEnabled = false
        // Attach the adapter to the RecyclerView
        fragment.binding.recyclerView.adapter = fragment.adapter
        fragment.adapter?.apply {
            teams.clear() // Clear the existing data
            this.teams = teamList // Set the new data
        }
    }
}
