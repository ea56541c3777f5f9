package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.VerifyOTPResponse

/** Hands the one-time code's check to the view model: the accepted answer, or the refusal's message or the failure's code. */
class VerifyOtpObserver(viewModel: AuthViewModel) :
    ResultObserver<VerifyOTPResponse>(viewModel.verifyOtpLiveData, viewModel.verifyOtpMessageLiveData, { it.status }, { it.data })
