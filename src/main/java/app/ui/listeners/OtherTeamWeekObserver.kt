package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.OtherTeamActivity
import com.app.dalvomex.data.response.WeekIdResponse

/**
 * Handles the week-id response by updating the week label and hiding the loading dialog.
 */
class OtherTeamWeekObserver(private val activity: OtherTeamActivity) : Observer<Any> {
    override fun onChanged(model: Any) {
        val weekIdResponse = model as WeekIdResponse
        // The week value is appended straight after the string resource, with no separator added
        // here.
        activity.otherTeamBinding.weekLabel.text =
            activity.getString(R.string.week) + weekIdResponse.data
        activity.loadingDialog?.dismiss()
    }
}
