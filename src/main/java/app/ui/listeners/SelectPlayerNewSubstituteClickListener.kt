/*
 * Handles a tap on a substitute slot. It makes that slot the activity's selected player and view,
 * highlights it, and asks the view model for players that fit the slot's position and the selected
 * team.
 */
package app.ui.listeners

import android.view.View
import app.ui.lineup.PlayerView
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.models.PlayerVO

class SelectPlayerNewSubstituteClickListener(
    private val activity: SelectPlayerNewActivity,
    private val player: PlayerVO,
    private val view: PlayerView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clearing first removes the highlight from any previously selected slot, so only one slot
        // stays highlighted.
        if (activity.selectedView != null) {
            activity.clearSelection()
        }

        activity.selectedPlayer = player
        activity.selectedView = view
        view.setBackgroundSelected(true)

        // The non-null assertion holds because selectedView was just set, and the filter uses that
        // slot's realPosition.
        activity.viewModel.getFilteredPlayers(activity.selectedView!!.realPosition, activity.selectedTeamId)
        activity.playerDialog?.dismiss()
    }
}
