package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.ManagerInfoResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the manager's info (names, photo, logo, credit, points), or the refusal or failure, to the view model. */
class ManagerInfoObserver(private val viewModel: UserInfoViewModel) : SingleObserver<ManagerInfoResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: ManagerInfoResponse) {
        if (response.status == "success") viewModel.managerInfo?.value = response
        else viewModel.managerInfoError?.value = response.message ?: ""
    }

    override fun onError(e: Throwable) {
        viewModel.managerInfoError?.value = errorText(e)
    }
}
