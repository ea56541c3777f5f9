/*
 * Handles the vice-captain switch in the newer player screen: it updates the tapped PlayerView,
 * clears the mark from the previous vice-captain view, and rewrites the flags on the view model's
 * selected-player list. The activity's selectedView and viceCaptainView fields are shared state,
 * and viceCaptainView is kept so the next toggle can find the old holder. Writing the list back
 * into the LiveData lets observers see the in-place edits, and the dialog closes at the end.
 */
package app.ui.listeners

import android.widget.CompoundButton
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.models.PlayerVO
import app.ui.lineup.PlayerView

class SelectPlayerNewViceCaptainListener(
    private val activity: SelectPlayerNewActivity,
    private val view: PlayerView,
    private val playerVO: PlayerVO
) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.run {
            // Any pending selection is cleared before this view becomes the selected one.
            if (selectedView != null) {
                clearSelection()
            }

            selectedView = view
            view.setViceCaptain(isChecked)

            // Only when checking is the earlier vice-captain's mark removed, so one player carries
            // it; checking the same view again keeps its mark.
            if (viceCaptainView != null && isChecked && viceCaptainView != view) {
                viceCaptainView?.setViceCaptain(!isChecked)
            }
            viceCaptainView = selectedView

            val playerListValue = viewModel.selectedPlayersLiveData?.value
            if (playerListValue != null && !playerListValue.isEmpty()) {
                playerListValue.let { playerList ->
                    for ((index, player) in playerList.withIndex()) {
                        if (player.apiPlayerId == playerVO.apiPlayerId) {
                            playerListValue[index].isViceCaptain = isChecked
                            // Checking vice-captain takes the captain role away from the same
                            // player.
                            if (playerListValue[index].isCaptain && isChecked) {
                                playerListValue[index].isCaptain = false
                            }
                        }else {
                            // Uncheck all other players
                            if (isChecked) {
                                playerList[index].isViceCaptain = false
                            }

                        }
                    }
                }
            }
            viewModel.selectedPlayersLiveData?.value  = playerListValue!!
            clearSelection()
            playerDialog?.dismiss()
        }
    }

}
