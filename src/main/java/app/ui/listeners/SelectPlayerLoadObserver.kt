/*
 * Fills the select-player screen when the team-player response arrives. On "success" it stores the
 * lineup, substitutes and credit on the activity, reads the three formation digits, then inflates
 * the keeper and each row in order, adding every player to the lineup. Substitutes become JSON
 * entries numbered after the lineup players. It then records one team entry per player and fills
 * the substitute list and names. Any other status only shows a toast; the progress dialog closes
 * either way.
 */
package app.ui.listeners

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.lineup.PlayerViews
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.data.models.PlayerVO
import com.app.dalvomex.data.models.TeamVO
import com.app.dalvomex.data.response.TeamPlayerByManagerResponse
import com.kaopiz.kprogresshud.KProgressHUD
import org.json.JSONObject

class SelectPlayerLoadObserver(
    private val activity: SelectPlayerActivity,
    private val kProgressHUD: KProgressHUD
) : Observer<TeamPlayerByManagerResponse> {

    override fun onChanged(playerResponse: TeamPlayerByManagerResponse) {
        // Any status other than "success" is shown as a toast and leaves the activity untouched;
        // the progress dialog closes either way.
        if (playerResponse.status == "success") {
            activity.hotPlayers = playerResponse.lineUpPlayers
            activity.substitutePlayers = playerResponse.subPlayers
            // A success response must carry remainCredit, formation, lineUpPlayers and subPlayers;
            // any of them being null throws NullPointerException through the !! uses below.
            activity.remainingCredit = playerResponse.remainCredit!!
            // The first $ is literal, so a credit of 12.5 shows as "$12.5 m".
            activity.selectPlayerBinding.tvInitialPrice.text = "$${activity.remainingCredit} m"

            var formation: String? = playerResponse.formation
            // Non-digits are stripped, so "4-4-2" becomes "442"; only the first three digits are
            // read, each as one row count, and fewer than three digits throws.
            formation = formation!!.replace("[^0-9]".toRegex(), "")
            val defendersCount = Integer.parseInt(formation[0].toString())
            val midfielderCount = Integer.parseInt(formation[1].toString())
            val forwardCount = Integer.parseInt(formation[2].toString())

            //Fill the formation rows with the lineup players.
            activity.counter = 0
            val playerView = PlayerViews.inflatePlayerView(
                activity,
                activity.hotPlayers!![activity.counter]
            )
            // The activity itself handles clicks on every lineup view.
            playerView.setOnClickListener(activity)
            activity.selectPlayerBinding.llKeeper.addView(playerView)
            // subLineUpCount is not reset: the keeper takes its current value and every later
            // player one more, so starting from 0 a 4-4-2 lineup ends at 10.
            activity.addPlayerToLineUp(activity.hotPlayers!![activity.counter], activity.subLineUpCount)
            activity.markCaptainViews(activity.hotPlayers!![activity.counter], playerView)
            for (i in 0 until defendersCount) {
                activity.counter = activity.counter + 1
                activity.subLineUpCount = activity.subLineUpCount + 1
                val playerDef = PlayerViews.inflatePlayerView(
                    activity,
                    activity.hotPlayers!![activity.counter]
                )
                playerDef.setOnClickListener(activity)
                activity.selectPlayerBinding.llBack.addView(playerDef)
                activity.addPlayerToLineUp(
                    activity.hotPlayers!![activity.counter],
                    activity.subLineUpCount
                )
                activity.markCaptainViews(activity.hotPlayers!![activity.counter], playerDef)
            }
            for (i in 0 until midfielderCount) {
                activity.counter = activity.counter + 1
                activity.subLineUpCount = activity.subLineUpCount + 1
                val playerMid = PlayerViews.inflatePlayerView(
                    activity,
                    activity.hotPlayers!![activity.counter]
                )
                playerMid.setOnClickListener(activity)
                activity.selectPlayerBinding.llCenterMid.addView(playerMid)
                activity.addPlayerToLineUp(
                    activity.hotPlayers!![activity.counter],
                    activity.subLineUpCount
                )
                activity.markCaptainViews(activity.hotPlayers!![activity.counter], playerMid)

            }
            for (i in 0 until forwardCount) {
                activity.counter = activity.counter + 1
                activity.subLineUpCount = activity.subLineUpCount + 1
                val playerFor = PlayerViews.inflatePlayerView(
                    activity,
                    activity.hotPlayers!![activity.counter]
                )
                playerFor.setOnClickListener(activity)
                activity.selectPlayerBinding.llForward.addView(playerFor)
                activity.addPlayerToLineUp(
                    activity.hotPlayers!![activity.counter],
                    activity.subLineUpCount
                )
                activity.markCaptainViews(activity.hotPlayers!![activity.counter], playerFor)
            }

            Log.e("lineupJson ", "=== " + activity.lineUpJsonArray)

            //----------   Add Subtitutes player to Arranged Array  --------//

            if (!activity.substitutePlayers!!.isEmpty()) {
                for (playerVO in activity.substitutePlayers!!) {
                    activity.subLineUpCount = activity.subLineUpCount + 1
                    val arrObj = JSONObject()
                    arrObj.put("id", playerVO.apiPlayerId)
                    arrObj.put("name", playerVO.playerName)
                    arrObj.put("position", playerVO.playerPosition)
                    // Numbering continues after the lineup: with the lineup ending at 10,
                    // substitutes get 11, 12 and so on.
                    arrObj.put("positionNumber", activity.subLineUpCount)
                    activity.subPlayerJsonArray.put(arrObj)
                }
            }
            Log.e("addSubJson ", "=== " + activity.subPlayerJsonArray)

            //------- Add Team id In Team Object ------//
            for (playerVO in activity.hotPlayers!!) {
                val teamVO = TeamVO()
                teamVO.teamId = playerVO.teamId
                activity.teams.add(teamVO)
            }
            for (playerVO in activity.substitutePlayers!!) {
                val teamVO = TeamVO()
                teamVO.teamId = playerVO.teamId
                activity.teams.add(teamVO)
            }
            Log.e("count Player In Team ", "==== " + activity.teams.size)

            // The cast throws ClassCastException unless substitutePlayers is an ArrayList.
            activity.substitutePlayerAdapter.setPlayers(activity.substitutePlayers as ArrayList<PlayerVO>)
            activity.selectPlayerBinding.tvCoachName.text = playerResponse.managerName
            activity.selectPlayerBinding.tvTeamName.text = playerResponse.teamName
            // The progress dialog is dismissed only after every step above has finished.
            kProgressHUD.dismiss()
        } else {
            kProgressHUD.dismiss()
            // The raw status text is the toast message.
            Toast.makeText(DalvoMexApp.appContext(), playerResponse.status, Toast.LENGTH_SHORT).show()
        }
    }
}
