/*
 * Makes a tapped substitute the activity's current selection. Any earlier selection is cleared
 * first, then this player and its view are stored on the activity, the view is highlighted and any
 * open player dialog is closed.
 */
package app.ui.listeners

import android.view.View
import app.ui.lineup.PlayerView
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.data.models.PlayerVO

class EditTeamNewSubstituteClickListener(
    private val activity: EditTeamNewActivity,
    private val player: PlayerVO,
    private val view: PlayerView
) : View.OnClickListener {

    override fun onClick(v: View) {

        // If a view was previously selected, clear it first
        if (activity.selectedView != null) {
            activity.clearSelection()
        }

        activity.selectedPlayer = player
        activity.selectedView = view          // store current selected view
        view.setBackgroundSelected(true)

        activity.playerDialog?.dismiss()
    }
}
