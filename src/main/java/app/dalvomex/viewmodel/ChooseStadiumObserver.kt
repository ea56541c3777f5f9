package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.ChooseStadiumResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the stadium choice's answer, or the failure, to the view model. */
class ChooseStadiumObserver(private val viewModel: SquadViewModel) : SingleObserver<ChooseStadiumResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: ChooseStadiumResponse) {
        viewModel.chooseStadium?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.chooseStadiumError?.value = errorText(e)
    }
}
