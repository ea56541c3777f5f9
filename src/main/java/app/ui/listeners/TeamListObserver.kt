/*
 * Puts the teams from each TeamListResponse into SelectPlayerNewActivity's team adapter and
 * refreshes it; a null response or null dataList leaves the current teams shown.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.response.TeamListResponse

class TeamListObserver(private val activity: SelectPlayerNewActivity) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        val teamListResponse = response as TeamListResponse?
        if (teamListResponse != null && teamListResponse.dataList != null) {
            val adapter = activity.teamAdapter
            adapter.teams = teamListResponse.dataList!!
            adapter.notifyDataSetChanged()
        }
    }
}
