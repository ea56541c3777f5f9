package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.CheckExpiredStatusResponse

/** Hands the expiry check's answer (success, or the expired status and its message) or the failure to the view model. */
class CheckExpiredStatusObserver(viewModel: UserInfoViewModel) :
    ResultObserver<CheckExpiredStatusResponse>(viewModel.expiredStatus, viewModel.errorMessage)
