package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.ChooseFormationResponse

/** Hands the formation choice's answer, or the refusal or failure, to the set-up view model. */
class ChooseFormationObserver(viewModel: SquadViewModel) :
    ResultObserver<ChooseFormationResponse>(viewModel.chooseFormation, viewModel.chooseFormationError, { it.status }, { it.message ?: "" })
