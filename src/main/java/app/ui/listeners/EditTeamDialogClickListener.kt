/*
 * Dialog button handler, whichever button was pressed, that shows the loading dialog if one
 * exists, then asks the view model to save the team changes.
 */
package app.ui.listeners

import android.content.DialogInterface
import com.app.dalvomex.activities.EditTeamNewActivity

class EditTeamDialogClickListener(private val activity: EditTeamNewActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.loadingDialog?.show()
        activity.getViewModel().updateTeam(activity.weekId, activity.hasChanges, activity.wrongPlayerIds)
    }
}
