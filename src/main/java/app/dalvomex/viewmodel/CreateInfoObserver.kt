package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.CreateInfoResponse

/** Hands the new profile, or the refusal or failure, to the view model. */
class CreateInfoObserver(viewModel: SquadViewModel) :
    ResultObserver<CreateInfoResponse>(viewModel.createInfo, viewModel.createInfoError, { it.status }, { it.message ?: "" })
