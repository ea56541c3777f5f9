package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.PreviewStandingResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the two teams' table rows, or the failure, to the view model. */
class PreviewStandingObserver(private val viewModel: FixtureViewModel) : SingleObserver<PreviewStandingResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: PreviewStandingResponse) {
        viewModel.previewStanding?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.standingError?.value = errorText(e)
    }
}
