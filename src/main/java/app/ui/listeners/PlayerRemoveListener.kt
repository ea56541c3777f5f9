/*
 * Removes a chosen player when the dialog button is clicked. In substitute mode the player's entry
 * is filtered out of subPlayerJsonArray; otherwise it is filtered out of lineUpJsonArray, and a
 * captain or vice-captain mark held by that player is cleared on its view. Both modes then unmark
 * the player's list row, refund the price to remainingCredit, drop one matching entry from teams,
 * refresh the credit text, clear the selection, leave an empty placeholder in the freed slot and
 * dismiss the dialog.
 */
package app.ui.listeners

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.components.CustomPlayerView
import com.app.dalvomex.data.models.PlayerVO
import com.bumptech.glide.Glide
import org.json.JSONArray

class PlayerRemoveListener(
    private val activity: SelectPlayerActivity,
    private val playerVO: PlayerVO,
    private val playerView: CustomPlayerView?,
    private val alertDialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.isSubstituteMode) {
            // The array is rebuilt keeping every entry whose id differs from the player's, so all
            // entries with that id go, and the activity field is then pointed at the new array.
            val remainingSubstitutes = JSONArray()
            for (index in 0 until activity.subPlayerJsonArray.length()) {
                val jsonObjSub = activity.subPlayerJsonArray.getJSONObject(index)
                if (jsonObjSub["id"] != playerVO.apiPlayerId) remainingSubstitutes.put(jsonObjSub)
            }
            activity.subPlayerJsonArray = remainingSubstitutes
        } else {
            val remainingLineUp = JSONArray()
            for (index in 0 until activity.lineUpJsonArray.length()) {
                val jsonObjLine = activity.lineUpJsonArray.getJSONObject(index)
                if (jsonObjLine["id"] != playerVO.apiPlayerId) remainingLineUp.put(jsonObjLine)
            }
            activity.lineUpJsonArray = remainingLineUp
            // Only one mark is cleared per removal: the captain branch is checked first, and the
            // vice-captain branch runs only when the captain view holds a different player.
            if (activity.captainView != null && activity.captainView!!.playerInfo != null && activity.captainView!!.playerInfo.apiPlayerId == playerVO.apiPlayerId) {
                activity.captainView?.playerInfo?.isCaptain = false
                activity.captainView!!.findViewById<ImageView>(R.id.iv_captain).setImageDrawable(null)
                for (c in 0 until activity.lineUpJsonArray.length()) {
                    val jsonObject = activity.lineUpJsonArray.getJSONObject(c)
                    if (jsonObject["id"] == activity.captainView!!.playerInfo.apiPlayerId) {
                        jsonObject.put("captain", false)
                    }
                }
            } else if (activity.viceCaptainView != null && activity.viceCaptainView!!.playerInfo != null && activity.viceCaptainView!!.playerInfo.apiPlayerId == playerVO.apiPlayerId) {
                activity.viceCaptainView?.playerInfo?.isViceCaptain = false
                activity.viceCaptainView!!.findViewById<ImageView>(R.id.iv_vicecaptain)
                    .setImageDrawable(null)
                for (c in 0 until activity.lineUpJsonArray.length()) {
                    val jsonObject = activity.lineUpJsonArray.getJSONObject(c)
                    if (jsonObject["id"] == activity.viceCaptainView!!.playerInfo.apiPlayerId) {
                        jsonObject.put("viceCaptain", false)
                    }
                }
            }
        }
        // The removed player's own row is unmarked, if the list shows it.
        val removedIndex = activity.hotPlayerAdapter.players?.indexOfFirst { it.apiPlayerId == playerVO.apiPlayerId } ?: -1
        if (removedIndex != -1) activity.hotPlayerAdapter.setPlayerSelected(removedIndex, false)
        activity.updateSelectedPlayerState(false, playerVO.id)
        // The player's price is converted to Double and added back, e.g. 2.5 remaining plus a 7.5
        // price gives 10.0.
        activity.remainingCredit =
            activity.remainingCredit + playerVO.playerPrice!!.toDouble()
        // Only the first entry with this teamId is removed; other entries for the same team stay.
        var i = 0
        for (temp in activity.teams) {
            if (temp.teamId == playerVO.teamId) {
                activity.teams.removeAt(i)
                break
            }
            i++
        }
        activity.updateCreditText()
        activity.clearSelectedPlayerView()
        if (activity.isSubstituteMode) {
            // The placeholder keeps the position and number, so the freed substitute slot at
            // subPositionIndex still shows which role to refill.
            val emptySlotPlayer = PlayerVO()
            emptySlotPlayer.playerPosition = playerVO.playerPosition
            emptySlotPlayer.playerNumber = playerVO.playerNumber
            activity.substitutePlayerAdapter.replacePlayer(emptySlotPlayer, activity.subPositionIndex)
        } else {
            val emptySlotPlayer = PlayerVO()
            // Line-up mode needs a non-null playerView; the placeholder copies position and number
            // from the view's current player info and then replaces it.
            emptySlotPlayer.playerPosition = playerView!!.playerInfo.playerPosition
            emptySlotPlayer.playerNumber = playerView.playerInfo.playerNumber
            playerView.playerInfo = emptySlotPlayer
            val playerImage = playerView.findViewById<ImageView>(R.id.iv_profile)
            val playerName = playerView.findViewById<TextView>(R.id.tv_name)
            // The profile image is reset to the add-player circle placeholder, and the name is
            // cleared just after.
            Glide.with(DalvoMexApp.context())
                .load("")
                .circleCrop()
                .placeholder(R.drawable.bg_circle_player_add)
                .into(playerImage)
            playerName.text = null
        }
        alertDialog.dismiss()
    }
}
