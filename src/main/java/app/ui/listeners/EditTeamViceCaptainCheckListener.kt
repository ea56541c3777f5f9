/*
 * Handles the vice-captain checkbox in a player dialog on EditTeamActivity. It first clears the
 * vice-captain mark from the previously stored vice-captain view, in both its playerInfo and its
 * entry in updateLineUpJsonArray. Then it stores the tapped view as the new one and writes the
 * checked state to that player's JSON entry, view icon and playerInfo. Entries are matched by
 * comparing each JSON "id" with apiPlayerId. The activity's viceCaptainView and JSON array are the
 * shared state that later taps read.
 */
package app.ui.listeners

import android.util.Log
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamActivity
import com.app.dalvomex.components.CustomPlayerView
import com.app.dalvomex.data.models.PlayerVO

class EditTeamViceCaptainCheckListener(
    private val editTeamActivity: EditTeamActivity,
    private val lineUpPlayerView: CustomPlayerView,
    private val playerVO: PlayerVO,
    private val alertDialog: AlertDialog
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The length is read once and reused by both loops, because entries are only updated in
        // place and never added or removed.
        val length = editTeamActivity.updateLineUpJsonArray.length()

        // Clear the previous vice captain before assigning the new one
        if (editTeamActivity.viceCaptainView != null){
            if (editTeamActivity.viceCaptainView!!.playerInfo.isViceCaptain){
                editTeamActivity.viceCaptainView!!.let { captainView ->
                    captainView.playerInfo.isViceCaptain = false
                    captainView.findViewById<ImageView>(R.id.iv_captain).setImageDrawable(null)
                }

                for (index in 0 until length) {

                    val jsonObject = editTeamActivity.updateLineUpJsonArray.getJSONObject(index)
                    val id = jsonObject.get("id")

                    // This uses equals on the boxed values, so a JSON id stored as a different
                    // numeric type from apiPlayerId, for example Long 7 against Int 7, does not
                    // match and the old flag stays set.
                    if (id == editTeamActivity.viceCaptainView!!.playerInfo.apiPlayerId) {
                        jsonObject.put("viceCaptain", false)

                    }
                }
            }
        }

        // The view is stored even when the box is being unchecked. Its isViceCaptain is then
        // false, so the clearing step on the next call leaves it alone.
        editTeamActivity.viceCaptainView = lineUpPlayerView

        for (index in 0 until length) {
            val jsonObject = editTeamActivity.updateLineUpJsonArray.getJSONObject(index)
            if (jsonObject.get("id") == playerVO.apiPlayerId) {
                val view: ImageView = lineUpPlayerView.findViewById(R.id.iv_captain)
                if (isChecked) view.setImageResource(R.drawable.vice_captain)
                else view.setImageDrawable(null)
                jsonObject.put("viceCaptain", isChecked)
                lineUpPlayerView.playerInfo.isViceCaptain = isChecked
                // A player cannot be captain and vice captain at once
                if (lineUpPlayerView.playerInfo.isCaptain) {
                    jsonObject.put("captain", false)
                    lineUpPlayerView.playerInfo.isCaptain = false
                }
            }
        }


        Log.e("updateViceCaptain ", "=== Array ${editTeamActivity.updateLineUpJsonArray}")
        // The dialog closes after every change, so each dialog handles a single toggle.
        alertDialog.dismiss()
    }
}
