package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.CheckTeamByWeekResponse

/** Hands the transfer window's answer for the week, or the failure, to the view model. */
class CheckTeamByWeekObserver(viewModel: UserInfoViewModel) :
    ResultObserver<CheckTeamByWeekResponse>(viewModel.checkTeamByWeekLive, viewModel.errorMessage)
