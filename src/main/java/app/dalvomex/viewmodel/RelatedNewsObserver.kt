package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.RelatedNewsByFixtureResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the match's related news, or the failure, to the view model. */
class RelatedNewsObserver(private val viewModel: FixtureViewModel) : SingleObserver<RelatedNewsByFixtureResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: RelatedNewsByFixtureResponse) {
        viewModel.relatedNews?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.relatedNewsError?.value = errorText(e)
    }
}
