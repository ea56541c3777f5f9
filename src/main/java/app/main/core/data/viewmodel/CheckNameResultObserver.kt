package app.main.core.data.viewmodel

import app.dalvomex.viewmodel.SquadViewModel
import app.dalvomex.viewmodel.errorText
import com.app.dalvomex.data.response.CheckNameResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the name check's answer (free, or taken with suggestions) or the failure to the view model. */
class CheckNameResultObserver(private val viewModel: SquadViewModel) : SingleObserver<CheckNameResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: CheckNameResponse) {
        viewModel.checkName?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.checkNameError?.value = errorText(e)
    }
}
