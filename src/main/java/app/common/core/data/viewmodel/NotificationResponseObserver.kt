package app.common.core.data.viewmodel

import app.dalvomex.viewmodel.NotificationViewModel
import app.dalvomex.viewmodel.ResultObserver
import com.app.dalvomex.data.response.NotificationListResponse

/** Hands the notification list, or its failure, to the view model. */
class NotificationResponseObserver(viewModel: NotificationViewModel) :
    ResultObserver<NotificationListResponse>(viewModel.notifications, viewModel.notificationError)
