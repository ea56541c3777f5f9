/*
 * Removes a player from the new lineup selection. It records the player and slot view on the
 * activity, refunds the price, drops the player from the selected list and toggles its flag in the
 * full list.
 */
package app.ui.listeners

import android.view.View
import app.ui.lineup.PlayerView
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.models.PlayerVO

class SelectPlayerNewRemoveClickListener(
    private val activity: SelectPlayerNewActivity,
    private val playerVO: PlayerVO,
    private val view: PlayerView
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.selectedPlayer = playerVO
        activity.selectedView = this.view
        val viewModel = activity.viewModel
        // In transfer mode, removing a player who is absent from the view model's players list
        // clears transferUsed.
        if (viewModel.transferMode && !viewModel.players.any { it.id == playerVO.id }) {
            viewModel.transferUsed = false
        }
        // The player's price is added back to the budget; for example, a budget of 80.0 and a
        // price of 7.5 give 87.5.
        viewModel.priceLiveData?.value = viewModel.priceLiveData?.value!! + playerVO.playerPrice!!.toDouble()
        viewModel.selectedPlayersLiveData?.value?.remove(playerVO)
        val players = viewModel.selectedPlayersLiveData?.value
        // Setting the same list again makes the LiveData notify its observers of the removal.
        viewModel.selectedPlayersLiveData?.value = players!!
        val indexOfInResponse = viewModel.playerListResponse?.playerList?.firstOrNull {
            it.apiPlayerId == playerVO.apiPlayerId
        }
        // A player missing from the whole list gives no position (not -1).
        val originalPosition = viewModel.playerListResponse?.playerList?.indexOf(indexOfInResponse)?.takeIf { it >= 0 }
        playerVO.isSelected = !playerVO.isSelected
        if (originalPosition != null) {
            viewModel.playerListResponse?.playerList?.set(originalPosition, playerVO)
        }
        if (playerVO.playerPosition != this.view.realPosition) {
            activity.notMatchCount--
        }
        activity.playerDialog?.dismiss()

    }
}
