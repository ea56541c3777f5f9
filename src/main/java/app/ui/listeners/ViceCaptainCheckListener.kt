/*
 * Keeps the vice-captain choice consistent between the lineup views and the view model's player
 * list whenever a player's check box changes, then closes the player dialog.
 */
package app.ui.listeners

import android.widget.CompoundButton
import app.ui.lineup.PlayerView
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.data.models.PlayerVO

class ViceCaptainCheckListener(
    private val activity: EditTeamNewActivity,
    private val view: PlayerView,
    private val playerVO: PlayerVO
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Any earlier selection is cleared before this view becomes selectedView.
        if (activity.selectedView != null) {
            activity.clearSelection()
        }
        activity.selectedView = view
        view.setViceCaptain(isChecked)
        // Unchecking leaves other views untouched and only clears this player's flag; checking the
        // view that is already viceCaptainView again leaves it vice captain.
        if (activity.viceCaptainView != null && isChecked && activity.viceCaptainView != view) {
            activity.viceCaptainView!!.setViceCaptain(!isChecked)
        }
        // viceCaptainView becomes this view even when the box was unchecked.
        activity.viceCaptainView = activity.selectedView
        val model = activity.getViewModel()
        val list = model.playerList?.value
        if (!list.isNullOrEmpty()) {
            // Players are matched by apiPlayerId. Checking makes this player vice captain, removes
            // his captain flag and clears vice captain on every other player, while unchecking
            // changes only this player.
            list.forEachIndexed { index, playerVO ->
                if (playerVO.apiPlayerId == this.playerVO.apiPlayerId) {
                    list[index].isViceCaptain = isChecked
                    if (list[index].isCaptain && isChecked)
                        list[index].isCaptain = false
                } else {
                    if (isChecked)
                        list[index].isViceCaptain = false
                }
            }
        }
        // Reassigning the value lets observers see the in-place edits; playerList must hold a list
        // here, since list!! throws on null.
        model.playerList?.value = list!!
        // The selection is cleared again once the list is written back.
        activity.clearSelection()
        activity.playerDialog?.dismiss()
    }
}
