package com.app.dalvomex.data.viewmodel

import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.response.CheckExpiredStatusResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Hands the expiry check's answer (api/check-expired-status) to the presenter; a failure is
 * toasted and leaves the app unsubscribed.
 */
class UnsubscribeStatusSubscriber(private val presenter: HomePresenter) : SingleObserver<CheckExpiredStatusResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: CheckExpiredStatusResponse) {
        presenter.profileRefreshTask?.value = response
    }

    override fun onError(e: Throwable) {
        presenter.msg?.value = DalvoMexApp.getAppContext().getString(R.string.api_error_message)
    }
}
