/*
 * Completes a player pick once the selection animation ends. It puts the player's picture and name
 * on the activity's selected player card, marks the adapter row at position and writes the player
 * into the lineup JSON array. It then records the player's team, deducts the price from the
 * remaining credit and clears the pick state. All state lives on the shared SelectPlayerActivity,
 * and selectedPlayerView must be non-null when the animation ends.
 */
package app.ui.listeners

import android.animation.Animator
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.data.models.PlayerVO
import com.app.dalvomex.data.models.TeamVO
import org.json.JSONObject
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PlayerSelectAnimListener(
    private val loadingView: View,
    private val activity: SelectPlayerActivity,
    private val player: PlayerVO,
    private val position: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        loadingView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.selectedPlayerView?.background = null
        loadingView.visibility = View.VISIBLE
        val playerImageView = activity.selectedPlayerView!!.findViewById<ImageView>(R.id.iv_profile)
        val playerNameTextView = activity.selectedPlayerView!!
            .findViewById<TextView>(R.id.tv_name)

        // With no image, the card keeps whatever picture it already had.
        player.playerImage?.let {
            Glide.with(DalvoMexApp.getContext())
                .load(it)
                .circleCrop()
                .placeholder(0)
                .into(playerImageView)
        }

        playerNameTextView.text = player.playerName

        activity.selectedPlayerView!!.playerInfo = player

        activity.hotPlayerAdapter.setPlayerSelected(position, true)
        activity.substituteIndex = position

        val team = TeamVO()
        team.teamId = player.teamId

        // When a player is being replaced and the array is non-empty, every entry whose "id"
        // equals that player's apiPlayerId is refilled in place, and no match adds nothing.
        // Otherwise one new entry is appended.
        if(activity.lineUpJsonArray.length() != 0 && activity.selectedPlayer!=null){
            val size = activity.lineUpJsonArray.length()
            for (i in 0 until size) {
                val item = activity.lineUpJsonArray.getJSONObject(i)
                if(activity.selectedPlayer!!.apiPlayerId == item.get("id")){
                    Log.e("playerid ","== "+activity.selectedPlayer!!.apiPlayerId)
                    activity.fillLineUpJson(item, player)
                }

            }
            Log.e("lineUpPlayer ","update item "+ activity.lineUpJsonArray)
        }else{
            val newItem = JSONObject()
            activity.fillLineUpJson(newItem, player)
            activity.lineUpJsonArray.put(newItem)
            Log.e("lineUpPlayer ","add item "+ activity.lineUpJsonArray)

        }

        if (activity.hasTeam) {
            // selectedTeam must be in teams here, because indexOf returns -1 otherwise and the
            // assignment throws.
            val cardPos = activity.teams.indexOf(activity.selectedTeam)
            activity.teams[cardPos] = team
        }
        else
            activity.teams.add(team)

        // Update the total credit
        activity.remainingCredit -= player.playerPrice!!.toDouble()
        // For example, 100.0 remaining and a price of 8.5 leave 91.5 before the text is refreshed;
        // a null playerPrice throws first.
        activity.updateCreditText()
        activity.updateSelectedPlayerState(true, player.id)
        activity.initialCount = 1

        activity.selectedTeam = team
        // Clearing hasTeam and selectedPlayer sends the next pick down the append paths unless the
        // activity sets them again.
        activity.hasTeam = false


        activity.selectedPlayer = null
        activity.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onAnimationCancel(animation: Animator) {
        // This listener only ever makes the loading view visible, on every callback.
        loadingView.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animator) {
        loadingView.visibility = View.VISIBLE
    }
}
