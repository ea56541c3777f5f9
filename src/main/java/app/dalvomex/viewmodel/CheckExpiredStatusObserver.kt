package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.CheckExpiredStatusResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the expiry check's answer (success, or the expired status and its message) or the failure to the view model. */
class CheckExpiredStatusObserver(private val viewModel: UserInfoViewModel) : SingleObserver<CheckExpiredStatusResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: CheckExpiredStatusResponse) {
        viewModel.expiredStatus?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.errorMessage?.value = errorText(e)
    }
}
