/*
 * Completes a substitute pick once its animation ends. The substitute adapter swaps in the player
 * at position, and the player is written into the substitute JSON array. Team, credit and pick
 * state on the shared SelectPlayerActivity are then updated in the same way as for a starting
 * pick. Cancel and repeat do nothing, so the loading view stays as the start callback set it.
 */
package app.ui.listeners

import android.animation.Animator
import android.util.Log
import android.view.View
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.data.models.PlayerVO
import com.app.dalvomex.data.models.TeamVO
import org.json.JSONObject
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SubstitutePlayerAnimListener(
    private val loadingView: View,
    private val activity: SelectPlayerActivity,
    private val player: PlayerVO,
    private val position: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        loadingView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        loadingView.visibility = View.VISIBLE
        activity.substitutePlayerAdapter.replacePlayer(player, position)

        // When a player is being replaced and the array is non-empty, each entry whose "id" equals
        // its apiPlayerId is refilled, and no match adds nothing. Otherwise one new entry is
        // appended.
        if(activity.subPlayerJsonArray.length()!=0 && activity.selectedPlayer!=null){
            val size = activity.subPlayerJsonArray.length()
            for (i in 0 until size) {
                val item = activity.subPlayerJsonArray.getJSONObject(i)
                if(activity.selectedPlayer!!.apiPlayerId == item.get("id")){
                    Log.e("playerid ","== "+activity.selectedPlayer!!.apiPlayerId)
                    activity.fillSubstituteJson(item, player)
                }

            }
            Log.e("sub Player List","update item "+ activity.subPlayerJsonArray)

        }else{
            val newItem = JSONObject()
            activity.fillSubstituteJson(newItem, player)
            activity.subPlayerJsonArray.put(newItem)
            Log.e("sub Player List","add item === "+ activity.subPlayerJsonArray)

        }
        val team = TeamVO()
        team.teamId = player.teamId

        if (activity.hasTeam) {
            // indexOf gives -1 when selectedTeam is missing from teams, which makes this
            // assignment throw.
            val cardPos = activity.teams.indexOf(activity.selectedTeam)
            activity.teams[cardPos] = team
        }
        else
            activity.teams.add(team)

        // Update the total credit
        activity.remainingCredit -= player.playerPrice!!.toDouble()
        // A null playerPrice throws above; otherwise, for example, 50.0 remaining minus a price of
        // 7.0 leaves 43.0.
        activity.updateCreditText()
        activity.updateSelectedPlayerState(true, player.id)
        activity.initialCount = 1

        activity.selectedTeam = team
        activity.hasTeam = false

        activity.selectedPlayer = null
        activity.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
