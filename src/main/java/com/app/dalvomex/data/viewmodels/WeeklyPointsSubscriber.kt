package com.app.dalvomex.data.viewmodels

import app.dalvomex.viewmodel.LeagueViewModel
import app.dalvomex.viewmodel.ResultObserver
import com.app.dalvomex.data.response.WeeklyPointsResponse

/** Hands a week's line-up with its points to the league view model; a failure leaves the list empty. */
class WeeklyPointsSubscriber(viewModel: LeagueViewModel) :
    ResultObserver<WeeklyPointsResponse>(viewModel.weeklyPoints, null)
