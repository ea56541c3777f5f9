/*
 * Applies a formation choice from a dialog to EditTeamNewActivity. It records the stored selection
 * and clears the selected player, view, substitute and line-up state. It then empties the four
 * position rows and the substitute row, resets error tracking and the player list, reloads the
 * line-up with fetchLineup and closes the dialog.
 */
package app.ui.listeners

import android.content.DialogInterface
import ui.animation.SessionManager
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.data.models.PlayerVO
import java.util.ArrayList

class FormationChangeListener(private val activity: EditTeamNewActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, requestCode: Int) {
        // formationIndex and pendingFormationId both take the stored selected position.
        activity.formationIndex = SessionManager.getSelectedPosition()
        activity.binding.tvFormation.text = "Formation " + activity.teamName
        val selectedFormation = activity.teamName
        activity.selectedPlayer = null
        activity.selectedView = null
        activity.substituteList = null
        activity.lineupList = null
        activity.selectedFormation = selectedFormation
        activity.pendingFormationId = SessionManager.getSelectedPosition()
        activity.binding.tvFormation.text = "Formation " + selectedFormation
        activity.binding.llAttackers.removeAllViews()
        activity.binding.llMidfielders.removeAllViews()
        activity.binding.llDefenders.removeAllViews()
        activity.binding.llKeeper.removeAllViews()
        activity.binding.llSubstitutePlayer.removeAllViews()
        // The error count and wrong-id list start fresh, so errors from the previous formation's
        // line-up do not carry over.
        activity.errorPlayerCount = 0
        activity.wrongPlayerIds = ArrayList()
        // This assigns an empty list rather than null, so playerList observers receive an empty
        // value; if playerList itself is null, nothing is set.
        activity.getViewModel().playerList?.value = ArrayList<PlayerVO>()
        activity.fetchLineup()
        dialogInterface.cancel()
    }
}
