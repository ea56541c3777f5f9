package app.ui.listeners

import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.data.response.WeekIdResponse

class SelectPlayerWeekObserver2(private val activity: SelectPlayerActivity) : d.q.x<Any?> {
    override fun a(data: Any?) {
        val weekIdResponse = data as WeekIdResponse?
        if (weekIdResponse!!.status == "success") {
            activity.teamId = weekIdResponse.data
            val week = "Week " + activity.teamId
            activity.selectPlayerBinding.weekText.text = week
        }
    }
}
