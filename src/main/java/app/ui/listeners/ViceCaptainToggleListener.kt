/*
 * Handles the vice-captain switch in a player dialog of SelectPlayerActivity: it removes the
 * vice-captain mark from the view the activity last stored, then sets or clears the tapped
 * player's mark on screen and in lineUpJsonArray. The activity's viceCaptainView field is shared
 * state; it is read to find the previous holder and replaced with the new view before the second
 * pass over the array. JSON entries are matched by comparing their id with the player's
 * apiPlayerId, and the dialog is dismissed after the array is updated.
 */
package app.ui.listeners

import android.util.Log
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.components.CustomPlayerView
import com.app.dalvomex.data.models.PlayerVO

class ViceCaptainToggleListener(
    private val activity: SelectPlayerActivity,
    private val playerView: CustomPlayerView?,
    private val playerVO: PlayerVO,
    private val alertDialog: AlertDialog
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.run {
            if(activity.viceCaptainView!=null) {
                if (activity.viceCaptainView?.playerInfo!!.isViceCaptain) {
                    activity.viceCaptainView?.playerInfo?.isViceCaptain = false
                    activity.viceCaptainView!!.findViewById<ImageView>(R.id.iv_vicecaptain).setImageDrawable(null)

                }

                // The old holder's viceCaptain entry is set to false whether or not its model flag
                // was still on.
                for (position in 0 until activity.lineUpJsonArray.length()) {
                    val jsonObject = activity.lineUpJsonArray.getJSONObject(position)
                    if (jsonObject.get("id") == activity.viceCaptainView!!.playerInfo.apiPlayerId) {
                        jsonObject.put("viceCaptain", false)
                    }
                }
            }

            activity.viceCaptainView = playerView
            for (position in 0 until activity.lineUpJsonArray.length()) {
                val jsonObject = activity.lineUpJsonArray.getJSONObject(position)
                if (jsonObject.get("id") == playerVO.apiPlayerId) {
                    if (isChecked) {
                        // viceCaptainView now refers to the tapped playerView, so these icon
                        // changes land on the new player.
                        activity.viceCaptainView!!.findViewById<ImageView>(R.id.iv_vicecaptain)
                            .setImageResource(R.drawable.vice_captain)
                    } else {
                        activity.viceCaptainView!!.findViewById<ImageView>(R.id.iv_vicecaptain)
                            .setImageDrawable(null)
                    }
                    jsonObject.put("viceCaptain", isChecked)
                    playerView!!.playerInfo.isViceCaptain = isChecked

                    // This runs whether the switch was checked or unchecked, so any captain mark
                    // on this player is dropped and it does not hold both roles.
                    if (playerView.playerInfo.isCaptain) {
                        jsonObject.put("captain", false)
                        playerView.playerInfo.isCaptain = false
                        activity.viceCaptainView!!.findViewById<ImageView>(R.id.iv_captain)
                            .setImageDrawable(null)
                    }

                }

            }
            Log.e("update lineUp vc", "===== " + activity.lineUpJsonArray)

            alertDialog.dismiss()
        }
    }
}
