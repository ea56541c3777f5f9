package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.WeekIdResponse

/** Hands the current week, or the failure, to the edit-team view model. */
class LineupWeekIdObserver(viewModel: LineupViewModel) :
    ResultObserver<WeekIdResponse>(viewModel.weekId, viewModel.toastMessage)
