/*
 * A successful week response sets the activity's weekId and shows it in tvWeek.
 */
package app.ui.listeners

import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.data.response.WeekIdResponse

class SelectPlayerWeekIdObserver(private val activity: SelectPlayerActivity) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(data: Any?) {
        // A value of another type throws ClassCastException here; null passes this cast but throws
        // at the status check that follows.
        val weekIdResponse = data as WeekIdResponse?
        if (weekIdResponse!!.status == "success") {
            activity.weekId = weekIdResponse.data
            // Example: weekId 12 gives "Week 12".
            val week = "Week " + activity.weekId
            activity.selectPlayerBinding.tvWeek.text = week
        }
    }
}
