/*
 * Fills the team editing screen from a team player response, then chains a week ID request. The
 * response's credit, transfer status and formation go onto the activity, and both player lists go
 * into the view model and onto the activity. The formation layout is built before the labels are
 * set. The loading dialog is dismissed when the data arrives and shown again for the week request,
 * whose result LineupWeekIdObserver handles.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.data.models.PlayerVO
import com.app.dalvomex.data.response.TeamPlayerByManagerResponse
import app.dalvomex.viewmodel.LineupWeekIdObserver
import ui.animation.SessionManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Handles the team player data response: dismisses loading, populates the UI,
 * and fetches the week ID.
 */
class EditTeamDataObserver(
    private val activity: EditTeamNewActivity
) : Observer<Any> {

    override fun onChanged(data: Any) {
        val teamPlayerResponse = data as TeamPlayerByManagerResponse
        activity.loadingDialog?.dismiss()
        teamPlayerResponse.remainCredit!!.toDouble()
        activity.hasChanges = teamPlayerResponse.transferStatus
        // The credit reaches the view model only if its remainedCredit LiveData exists; if that
        // LiveData is null, the value is dropped.
        teamPlayerResponse.remainCredit?.let { remaining ->
            val credit = remaining.toDouble()
            activity.getViewModel().remainedCredit?.value = credit
        }
        activity.teamName = teamPlayerResponse.formation.toString()

        // Lineup players are appended before substitutes, so the view model's list keeps that
        // order.
        activity.getViewModel().appendPlayers(teamPlayerResponse.lineUpPlayers as ArrayList<PlayerVO>)
        activity.getViewModel().appendPlayers(teamPlayerResponse.subPlayers as ArrayList<PlayerVO>)
        activity.lineupList = teamPlayerResponse.lineUpPlayers as ArrayList<PlayerVO>
        activity.substituteList = teamPlayerResponse.subPlayers as ArrayList<PlayerVO>

        activity.buildFormationLayout(teamPlayerResponse.formation as String)
        activity.binding.tvFormation.text = "Formation ${activity.teamName}"
        activity.binding.managerNameText.text = teamPlayerResponse.managerName
        activity.binding.teamNameText.text = teamPlayerResponse.teamName
        activity.loadingDialog?.show()
        val vm = activity.getViewModel()
        // The request runs on the IO scheduler, and LineupWeekIdObserver receives the result on the
        // main thread.
        vm.api!!.getWeekId(SessionManager.managerId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LineupWeekIdObserver(vm))
    }
}
