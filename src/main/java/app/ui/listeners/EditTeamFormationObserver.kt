/*
 * Handles a completed formation choice by closing the loading dialog, saving the activity's lineup
 * to the session and finishing the activity with a result.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.data.response.ChooseFormationResponse
import ui.animation.SessionManager

/**
 * Observer for the choose-formation result.
 */
internal class EditTeamFormationObserver(private val activity: EditTeamNewActivity) : Observer<ChooseFormationResponse> {

    override fun onChanged(response: ChooseFormationResponse) {
        activity.loadingDialog?.dismiss()
        // Saves the activity's own lineup list. The response content is never read.
        SessionManager.saveLineup(activity.lineupList)
        activity.finishWithResult()
    }
}
