/*
 * Replaces the line-up adapter's players with the weekly points data and redraws the list.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.WeekLineUpDetailActivity
import com.app.dalvomex.data.response.WeeklyPointsResponse

class WeeklyPointsObserver(private val activity: WeekLineUpDetailActivity) : Observer<WeeklyPointsResponse> {
    override fun onChanged(response: WeeklyPointsResponse) {
        with(activity.lineUpAdapter) {
            players = response.dataList!!
            // The whole list is swapped at once, so every row is bound again.
            notifyDataSetChanged()
        }
    }
}
