/*
 * Handles the captain checkbox for one player view on the player selection screen. On each change
 * it selects the view and unchecks the old captain view when a different view is checked. It then
 * records the new captain view, rewrites the isCaptain and isViceCaptain flags in the view model's
 * selected player list and pushes that list back to its LiveData. Finally it clears the selection
 * and dismisses the player dialog.
 */
package app.ui.listeners

import android.widget.CompoundButton
import app.ui.lineup.PlayerView
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.models.PlayerVO

class PlayerCaptainCheckListener(
    private val activity: SelectPlayerNewActivity,
    private val view: PlayerView,
    private val playerVO: PlayerVO
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Any earlier selection is cleared before this view becomes the selected one.
        if (activity.selectedView != null) {
            activity.clearSelection()
        }
        activity.selectedView = view
        view.setCaptain(isChecked)
        // Checking a new captain unchecks the previous captain view; unchecking leaves it as it
        // is, and checking the same view again keeps it captain.
        val previousCaptain = activity.captainView
        if (previousCaptain != null && isChecked && previousCaptain != view) {
            previousCaptain.setCaptain(!isChecked)
        }
        // captainView is set to this view even when the box was unchecked.
        activity.captainView = activity.selectedView

        val viewModel = activity.viewModel
        val selectedPlayersNew = viewModel.selectedPlayersLiveData?.value
        if (!(selectedPlayersNew == null || selectedPlayersNew.isEmpty())) {
            // Only one captain: the chosen player loses vice-captaincy, all others lose captaincy.
            var indx = 0
            for (item in selectedPlayersNew.iterator()) {
                val nextIndx = indx + 1
                // Players are matched by apiPlayerId; for example, with ids [7, 9] and player 9
                // checked, 9 becomes captain and 7 loses captaincy.
                if (item.apiPlayerId == playerVO.apiPlayerId) {
                    selectedPlayersNew[indx].isCaptain = isChecked
                    if (selectedPlayersNew[indx].isViceCaptain && isChecked) {
                        selectedPlayersNew[indx].isViceCaptain = false
                    }
                    indx = nextIndx
                } else {
                    // When the box is unchecked, other players' flags are left as they are.
                    if (isChecked) {
                        selectedPlayersNew[indx].isCaptain = !isChecked
                    }
                    indx = nextIndx
                }
            }
        }
        // Setting the value notifies the LiveData's observers; the !! throws a
        // NullPointerException when the LiveData or its value is null.
        viewModel.selectedPlayersLiveData?.value = selectedPlayersNew!!

        activity.clearSelection()
        activity.playerDialog?.dismiss()
    }
}
