package com.app.dalvomex.data.viewmodel

import app.dalvomex.viewmodel.ResultObserver
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.response.CheckExpiredStatusResponse

/**
 * Hands the expiry check's answer (api/check-expired-status) to the presenter; a failure is
 * toasted and leaves the app unsubscribed.
 */
class UnsubscribeStatusSubscriber(private val presenter: HomePresenter) :
    ResultObserver<CheckExpiredStatusResponse>(presenter.profileRefreshTask, null) {
    override fun onError(e: Throwable) {
        presenter.msg?.value = DalvoMexApp.getAppContext().getString(R.string.api_error_message)
    }
}
