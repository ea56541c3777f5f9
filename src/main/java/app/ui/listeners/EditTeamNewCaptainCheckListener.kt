/*
 * Handles the captain checkbox in a lineup player dialog. It marks the tapped player view as
 * captain or not and unmarks the previous captain view when a new one is checked. It then copies
 * the change into the view model's player list. The activity's selectedView, captainView and
 * playerDialog are shared state that this listener reads and rewrites.
 */
package app.ui.listeners

import android.widget.CompoundButton
import app.ui.lineup.PlayerView
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.data.models.PlayerVO

class EditTeamNewCaptainCheckListener(
    private val activity: EditTeamNewActivity,
    private val view: PlayerView,
    private val player: PlayerVO
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (activity.selectedView != null) {
            activity.clearSelection()
        }

        // selectedView is set so that captainView can be taken from it below, and it is cleared
        // again before the dialog closes.
        activity.selectedView = view
        view.setCaptain(isChecked)

        // Unchecking touches only this view; other captain flags stay as they are. Checking the
        // view that is already captainView (unchecked, then checked again) leaves it captain.
        if (activity.captainView != null && isChecked && activity.captainView != view) {
            activity.captainView!!.setCaptain(!isChecked)
        }

        // This also runs when the box is unchecked, so captainView then points at a view that is
        // no longer captain.
        activity.captainView = activity.selectedView

        val vm = activity.getViewModel()
        val list = vm.playerList?.value

        if (!list.isNullOrEmpty()) {
            // index follows the loop position, so list[index] is always the same element as p.
            var index = 0
            for (p in list) {
                if (p.apiPlayerId == player.apiPlayerId) {
                    list[index].isCaptain = isChecked
                    // A player who becomes captain loses vice-captain status, and unchecking does
                    // not restore it.
                    if (list[index].isViceCaptain && isChecked) {
                        list[index].isViceCaptain = false
                    }
                } else if (isChecked) {
                    list[index].isCaptain = !isChecked
                }
                index++
            }
        }

        // Setting the same list again makes LiveData notify its observers of the edits made in
        // place.
        vm.playerList?.value = list!!
        activity.clearSelection()
        activity.playerDialog?.dismiss()
    }
}
