package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.ChooseFormationResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the formation choice's answer, or the refusal or failure, to the set-up view model. */
class ChooseFormationObserver(private val viewModel: SquadViewModel) : SingleObserver<ChooseFormationResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: ChooseFormationResponse) {
        if (response.status == "success") viewModel.chooseFormation?.value = response
        else viewModel.chooseFormationError?.value = response.message ?: ""
    }

    override fun onError(e: Throwable) {
        viewModel.chooseFormationError?.value = errorText(e)
    }
}
