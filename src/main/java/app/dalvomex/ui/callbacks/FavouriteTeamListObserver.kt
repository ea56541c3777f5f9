/*
 * Shows a fragment's favourite teams from each TeamListResponse it receives. It hides the loading
 * bar, then shows either the add-team card or the team list. Any non-null list then replaces the
 * contents of the fragment's team adapter.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.data.response.TeamListResponse

class FavouriteTeamListObserver(
    private val fragment: FavouriteTeamFragment,
) : Observer<Any> {

    override fun onChanged(t: Any) {
        // The unchecked cast throws ClassCastException if the LiveData emits any other type.
        val response = t as TeamListResponse
        val teamArrayList = response.dataList
        fragment.binding.loadingBar.visibility = View.GONE
        // Null or empty shows the add-team card. favouriteTeamList visibility is left as it was in that
        // case.
        if (teamArrayList.isNullOrEmpty()) {
            fragment.binding.addTeamCard.visibility = View.VISIBLE
        } else {
            fragment.binding.favouriteTeamList.visibility = View.VISIBLE
            fragment.binding.addTeamCard.visibility = View.GONE
        }
        // An empty list still gets here and clears the adapter's old teams. A null list leaves
        // them in place.
        if (teamArrayList != null) {
            // If the fragment has no adapter yet, the list is dropped and nothing is redrawn.
            fragment.teamAdapter?.let { teamAdapter ->
                teamAdapter.teams.clear()
                teamAdapter.teams.addAll(teamArrayList)
                teamAdapter.notifyDataSetChanged()
            }
        }
    }
}
