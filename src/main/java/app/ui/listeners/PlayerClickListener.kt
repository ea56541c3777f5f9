/*
 * Handles a tap on a player in SelectPlayerActivity and decides whether that player may fill the
 * chosen slot. If a filled slot is being replaced, it first updates the selection state. It then
 * refuses the pick if the player's apiPlayerId is already in the line-up or bench arrays, if it
 * would pass three players from one team, or if the credit cannot cover it. Otherwise it runs a
 * circular reveal from the bottom-sheet image to the chosen field or bench view. An animation
 * listener completes the placement.
 */
package app.ui.listeners

import android.util.Log
import android.view.View
import android.widget.Toast
import ui.animation.CircularRevealer
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.data.models.PlayerVO

class PlayerClickListener(
    private val activity: SelectPlayerActivity,
    private val playerVO: PlayerVO,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        //Replace player code
        if (activity.selectedPlayerView != null) {
            // This branch runs only when the selected field view has id selectedViewId and already
            // holds a player, that is, its playerInfo id is not zero; an empty slot with id 0
            // skips it.
            if (activity.selectedViewId == activity.selectedPlayerView!!
                    .getId() && activity.selectedPlayerView!!.playerInfo.id !=
                0
            ) {
                activity.hotPlayerAdapter.setPlayerSelected(activity.substituteIndex, false)
                activity.updateSelectedPlayerState(false, playerVO.id)
                activity.hasTeam = true
            }
        } else if (activity.selectedSubImage == null) {
            activity.selectedPlayer = null
        } else if (activity.selectedViewId == activity.selectedSubImage!!.id && !activity.isLineUpMode) {
            activity.updateSelectedPlayerState(false, playerVO.id)
            activity.hasTeam = true
        }
        // A player already in the line-up or on the bench cannot be picked again
        for (index in 0 until activity.lineUpJsonArray.length()) {
            val reference = playerVO.apiPlayerId
            val playerApiId = activity.lineUpJsonArray.getJSONObject(index).get("id")
            // Only Int ids are compared; an id held as another JSON type never matches and so
            // never blocks the pick. get throws JSONException if an entry has no "id" key.
            if (playerApiId is Int && reference == playerApiId) {
                Toast.makeText(DalvoMexApp.appContext(), "Already selected player! ", Toast.LENGTH_SHORT).show()
                return
            }
        }
        for (subIndex in 0 until activity.subPlayerJsonArray.length()) {
            val reference = playerVO.apiPlayerId
            val playerApiId = activity.subPlayerJsonArray.getJSONObject(subIndex).get("id")
            if (playerApiId is Int && reference == playerApiId) {
                Toast.makeText(DalvoMexApp.appContext(), "Already selected player! ", Toast.LENGTH_SHORT).show()
                return
            }
        }
        Log.e("listofCount ", "== " + activity.teams.size)
        // The count is reset on every tap. E.g. two entries in teams with the player's teamId
        // bring it to 3 and the pick passes; a third brings it to 4 and the pick is refused.
        activity.sameTeamPlayerCount = 1
        for (teamVO in activity.teams) {
            Log.e("listOfTeamId ", "===" + teamVO.teamId)
            Log.e("playerVOOfId", "=== " + playerVO.teamId)
            if (teamVO.teamId == playerVO.teamId) {
                // The count starts at 1, the picked player himself, and each placed teammate adds
                // one. Past 3 the pick is refused.
                ++activity.sameTeamPlayerCount
                if (activity.sameTeamPlayerCount > 3) {
                    Log.e("selected count ", "=== " + activity.sameTeamPlayerCount)
                    Toast.makeText(
                        DalvoMexApp.appContext(),
                        "You have more than 3 players form" + playerVO.teamName, Toast.LENGTH_SHORT
                    ).show()
                    // The count is set back to 1 before returning, so a refused pick leaves no
                    // raised value on the activity.
                    activity.sameTeamPlayerCount = 1
                    return
                }
            }
        }
        Log.e("isSubstituteItem ", "=== " + activity.isSubstituteMode)
        // The price of the player being replaced counts in the budget check, so a swap only needs
        // the difference. E.g. credit 5.0, outgoing 8.0, incoming 12.0: 13.0 - 12.0 = 1.0,
        // allowed. It is credited back only when the pick goes ahead to a slot.
        val refund = if (activity.selectedPlayer != null) activity.selectedPlayer!!.playerPrice!!.toDouble() else 0.0
        // Both prices are asserted with !!, so a null price on either player throws here instead
        // of showing the budget message.
        if (activity.remainingCredit + refund - playerVO.playerPrice!!.toDouble() < 0) {
            Toast.makeText(DalvoMexApp.appContext(), "You have no insufficient budget! ", Toast.LENGTH_SHORT).show()
            return
        }
        val rootView = activity.selectPlayerBinding.playerDetailBottomSheet.playerImage
        // Bench and field picks have the same shape. They differ in the target view, the listener
        // class and the index passed: subPositionIndex for the bench, the adapter position for the
        // field.
        if (activity.isSubstituteMode) {
            val pos = activity.subPositionIndex
            // A target with a null background counts as no position chosen, and the user is asked
            // to pick one.
            if (activity.selectedSubImage != null && activity.selectedSubImage!!
                    .getBackground() != null
            ) {
                val circularRevealerSub = CircularRevealer()
                circularRevealerSub.setActivity(activity)
                circularRevealerSub.setSource(rootView)
                circularRevealerSub.duration = 300
                circularRevealerSub.setTarget(activity.selectedSubImage!!)
                circularRevealerSub.animatorListener = SubstitutePlayerAnimListener(
                    rootView, activity, playerVO, pos
                )
                // The refund is added before reveal(), so the credit already includes it when the
                // animation listener runs; the incoming price is not taken off in this method.
                activity.remainingCredit += refund
                circularRevealerSub.reveal()
            } else {
                Toast.makeText(
                    DalvoMexApp.appContext(),
                    "Please, choose player position!", Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else {
            if (activity.selectedPlayerView != null &&
                activity.selectedPlayerView!!.getBackground() != null
            ) {
                val circularRevealer = CircularRevealer()
                circularRevealer.setActivity(activity)
                circularRevealer.setSource(rootView)
                circularRevealer.duration = 300
                circularRevealer.setTarget(activity.selectedPlayerView!!)
                circularRevealer.animatorListener = PlayerSelectAnimListener(
                    rootView,
                    activity,
                    playerVO,
                    position
                )
                // Same order as the bench branch: the refund is credited first, then the reveal
                // starts.
                activity.remainingCredit += refund
                circularRevealer.reveal()
            } else {
                Toast.makeText(
                    DalvoMexApp.appContext(),
                    "Please, choose player position!", Toast.LENGTH_SHORT
                ).show()

            }
        }
    }


}
