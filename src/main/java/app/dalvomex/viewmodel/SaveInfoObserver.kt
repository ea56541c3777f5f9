package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.CreateInfoResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the updated profile, or the refusal or failure, to the view model. */
class SaveInfoObserver(private val viewModel: SquadViewModel) : SingleObserver<CreateInfoResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: CreateInfoResponse) {
        if (response.status == "success") viewModel.createInfo?.value = response
        else viewModel.createInfoError?.value = response.message ?: ""
    }

    override fun onError(e: Throwable) {
        viewModel.createInfoError?.value = errorText(e)
    }
}
