/*
 * Handles the save tap on the team editor by branching on errorPlayerCount. Zero shows the loading
 * dialog and passes weekId, hasChanges and wrongPlayerIds to the view model's updateTeam. One
 * opens a warning offering cancel or a move to the transfer window. Two or more opens an error
 * whose only button hands off to FormationChangeListener.
 */
package app.ui.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamNewActivity

class EditTeamSaveClickListener(private val activity: EditTeamNewActivity): View.OnClickListener {

    override fun onClick(v: View) {
        with(activity) {
            if (errorPlayerCount > 0) {
                // Example: a count of 1 fails this test and gets the two-button warning, while a
                // count of 2 gets the cancel-only error.
                if (errorPlayerCount >= 2) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(resources.getString(R.string.error_player_unmatch))
                    builder.setTitle(resources.getString(R.string.warning_title))
                    // A non-cancelable dialog can only be closed through its buttons, so one of
                    // the attached listeners always handles the outcome.
                    builder.setCancelable(false)
                    builder.setNegativeButton(resources.getString(R.string.text_cancel), FormationChangeListener(this))
                    val dialog = builder.create()
                    dialog.show()
                } else {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(resources.getString(R.string.warning_player_not_match))
                    builder.setTitle(resources.getString(R.string.warning_title))
                    builder.setCancelable(false)
                    builder.setNegativeButton(resources.getString(R.string.text_cancel), EditTeamNewCancelListener.INSTANCE)
                    builder.setPositiveButton(getString(R.string.text_go_to_transfer_window), EditTeamDialogClickListener(this))
                    val dialog = builder.create()
                    dialog.show()
                }
            } else {
                loadingDialog?.show()
                getViewModel().updateTeam(weekId, hasChanges, wrongPlayerIds)
            }
        }

    }
}
