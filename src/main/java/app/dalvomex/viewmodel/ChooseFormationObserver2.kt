package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.ChooseFormationResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the formation choice's answer, or the failure, to the edit-team view model. */
class ChooseFormationObserver2(private val viewModel: LineupViewModel) : SingleObserver<ChooseFormationResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: ChooseFormationResponse) {
        if (response.status == "success") viewModel.chooseFormation?.value = response
        else viewModel.infoMessage?.value = response.message ?: ""
    }

    override fun onError(e: Throwable) {
        viewModel.infoMessage?.value = errorText(e)
    }
}
