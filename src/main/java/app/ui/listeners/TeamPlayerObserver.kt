/*
 * Builds the lineup of another manager's team once its players arrive. Starters are placed in list
 * order into the goalkeeper, defender, midfielder and forward rows, with the formation setting how
 * many go in each row. It then fills the substitute list and the team labels. Finally it starts a
 * week-id request on the activity-scoped UserInfoViewModel and attaches observers for its result
 * and its errors.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dalvomex.viewmodel.UserInfoViewModel
import app.ui.lineup.PlayerViews
import app.util.AppUtils
import com.app.dalvomex.activities.OtherTeamActivity
import com.app.dalvomex.components.CustomPlayerView
import com.app.dalvomex.data.models.PlayerVO
import com.app.dalvomex.data.response.TeamPlayerByManagerResponse

class TeamPlayerObserver(private val activity: OtherTeamActivity, private val teamId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val response = value as TeamPlayerByManagerResponse
        activity.loadingDialog?.dismiss()
        activity.starters = response.lineUpPlayers as MutableList<PlayerVO>
        activity.substitutes = response.subPlayers as MutableList<PlayerVO>

        // Each digit of the formation is the number of players in one line
        val formation = response.formation!!.replace("[^0-9]".toRegex(), "")

        // For "4-4-2" the stripped string is "442", which gives 4 defenders, 4 midfielders and 2
        // forwards.
        val defenderSlots = AppUtils.parseDigitAt(formation, 0)
        val midfielderSlots = AppUtils.parseDigitAt(formation, 1)
        val forwardSlots = AppUtils.parseDigitAt(formation, 2)

        // selectedIndex walks through the starters list. With 4-4-2 the goalkeeper is index 0,
        // defenders 1 to 4, midfielders 5 to 8, and forwards 9 and 10. Starters therefore needs at
        // least one entry more than the digit sum, or the indexing throws.
        activity.selectedIndex = 0

        var view: CustomPlayerView

        view = PlayerViews.inflateCaptainPlayerView(activity, activity.starters!![activity.selectedIndex])
        activity.otherTeamBinding.goalkeeperLayout.addView(view)

        activity.applyCaptainBadge(activity.starters!![activity.selectedIndex], view)

        for (i in 0 until defenderSlots) {
            // startersPlaced grows by one for each outfield player and is not reset here, so a
            // 4-4-2 lineup adds 10 to its current value.
            activity.selectedIndex++
            activity.startersPlaced++

            view = PlayerViews.inflateCaptainPlayerView(activity, activity.starters!![activity.selectedIndex])
            activity.otherTeamBinding.defenderLayout.addView(view)
            activity.applyCaptainBadge(activity.starters!![activity.selectedIndex], view)
        }

        for (i in 0 until midfielderSlots) {
            activity.selectedIndex++
            activity.startersPlaced++

            view = PlayerViews.inflateCaptainPlayerView(activity, activity.starters!![activity.selectedIndex])
            activity.otherTeamBinding.midfielderLayout.addView(view)
            activity.applyCaptainBadge(activity.starters!![activity.selectedIndex], view)
        }

        for (i in 0 until forwardSlots) {
            activity.selectedIndex++
            activity.startersPlaced++

            view = PlayerViews.inflateCaptainPlayerView(activity, activity.starters!![activity.selectedIndex])
            activity.otherTeamBinding.forwardLayout.addView(view)
            activity.applyCaptainBadge(activity.starters!![activity.selectedIndex], view)
        }

        activity.substitutePlayerAdapter.setPlayers(activity.substitutes as ArrayList<PlayerVO>)

        activity.otherTeamBinding.formationText.text = "Formation " + response.formation
        activity.otherTeamBinding.managerNameText.text = response.managerName
        activity.otherTeamBinding.teamNameText.text = response.teamName
        // The loading dialog, which was dismissed when the response arrived, is shown again just
        // before the week-id request starts.
        activity.loadingDialog?.show()

        val factory = DefaultViewModelFactoryProvider(activity)
        val ownerProducer = ActivityViewModelStoreSupplier(activity)

        val vm = ViewModelProvider(ownerProducer.invoke(), factory.invoke())[UserInfoViewModel::class.java]
        // fetchWeekId is called before the observers are attached. Each time this observer runs,
        // it adds another pair of observers bound to the activity's lifecycle.
        vm.fetchWeekId(teamId)
        vm.weekId!!.observe(activity, OtherTeamWeekObserver(activity))
        vm.errorMessage?.observe(activity, OtherTeamMessageObserver(activity))
    }
}
