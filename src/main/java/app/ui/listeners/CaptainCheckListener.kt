/*
 * Handles the captain checkbox in a player's dialog. It first clears the captain flag, icon and
 * JSON entry of the player the activity last recorded as captain. It then records this player view
 * as the new captainView and writes the checked state into its lineup entry, dropping vice-captain
 * if that entry had it, and finally dismisses the dialog. The activity's updateLineUpJsonArray and
 * captainView are the shared state.
 */
package app.ui.listeners

import android.util.Log
import android.widget.CompoundButton
import android.widget.ImageView
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamActivity
import com.app.dalvomex.components.CustomPlayerView
import com.app.dalvomex.data.models.PlayerVO
import androidx.appcompat.app.AlertDialog

class CaptainCheckListener(
    private val lineUpPlayerView: CustomPlayerView,
    private val activity: EditTeamActivity,
    private val playerVO: PlayerVO,
    private val alertDialog: AlertDialog
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        val playerCaptainView = lineUpPlayerView.findViewById<ImageView>(R.id.iv_captain)

        // captainView is reassigned below whether the box was checked or unchecked; this block
        // only clears a previous captain whose isCaptain is still true.
        if (activity.captainView != null) {
            if (activity.captainView!!.playerInfo.isCaptain) {
                activity.captainView!!.playerInfo.isCaptain = false
                activity.captainView!!.findViewById<ImageView>(R.id.iv_captain).setImageDrawable(null)

                //--------Update Old captain in json array -------//
                for (j in 0 until activity.updateLineUpJsonArray.length()) {
                    val lineUpEntry = activity.updateLineUpJsonArray.getJSONObject(j)
                    val id = lineUpEntry.get("id")
                    // Matching uses equals on the stored id, so an entry counts only if its id has
                    // the same type and value as apiPlayerId.
                    if (id == activity.captainView!!.playerInfo.apiPlayerId) {
                        lineUpEntry.put("captain", false)
                    }
                }
            }
        }
        activity.captainView = lineUpPlayerView

        for (j in 0 until activity.updateLineUpJsonArray.length()) {
            val lineUpEntry = activity.updateLineUpJsonArray.getJSONObject(j)
            val id = lineUpEntry.get("id")
            if (id == playerVO.apiPlayerId) {
                if (checked) {
                    playerCaptainView.setImageResource(R.drawable.captain_logo)
                } else {
                    playerCaptainView.setImageDrawable(null)
                }
                lineUpEntry.put("captain", checked)
                lineUpPlayerView.playerInfo.isCaptain = checked
                // JSONObject.get throws JSONException if the matched entry lacks viceCaptain; only
                // a stored Boolean true counts as set.
                val isViceCaptain = lineUpEntry.get("viceCaptain")

                //----------Set false when Player Select Captain to vice captain also selected ---------//
                if (isViceCaptain == true) {
                    lineUpEntry.put("viceCaptain", false)
                    lineUpPlayerView.playerInfo.isViceCaptain = false
                }
            }
        }
        Log.e("updateCaptain ", "=== Array ${activity.updateLineUpJsonArray}")
        alertDialog.dismiss()
    }
}
