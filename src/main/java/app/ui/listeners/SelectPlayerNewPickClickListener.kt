/*
 * Handles a tap on a candidate player in the team picker and places them into the chosen slot,
 * whose occupant is selectedPlayer. The tap is refused, with a message in saveMessageLiveData, if
 * the player is already picked, if their team already has three picks, if the budget in
 * priceLiveData would go negative, or if transfer mode forbids another outside transfer. Otherwise
 * the player joins or replaces an entry in selectedPlayersLiveData and is written back into the
 * view model's full player list, and their price is charged to the budget.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.models.PlayerVO

class SelectPlayerNewPickClickListener(private val activity: SelectPlayerNewActivity,
                                 private val player: PlayerVO, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        with(activity) {
            // A chosen slot is marked by selectedView, and selectedPlayer is then expected to hold
            // its current occupant.
            if (selectedView != null) {
                val currentPlayer = selectedPlayer!!
                // The incoming player takes over the slot's sub flag, captaincy and number.
                player.isSelectSubPlayerPosition = currentPlayer.isSelectSubPlayerPosition
                player.isCaptain = currentPlayer.isCaptain
                player.isViceCaptain = currentPlayer.isViceCaptain
                player.playerNumber = currentPlayer.playerNumber
                // pendingPlayer is set before any check, so it keeps this player even when the tap
                // is refused below.
                pendingPlayer = player
                val editMode: Boolean
                // An occupant with id 0 counts as an empty slot, so the pick is added instead of
                // replacing anyone.
                editMode = selectedPlayer!!.id != 0
                if (viewModel.selectedPlayersLiveData?.value?.any {it.apiPlayerId == player.apiPlayerId} == true) {
                    viewModel.saveMessageLiveData?.value = "Already selected player!"
                    return
                }
                val selectedSameTeamCount = viewModel.selectedPlayersLiveData?.value?.count { it.teamId == player.teamId }
                if (selectedSameTeamCount != null) {
                    // A player from the same team as the outgoing one does not raise that team's
                    // count, so the limit is skipped for them. Example: with three Team A picks,
                    // swapping one Team A player for another passes, but a new Team B player is
                    // refused once Team B has three picks.
                    if (!(selectedPlayer != null && player.teamId == selectedPlayer!!.teamId) && selectedSameTeamCount >= 3) {
                        viewModel.saveMessageLiveData?.value = "You have more than 3 players form" + player.teamName
                        return
                    }
                }
                // In edit mode the outgoing player's price is refunded first, so the check below
                // tests the budget as it would be after the swap. Example: a budget of 2.0 with an
                // outgoing price of 6.5 and an incoming price of 8.0 gives 8.5 - 8.0 = 0.5, which
                // is allowed.
                if (editMode) {
                    viewModel.priceLiveData?.run {
                        value = value!! + selectedPlayer?.playerPrice!!.toDouble()
                    }
                }
                val sum = viewModel.priceLiveData?.value!! - player.playerPrice!!.toDouble()
                if (sum < 0) {
                    viewModel.saveMessageLiveData?.value = "You have no insufficient budget! "
                    // Each refusal after the refund takes the refund back, so priceLiveData ends
                    // as it was before the tap.
                    if (editMode) {
                        viewModel.priceLiveData?.run {
                            value = value!! - selectedPlayer?.playerPrice!!.toDouble()
                        }
                    }
                    return
                }
                // Picking a player from viewModel.players is always allowed and clears transferUsed. An
                // outside player is allowed only while transferUsed is false, which then sets it.
                if (viewModel.transferMode) {
                    val selectedDefaultIds = viewModel.players.filter { it.apiPlayerId == player.apiPlayerId }
                    val canTransferPlayer = if (selectedDefaultIds.isEmpty()) {
                        if (viewModel.transferUsed) {
                            false
                        } else {
                            viewModel.transferUsed = true
                            true
                        }
                    } else {
                        viewModel.transferUsed = false
                        true
                    }
                    if (!canTransferPlayer) {
                        viewModel.saveMessageLiveData?.value = "Only one player can transfer per week!"
                        if (editMode) {
                            viewModel.priceLiveData?.run {
                                value = value!! - selectedPlayer?.playerPrice!!.toDouble()
                            }
                        }
                        return
                    }
                }
                // The outgoing player sat out of position. Replacing them removes that mismatch
                // from notMatchCount; a refused tap above leaves it.
                if (currentPlayer.playerPosition != selectedView!!.realPosition) {
                    notMatchCount--
                }
                if (editMode) {
                    // The outgoing player is removed by equality and the new one appended.
                    // Reassigning value notifies the observers.
                    viewModel.selectedPlayersLiveData?.run {
                        val list = value
                        list?.remove(selectedPlayer)
                        list?.add(player)
                        value = list!!
                    }
                    // mark the new player in the whole list
                    var index: Int?
                    var selectedDefaultPlayer = viewModel.playerListResponse?.playerList?.firstOrNull { it.apiPlayerId == player.apiPlayerId }
                    index = viewModel.playerListResponse?.playerList?.indexOf(selectedDefaultPlayer)
                    // isSelected is flipped rather than set, so a candidate tapped while
                    // unselected ends up selected.
                    player.isSelected = !player.isSelected
                    index?.run {
                        viewModel.playerListResponse?.playerList?.set(this, player)
                    }
                    // put the replaced player back into the whole list
                    selectedDefaultPlayer = selectedPlayer?.run {
                        viewModel.playerListResponse?.playerList?.firstOrNull { it.apiPlayerId == selectedPlayer?.apiPlayerId }
                    }
                    // A replaced player missing from the whole list gives no index (not -1).
                    val replacedIndex = viewModel.playerListResponse?.playerList?.indexOf(selectedDefaultPlayer)?.takeIf { it >= 0 }
                    selectedPlayer?.run {
                        // The outgoing player's flag is flipped too, so they read as unselected
                        // once they are back in the full list.
                        selectedPlayer!!.isSelected = ! selectedPlayer!!.isSelected
                    }
                    // The replaced entry is written back only when both indices are non-null, and
                    // the takeIf guard keeps replacedIndex from ever being -1.
                    replacedIndex?.let {
                        index?.let {
                            viewModel.playerListResponse?.playerList?.set(replacedIndex, selectedPlayer!!)
                        }
                    }
                } else {
                    viewModel.selectedPlayersLiveData?.run {
                        val list = value
                        if (list == null) {
                            // A null list is replaced by a fresh one holding just this player.
                            viewModel.selectedPlayersLiveData?.value = arrayListOf(player)
                        } else {
                            list.add(player)
                            value = list
                        }
                    }
                    // mark the new player in the whole list
                    val selectedDefaultPlayer = viewModel.playerListResponse?.playerList?.firstOrNull { it.apiPlayerId == player.apiPlayerId }
                    val index = viewModel.playerListResponse?.playerList?.indexOf(selectedDefaultPlayer)
                    player.isSelected = !player.isSelected
                    index?.run {
                        viewModel.playerListResponse?.playerList?.set(index, player)
                    }
                }
                // The incoming price is charged only after every check has passed. In edit mode
                // this pairs with the earlier refund: for example, 6.5 refunded and 8.0 charged
                // gives a net change of -1.5.
                viewModel.priceLiveData?.value = viewModel.priceLiveData?.value!! - player.playerPrice!!.toDouble()
            } else {
                showSnackbar(binding.root, "Please, choose player position!", false)
            }
        }
    }
}
