package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.WeekIdResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the current week, or the failure, to the edit-team view model. */
class WeekIdObserver2(private val viewModel: LineupViewModel) : SingleObserver<WeekIdResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: WeekIdResponse) {
        viewModel.weekId?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.toastMessage?.value = errorText(e)
    }
}
