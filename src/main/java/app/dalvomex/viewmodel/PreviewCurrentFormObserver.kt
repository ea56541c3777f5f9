package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.PreviewCurrentFormResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the two teams' recent results, or the failure, to the view model. */
class PreviewCurrentFormObserver(private val viewModel: FixtureViewModel) : SingleObserver<PreviewCurrentFormResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: PreviewCurrentFormResponse) {
        viewModel.currentForm?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.currentFormError?.value = errorText(e)
    }
}
