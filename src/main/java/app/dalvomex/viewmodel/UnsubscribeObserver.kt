package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.UnsubscribeResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Hands the unsubscribe answer to the view model's unsubscribeStatus, which the home screen
 * observes. A failed request arrives as an answer without status, so the screen asks to try again.
 */
class UnsubscribeObserver(private val viewModel: AuthViewModel) : SingleObserver<UnsubscribeResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: UnsubscribeResponse) {
        viewModel.unsubscribeStatus.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.unsubscribeStatus.value = UnsubscribeResponse()
    }
}
