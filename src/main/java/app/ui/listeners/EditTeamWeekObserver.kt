/*
 * Takes the week id result and stores it on the edit-team activity, shows it as the week label,
 * then closes the loading dialog.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.data.response.WeekIdResponse

/**
 * Observer for week ID result.
 */
internal class EditTeamWeekObserver(private val activity: EditTeamNewActivity) : Observer<WeekIdResponse> {

    override fun onChanged(result: WeekIdResponse) {
        val weekId = result.data
        // Stored first, so the label below is built from the activity's field.
        activity.weekId = weekId
        // The id is appended straight after the resource text. For example, if the resource reads
        // "Week " and the id is 5, the label becomes "Week 5".
        val text = activity.getString(R.string.week) + activity.weekId
        activity.binding.weekText.text = text
        activity.loadingDialog?.dismiss()
    }
}
