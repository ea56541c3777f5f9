package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.ScoreDetailResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the match's scorers, or the failure, to the view model. */
class ScoreDetailObserver(private val viewModel: FixtureViewModel) : SingleObserver<ScoreDetailResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: ScoreDetailResponse) {
        viewModel.scoreDetail?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.scoreDetailError?.value = errorText(e)
    }
}
