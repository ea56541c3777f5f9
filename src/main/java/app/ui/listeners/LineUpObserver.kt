/*
 * Rebuilds the pitch from a manager's saved team. When the response has a formation, it builds the
 * goalkeeper, defender, midfielder and attacker rows of PlayerView objects from lineUpPlayers in
 * order, then a bench row from subPlayers. The activity's indexCount walks lineUpPlayers across
 * the rows. Its notMatchCount collects the players placed in a slot other than their own position.
 * Every placed player is registered with the activity's view model and hot-player adapter. Credit
 * and the manager and team names are copied to the activity whether or not a formation came back.
 */
package app.ui.listeners

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.ui.lineup.PlayerView
import app.util.addViewAndCreate
import app.util.parseDigitAt
import app.util.setLinearLayoutParams
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.models.PlayerVO
import com.app.dalvomex.data.response.TeamPlayerByManagerResponse

class LineUpObserver(private val activity: SelectPlayerNewActivity) : Observer<TeamPlayerByManagerResponse> {
    override fun onChanged(response: TeamPlayerByManagerResponse) {
        // Closes the loading dialog first, and the ?. skips this when no dialog is set.
        activity.progressDialog?.dismiss()
        // Credit is only updated when the response carries it, and a null priceLiveData also skips
        // the update.
        response.remainCredit?.let { activity.viewModel.priceLiveData?.value = it.toDouble() }
        // Starters go to the view model before any view is built, even when no formation follows.
        activity.viewModel.appendPlayers(response.lineUpPlayers as ArrayList<PlayerVO>)
        val formation = response.formation
        if (formation != null) {
            val lineUp = response.lineUpPlayers as ArrayList<PlayerVO>
            val subPlayers = response.subPlayers as ArrayList<PlayerVO>
            // Keeps only the digits, so "4-4-2" becomes "442" and indexes 0, 1 and 2 give 4
            // defenders, 4 midfielders and 2 attackers.
            val cleanFormation = formation.replace("[^0-9]".toRegex(), "")
            val defCount = cleanFormation.parseDigitAt(0)
            val midCount = cleanFormation.parseDigitAt(1)
            val attCount = cleanFormation.parseDigitAt(2)
            // This is a shared cursor into lineUp. The goalkeeper sits at index 0 and each
            // outfield loop pre-increments the cursor, so with 4-4-2 the defenders take 1 to 4,
            // the midfielders 5 to 8 and the attackers 9 and 10.
            activity.indexCount = 0
            val player = lineUp[0]
            val position = "GK"
            // Starter width is a fixed share of the screen, for example 1080 / 5.8 = 186.2, which
            // truncates to 186 pixels.
            val playerWidth = (activity.getScreenWidth() / 5.8).toInt()
            var rowLayout = LinearLayout(activity).apply {
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                orientation = LinearLayout.HORIZONTAL
                weightSum = 1f
                gravity = Gravity.CENTER
            }
            val playerView = PlayerView(DalvoMexApp.appContext(), null, 0, listener = activity, player = player, isPlaying11 = true, realPosition = position).apply {
                layoutParams = LinearLayout.LayoutParams(playerWidth, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = if (position == "GK") Gravity.CENTER else Gravity.TOP
                }
            }
            rowLayout.addView(playerView)
            activity.assignCaptainView(playerView, player)
            // Registers the starter with both the view model and the hot-player adapter so that
            // both hold the same selection.
            activity.viewModel.togglePlayerSelection(player)
            activity.hotPlayerAdapter.toggleSelection(player)
            // Attach the finished row; the next row is built in the returned layout
            rowLayout = activity.binding.goalkeeperRow.addViewAndCreate(rowLayout, activity)
            setLinearLayoutParams(MATCH_PARENT, MATCH_PARENT, rowLayout, LinearLayout.HORIZONTAL)
            // The row's weight sum equals its player count, for example 4 for a back four.
            rowLayout.weightSum = defCount.toFloat()
            rowLayout.gravity = Gravity.CENTER

            for(i in 0 until defCount) {
                val player = lineUp[++activity.indexCount]
                val position = "DEF"

                // Counts a starter placed in a slot other than its own position. This observer
                // only increments notMatchCount and never resets it.
                if (player.playerPosition != position) {
                    activity.notMatchCount++
                }

                val playerView = PlayerView(DalvoMexApp.appContext(), null, 0, listener = activity, player = player, isPlaying11 = true, realPosition = position).apply {
                    layoutParams = LinearLayout.LayoutParams(playerWidth, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        // Here position is always "DEF", so this gives Gravity.TOP. The same holds
                        // in the midfield and attack loops.
                        gravity = if (position == "GK") Gravity.CENTER else Gravity.TOP
                    }
                }
                rowLayout.addView(playerView)
                activity.assignCaptainView(playerView, player)
                activity.viewModel.togglePlayerSelection(player)
                activity.hotPlayerAdapter.toggleSelection(player)
            }
            rowLayout = activity.binding.defenderRow.addViewAndCreate(rowLayout, activity)
            setLinearLayoutParams(MATCH_PARENT, MATCH_PARENT, rowLayout, LinearLayout.HORIZONTAL)
            rowLayout.weightSum = midCount.toFloat()
            rowLayout.gravity = Gravity.CENTER
            for(i in 0 until midCount) {
                val player = lineUp[++activity.indexCount]
                val position = "MID"

                if (player.playerPosition != position) {
                    activity.notMatchCount++
                }

                val playerView = PlayerView(DalvoMexApp.appContext(), null, 0, listener = activity, player = player, isPlaying11 = true, realPosition = position).apply {
                    layoutParams = LinearLayout.LayoutParams(playerWidth, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        gravity = if (position == "GK") Gravity.CENTER else Gravity.TOP
                    }
                }
                rowLayout.addView(playerView)
                activity.assignCaptainView(playerView, player)
                activity.viewModel.togglePlayerSelection(player)
                activity.hotPlayerAdapter.toggleSelection(player)
            }
            rowLayout = activity.binding.midfielderRow.addViewAndCreate(rowLayout, activity)
            setLinearLayoutParams(MATCH_PARENT, MATCH_PARENT, rowLayout, LinearLayout.HORIZONTAL)
            rowLayout.weightSum = attCount.toFloat()
            rowLayout.gravity = Gravity.CENTER
            for(i in 0 until attCount) {
                val player = lineUp[++activity.indexCount]
                val position = "ATT"

                if (player.playerPosition != position) {
                    activity.notMatchCount++
                }

                val playerView = PlayerView(DalvoMexApp.appContext(), null, 0, listener = activity, player = player, isPlaying11 = true, realPosition = position).apply {
                    layoutParams = LinearLayout.LayoutParams(playerWidth, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        gravity = if (position == "GK") Gravity.CENTER else Gravity.TOP
                    }
                }
                rowLayout.addView(playerView)
                activity.assignCaptainView(playerView, player)
                activity.viewModel.togglePlayerSelection(player)
                activity.hotPlayerAdapter.toggleSelection(player)
            }
            // After the attackers' row is attached, the returned layout is reset as a horizontal
            // row with a weight sum of 4, and it holds the substitutes.
            val fourColumnLayout = activity.binding.attackerRow.addViewAndCreate(rowLayout, activity).apply {
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                orientation = LinearLayout.HORIZONTAL
                weightSum = 4f
                gravity = Gravity.CENTER
            }
            val subList = arrayListOf<PlayerVO>()
            // Substitutes are wider than starters, for example 1080 / 4.8 = 225 pixels.
            val subWidth = (activity.getScreenWidth() / 4.8).toInt()
            val positions = arrayOf("ATT", "MID", "DEF", "GK")
            for ((index, sub) in subPlayers.withIndex()) {
                // Bench slots follow the fixed order ATT, MID, DEF, GK, so the first substitute is
                // checked against ATT and the fourth against GK.
                val position = positions[index]

                if (sub.playerPosition != position) {
                    activity.notMatchCount++
                }

                val subView = PlayerView(DalvoMexApp.appContext(), null, 0, listener = activity, player = sub, isPlaying11 = false, realPosition = position).apply {
                    layoutParams = LinearLayout.LayoutParams(subWidth, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                    }
                }

                fourColumnLayout.addView(subView)
                // Marks the player as placed on the bench before it is queued for the view model.
                sub.isSelectSubPlayerPosition = true
                subList.add(sub)
                activity.viewModel.togglePlayerSelection(sub)
                activity.hotPlayerAdapter.toggleSelection(sub)
            }
            // Substitutes reach the view model in a single call after all of them are placed,
            // separately from the starters.
            activity.viewModel.appendPlayers(subList)
            activity.binding.substitutesContainer.addView(fourColumnLayout)
        }
        // Names are set whether or not a formation came back.
        activity.binding.managerNameText.text = response.managerName
        activity.binding.tvTeamName.text = response.teamName
    }
}
