package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.CheckTeamByWeekResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the transfer window's answer for the week, or the failure, to the view model. */
class CheckTeamByWeekObserver(private val viewModel: UserInfoViewModel) : SingleObserver<CheckTeamByWeekResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: CheckTeamByWeekResponse) {
        viewModel.checkTeamByWeekLive.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.errorMessage?.value = errorText(e)
    }
}
