package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.TeamPlayerByManagerResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the manager's squad, or the failure, to the edit-team view model. */
class TeamPlayerByManagerObserver(private val viewModel: LineupViewModel) : SingleObserver<TeamPlayerByManagerResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: TeamPlayerByManagerResponse) {
        if (response.status == "success") viewModel.teamPlayerByManager?.value = response
        else viewModel.errorMessage?.value = response.message ?: ""
    }

    override fun onError(e: Throwable) {
        viewModel.errorMessage?.value = errorText(e)
    }
}
