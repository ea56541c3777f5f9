package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.VerifyOTPResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the one-time code's check to the view model: the accepted answer, or the refusal's message or the failure's code. */
class VerifyOtpObserver(private val viewModel: AuthViewModel) : SingleObserver<VerifyOTPResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: VerifyOTPResponse) {
        if (response.status == "success") viewModel.verifyOtpLiveData.value = response
        else viewModel.verifyOtpMessageLiveData.value = response.data
    }

    override fun onError(e: Throwable) {
        viewModel.verifyOtpMessageLiveData.value = errorText(e)
    }
}
