package app.main.core.data.viewmodel

import app.dalvomex.viewmodel.SquadViewModel
import app.dalvomex.viewmodel.ResultObserver
import com.app.dalvomex.data.response.CheckNameResponse

/** Hands the name check's answer (free, or taken with suggestions) or the failure to the view model. */
class CheckNameResultObserver(viewModel: SquadViewModel) :
    ResultObserver<CheckNameResponse>(viewModel.checkName, viewModel.checkNameError)
