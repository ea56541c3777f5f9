/*
 * A week response with status exactly "success" updates the tvWeek label and the activity's
 * matchWeek; nothing is read from any other response.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.response.WeekIdResponse

class SelectPlayerNewWeekObserver(private val activity: SelectPlayerNewActivity) :
    Observer<WeekIdResponse> {

    override fun onChanged(weekResponse: WeekIdResponse) {
        // Any other status leaves the week label and matchWeek unchanged.
        if (weekResponse.status == "success") {
            // Example: data 7 gives the label "Week 7".
            activity.binding.tvWeek.text = "Week ${weekResponse.data}"
            activity.matchWeek = weekResponse.data
        }
    }
}
