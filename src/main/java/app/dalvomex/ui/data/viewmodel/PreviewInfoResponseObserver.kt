package app.dalvomex.ui.data.viewmodel

import app.dalvomex.viewmodel.FixtureViewModel
import app.dalvomex.viewmodel.errorText
import com.app.dalvomex.data.response.PreviewInfoResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the match's date, league, referee and venue, or the failure, to the view model. */
class PreviewInfoResponseObserver(private val viewModel: FixtureViewModel) : SingleObserver<PreviewInfoResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: PreviewInfoResponse) {
        viewModel.previewInfo?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.previewInfoError?.value = errorText(e)
    }
}
