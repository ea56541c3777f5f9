package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.ManagerInfoResponse

/** Hands the manager's info (names, photo, logo, credit, points), or the refusal or failure, to the view model. */
class ManagerInfoObserver(viewModel: UserInfoViewModel) :
    ResultObserver<ManagerInfoResponse>(viewModel.managerInfo, viewModel.managerInfoError, { it.status }, { it.message ?: "" })
