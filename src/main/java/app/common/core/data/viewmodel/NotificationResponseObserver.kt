package app.common.core.data.viewmodel

import app.dalvomex.viewmodel.NotificationViewModel
import app.dalvomex.viewmodel.errorText
import com.app.dalvomex.data.response.NotificationListResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the notification list, or its failure, to the view model. */
class NotificationResponseObserver(private val viewModel: NotificationViewModel) : SingleObserver<NotificationListResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: NotificationListResponse) {
        viewModel.notifications?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.notificationError?.value = errorText(e)
    }
}
