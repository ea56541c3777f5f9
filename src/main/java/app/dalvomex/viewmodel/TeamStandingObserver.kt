package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.TeamStandingResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the league table, or the failure, to the view model. */
class TeamStandingObserver(private val viewModel: FixtureViewModel) : SingleObserver<TeamStandingResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: TeamStandingResponse) {
        viewModel.teamStanding?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.teamStandingError?.value = errorText(e)
    }
}
