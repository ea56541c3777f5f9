package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.UpdateCheckResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

/** Hands the version check's answer, or its failure, to the view model. */
class UpdateCheckObserver(private val viewModel: AuthViewModel) : SingleObserver<UpdateCheckResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: UpdateCheckResponse) {
        viewModel.updateCheckLiveData.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.updateMessageLiveData.value = errorText(e)
    }
}

/** An HTTP failure is told by its status code; any other failure (no connection) by code 0. */
fun errorText(e: Throwable): String = if (e is HttpException) e.code().toString() else "0"
