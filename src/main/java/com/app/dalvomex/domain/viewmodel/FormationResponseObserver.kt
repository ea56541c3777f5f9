package com.app.dalvomex.domain.viewmodel

import app.dalvomex.viewmodel.LineupViewModel
import app.dalvomex.viewmodel.ResultObserver
import com.app.dalvomex.data.response.FormationListResponse

/** Hands the formation list, or the failure, to the edit-team view model. */
class FormationResponseObserver(viewModel: LineupViewModel) :
    ResultObserver<FormationListResponse>(viewModel.formationList, viewModel.formationMessage)
