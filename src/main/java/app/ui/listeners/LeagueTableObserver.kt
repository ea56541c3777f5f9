/*
 * Puts a league table response on screen: the season text goes into emailText, and the rows
 * replace the adapter's list before a full redraw through notifyDataSetChanged.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.LeagueTableActivity
import com.app.dalvomex.data.response.LeagueTableResponse

class LeagueTableObserver(private val activity: LeagueTableActivity) : Observer<Any>{
    override fun onChanged(value: Any) {
        activity.run {
            val leagueTableResponse : LeagueTableResponse = value as LeagueTableResponse
            binding.emailText.text = leagueTableResponse.season
            adapter.leagueTables = leagueTableResponse.dataList
            adapter.notifyDataSetChanged()
        }
    }
}
