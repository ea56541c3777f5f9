/*
 * Turns a loaded team response into the edit-team pitch. The response's chip flag, line-up,
 * substitutes and credit are copied onto the activity, then one keeper view and rows of defenders,
 * midfielders and forwards are inflated, each row sized by one digit of the formation.
 * selectedFormationId walks lineUpPlayers in that order and defaultFormation numbers each
 * position, so the line-up list must hold the keeper first, then the rows in order. Substitutes
 * then get JSON entries numbered on from the last line-up position, and the substitute adapter,
 * labels and the shared formationStr holder are filled before loadSubstitutes runs.
 */
package app.ui.listeners

import android.util.Log
import androidx.lifecycle.Observer
import app.ui.lineup.PlayerViews.inflateCaptainPlayerView
import com.app.dalvomex.activities.EditTeamActivity
import com.app.dalvomex.components.CustomPlayerView
import com.app.dalvomex.data.models.PlayerVO
import com.app.dalvomex.data.response.TeamPlayerByManagerResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.ArrayList

class EditTeamResponseObserver(
    private val activity: EditTeamActivity,
    private val formationStr: Ref.ObjectRef<String>
) : Observer<TeamPlayerByManagerResponse> {
    override fun onChanged(it: TeamPlayerByManagerResponse) {
        activity.needsPlayerListReload = false
        activity.hasChip = it.transferStatus
        // The !! on these fields throws if the response lacks any of them, before anything is
        // drawn.
        activity.lineUpPlayers = it.lineUpPlayers!!
        activity.substitutePlayers = it.subPlayers!!
        activity.teamBudget = it.remainCredit!!

        // Non-digits are stripped, e.g. "4-4-2" becomes "442", giving 4 defenders, 4 midfielders
        // and 2 forwards; fewer than three digits makes the indexing below throw.
        val formationValue = it.formation!!.replace("[^0-9]".toRegex(), "")
        // Each digit of the formation is the number of players in that row
        val defenderCount = formationValue[0].toString().toInt()
        val midFielderCount = formationValue[1].toString().toInt()
        val forwardCount = formationValue[2].toString().toInt()

        // Index 0 of lineUpPlayers is the keeper; defaultFormation is not reset here, so the
        // keeper gets its current value as position number.
        activity.selectedFormationId = 0
        var playerView: CustomPlayerView = inflateCaptainPlayerView(
            activity,
            activity.lineUpPlayers!![activity.selectedFormationId]
        )
        playerView.setOnClickListener(activity)
        activity.bindingEditTeam.llKeeper.addView(playerView)

        activity.addPlayerToLineUp(activity.lineUpPlayers!![activity.selectedFormationId], activity.defaultFormation)
        activity.assignCaptainView(activity.lineUpPlayers!![activity.selectedFormationId], playerView)

        // Each row increments both counters before inflating, so with 4-4-2 defenders take indices
        // 1 to 4, midfielders 5 to 8 and forwards 9 and 10, which needs 11 line-up entries.
        var i = 0
        while (i < defenderCount) {
            activity.selectedFormationId++
            activity.defaultFormation++
            playerView = inflateCaptainPlayerView(activity, activity.lineUpPlayers!![activity.selectedFormationId])
            playerView.setOnClickListener(activity)
            activity.bindingEditTeam.llDefenders.addView(playerView)
            activity.addPlayerToLineUp(activity.lineUpPlayers!![activity.selectedFormationId], activity.defaultFormation)
            activity.assignCaptainView(activity.lineUpPlayers!![activity.selectedFormationId], playerView)
            i++
        }
        var index = 0
        while (index < midFielderCount) {
            activity.selectedFormationId++
            activity.defaultFormation++
            playerView = inflateCaptainPlayerView(activity, activity.lineUpPlayers!![activity.selectedFormationId])
            playerView.setOnClickListener(activity)
            activity.bindingEditTeam.llMidfielders.addView(playerView)
            activity.addPlayerToLineUp(activity.lineUpPlayers!![activity.selectedFormationId], activity.defaultFormation)
            activity.assignCaptainView(activity.lineUpPlayers!![activity.selectedFormationId], playerView)
            index++
        }
        var j = 0
        while (j < forwardCount) {
            activity.selectedFormationId++
            activity.defaultFormation++
            playerView = inflateCaptainPlayerView(activity, activity.lineUpPlayers!![activity.selectedFormationId])
            playerView.setOnClickListener(activity)
            activity.bindingEditTeam.llAttackers.addView(playerView)
            activity.addPlayerToLineUp(activity.lineUpPlayers!![activity.selectedFormationId], activity.defaultFormation)
            activity.assignCaptainView(activity.lineUpPlayers!![activity.selectedFormationId], playerView)
            j++
        }

        Log.e("addLineUpJson ", "=== " + activity.updateLineUpJsonArray)

        if (activity.substitutePlayers!!.isNotEmpty()) {
            for (substitutePlayer in activity.substitutePlayers!!) {
                val jsonObjSub = JSONObject()
                jsonObjSub.put("id", substitutePlayer.apiPlayerId)
                jsonObjSub.put("name", substitutePlayer.playerName)
                jsonObjSub.put("position", substitutePlayer.playerPosition)
                // Pre-increment continues the numbering: if the last forward had position n, the
                // substitutes get n+1, n+2 and so on in list order.
                jsonObjSub.put("positionNumber", ++activity.defaultFormation)
                activity.updateSubJsonArray.put(jsonObjSub)
            }
        }

        Log.e("addSubJson ", "=== " + activity.updateSubJsonArray)
        // The cast throws if the list is not a java.util.ArrayList.
        activity.substitutePlayerAdapter.setPlayers(activity.substitutePlayers as ArrayList<PlayerVO>)
        formationStr.element = "Formation " + it.formation
        activity.bindingEditTeam.tvFormation.text = formationStr.element
        activity.bindingEditTeam.tvCoachName.text = it.managerName
        activity.bindingEditTeam.tvTeamName.text = it.teamName
        activity.loadSubstitutes()
    }
}
