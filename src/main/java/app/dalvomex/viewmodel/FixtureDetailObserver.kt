package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.FixtureDetailResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the match's events, line-ups and statistics, or the failure, to the view model (the tabs share them). */
class FixtureDetailObserver(private val viewModel: FixtureViewModel) : SingleObserver<FixtureDetailResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: FixtureDetailResponse) {
        viewModel.fixtureDetail?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.fixtureDetailError?.value = errorText(e)
    }
}
