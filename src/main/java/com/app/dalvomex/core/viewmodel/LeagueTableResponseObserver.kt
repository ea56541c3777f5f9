package com.app.dalvomex.core.viewmodel

import app.dalvomex.viewmodel.LeagueViewModel
import app.dalvomex.viewmodel.ResultObserver
import com.app.dalvomex.data.response.LeagueTableResponse

/** Hands the league table, or the failure, to the league view model. */
class LeagueTableResponseObserver(viewModel: LeagueViewModel) :
    ResultObserver<LeagueTableResponse>(viewModel.leagueTable, viewModel.leagueTableError, { it.status }, { it.message })
