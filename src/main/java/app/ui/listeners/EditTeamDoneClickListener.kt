/*
 * Passes a tap on to the edit-team activity, which validates and then saves the team.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.EditTeamActivity

class EditTeamDoneClickListener(private val activity: EditTeamActivity) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        activity.validateAndSaveTeam()
    }
}
