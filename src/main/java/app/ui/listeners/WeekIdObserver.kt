/*
 * Applies a fetched week id to the team editing screen by storing it, showing it in the week label
 * and closing the loading dialog.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamActivity
import com.app.dalvomex.data.response.WeekIdResponse

class WeekIdObserver(
    private val activity: EditTeamActivity
) : Observer<WeekIdResponse> {

    override fun onChanged(response: WeekIdResponse) {
        activity.needsSubstituteReload = false
        activity.lineUpWeekId = response.data
        // The label is the week string followed directly by the id, with no separator added here.
        val str: String = activity.getString(R.string.week) + activity.lineUpWeekId
        activity.bindingEditTeam.weekText.text = str
        activity.loadingDialog?.dismiss()
    }
}
