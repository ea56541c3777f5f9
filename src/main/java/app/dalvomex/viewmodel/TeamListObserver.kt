package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.TeamListResponse
import com.app.dalvomex.remote.viewmodel.CheckNameViewModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the team list, or the failure, to the older squad builder's view model. */
class TeamListObserver(private val viewModel: CheckNameViewModel) : SingleObserver<TeamListResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: TeamListResponse) {
        viewModel.teamList?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.teamListError?.value = errorText(e)
    }
}
