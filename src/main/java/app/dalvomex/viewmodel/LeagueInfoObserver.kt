package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.LeagueInfoResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the league-related posts, or the failure's code, to the view model. */
class LeagueInfoObserver(private val viewModel: InfoViewModel) : SingleObserver<LeagueInfoResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: LeagueInfoResponse) {
        viewModel.leagueInfoLiveData?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.leagueInfoErrorLiveData?.value = errorText(e)
    }
}
