package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands one SportsViewModel call's answer to its LiveData, or its failure (errorText) to the error one. */
class SportsResultObserver<T : Any>(
    private val result: MutableLiveData<T>,
    private val error: MutableLiveData<String>
) : SingleObserver<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: T) {
        result.value = response
    }

    override fun onError(e: Throwable) {
        error.value = errorText(e)
    }
}
