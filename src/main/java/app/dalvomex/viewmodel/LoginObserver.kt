package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.LoginResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Tells the sign-in screen that the code was sent, or the refusal's message or the failure's code. */
class LoginObserver(private val viewModel: AuthViewModel) : SingleObserver<LoginResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: LoginResponse) {
        if (response.status == "success") viewModel.loginListener?.onCode(response.otp)
        else viewModel.loginListener?.onMessage(response.message ?: "")
    }

    override fun onError(e: Throwable) {
        viewModel.loginListener?.onMessage(errorText(e))
    }
}
