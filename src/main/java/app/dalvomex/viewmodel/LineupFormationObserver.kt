package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.ChooseFormationResponse

/** Hands the formation choice's answer, or the failure, to the edit-team view model. */
class LineupFormationObserver(viewModel: LineupViewModel) :
    ResultObserver<ChooseFormationResponse>(viewModel.chooseFormation, viewModel.infoMessage, { it.status }, { it.message ?: "" })
