package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.HeadToHeadResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the two teams' earlier meetings, or the failure, to the view model. */
class HeadToHeadApiObserver(private val viewModel: FixtureViewModel) : SingleObserver<HeadToHeadResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: HeadToHeadResponse) {
        viewModel.headToHead?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.headToHeadError?.value = errorText(e)
    }
}
