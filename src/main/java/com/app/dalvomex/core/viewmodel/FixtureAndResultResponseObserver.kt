package com.app.dalvomex.core.viewmodel

import app.dalvomex.viewmodel.SquadViewModel
import app.dalvomex.viewmodel.ResultObserver
import com.app.dalvomex.data.response.FixtureAndResultResponse

/** Hands a week's fixtures and results, or the failure, to the squad view model. */
class FixtureAndResultResponseObserver(viewModel: SquadViewModel) :
    ResultObserver<FixtureAndResultResponse>(viewModel.fixtureAndResult, viewModel.fixtureAndResultError, { it.status }, { it.message ?: "" })
