package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Hands one Rx call's answer to its LiveData, or its failure (errorText) to the error one; a null
 * error LiveData lets a failure pass unseen. With [status], only an answer whose status is
 * "success" goes to [result]; any other goes to [error] as [refusal] gives it. The named observers
 * beside it are this one over their view model's two LiveData.
 */
open class ResultObserver<T : Any>(
    private val result: MutableLiveData<in T>?,
    private val error: MutableLiveData<in String>?,
    private val status: ((T) -> String?)? = null,
    private val refusal: (T) -> String? = { null }
) : SingleObserver<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: T) {
        if (status == null || status.invoke(response) == "success") result?.value = response
        else error?.value = refusal(response)
    }

    override fun onError(e: Throwable) {
        error?.value = errorText(e)
    }
}

/** Runs the call on the io scheduler and hands its answer, on the main thread, to a ResultObserver over the LiveData given. */
fun <T : Any> Single<T>.deliverTo(
    result: MutableLiveData<in T>?,
    error: MutableLiveData<in String>?,
    status: ((T) -> String?)? = null,
    refusal: (T) -> String? = { null }
) {
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ResultObserver(result, error, status, refusal))
}

/** An HTTP failure is told by its status code; any other failure (no connection) by code 0. */
fun errorText(e: Throwable): String = if (e is HttpException) e.code().toString() else "0"
