/*
 * Loads the team list from a response into the player picker's team adapter and refreshes it.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.data.response.TeamListResponse

class SelectPlayerTeamListObserver(private val activity: SelectPlayerActivity) : Observer<TeamListResponse?> {

    override fun onChanged(response: TeamListResponse?) {
        // A null response or a null list leaves the adapter and its current teams unchanged.
        if (response != null) {
            var responseTeams = response.dataList
            if (responseTeams != null) {
                var adapter = activity.teamAdapter
                adapter.teams = responseTeams
                // The whole list is redrawn, because the adapter's list is replaced rather than
                // edited.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
