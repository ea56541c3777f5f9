package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.BreakingInfoResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the breaking-news answer to the view model; without one the marquee stays hidden. */
class BreakingInfoObserver(private val viewModel: InfoViewModel) : SingleObserver<BreakingInfoResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: BreakingInfoResponse) {
        viewModel.breakingInfoLiveData?.value = response
    }

    override fun onError(e: Throwable) {}
}
