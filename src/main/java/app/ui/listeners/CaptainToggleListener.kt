/*
 * Handles the captain switch in a player dialog: it strips the captain mark from the player the
 * activity last stored as captain, then marks or unmarks the tapped player on screen and in the
 * activity's lineUpJsonArray. The activity's captainView field is shared state; it is read to find
 * the old captain and then overwritten with the new view, so the next toggle knows whom to clear.
 * Each change goes into the player model, the iv_captain image and the JSON entry whose id equals
 * the player's apiPlayerId, and the dialog is closed last.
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

class CaptainToggleListener(
    private val playerVO: PlayerVO,
    private val activity: SelectPlayerActivity,
    private val playerView: CustomPlayerView?,
    private val alertDialog: AlertDialog
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.run {
            Log.e("playerCaptain ", "=== " + playerVO.isCaptain)
            if (activity.captainView != null) {

                if (activity.captainView?.playerInfo!!.isCaptain) {
                    activity.captainView?.playerInfo?.isCaptain = false
                    activity.captainView!!.findViewById<ImageView>(R.id.iv_captain).setImageDrawable(null)
                }
                // The old captain's JSON entry is set to false even when its model flag was
                // already off, so the array stays in step with the views.
                for (position in 0 until activity.lineUpJsonArray.length()) {
                    val jsonObject = activity.lineUpJsonArray.getJSONObject(position)
                    if (jsonObject.get("id") == activity.captainView!!.playerInfo.apiPlayerId) {
                        jsonObject.put("captain", false)
                    }
                }
            }
            activity.captainView = playerView
            for (position in 0 until activity.lineUpJsonArray.length()) {
                val jsonObject = activity.lineUpJsonArray.getJSONObject(position)
                if (jsonObject.get("id") == playerVO.apiPlayerId) {
                    if (isChecked) {
                        playerView!!.findViewById<ImageView>(R.id.iv_captain)
                            .setImageResource(R.drawable.captain_logo)
                    } else {
                        playerView!!.findViewById<ImageView>(R.id.iv_captain).setImageDrawable(null)
                    }
                    jsonObject.put("captain", isChecked)
                    playerView!!.playerInfo.isCaptain = isChecked

                    // A captain cannot also be vice-captain, so that role and its icon are dropped
                    // from the same player here.
                    if (playerView.playerInfo.isViceCaptain) {
                        jsonObject.put("viceCaptain", false)
                        playerView.playerInfo.isViceCaptain = false
                        playerView.findViewById<ImageView>(R.id.iv_vicecaptain).setImageDrawable(null)
                    }

                }

            }
            Log.e("update lineUp ", "===== " + activity.lineUpJsonArray)

            alertDialog.dismiss()
        }
    }
}
