package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.UnsubscribeResponse

/**
 * Hands the unsubscribe answer to the view model's unsubscribeStatus, which the home screen
 * observes. A failed request arrives as an answer without status, so the screen asks to try again.
 */
class UnsubscribeObserver(private val viewModel: AuthViewModel) :
    ResultObserver<UnsubscribeResponse>(viewModel.unsubscribeStatus, null) {
    override fun onError(e: Throwable) {
        viewModel.unsubscribeStatus.value = UnsubscribeResponse()
    }
}
