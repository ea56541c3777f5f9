package com.app.dalvomex.data.viewmodels

import app.dalvomex.viewmodel.LeagueViewModel
import com.app.dalvomex.data.response.WeeklyPointsResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands a week's line-up with its points to the league view model; a failure leaves the list empty. */
class WeeklyPointsSubscriber(private val viewModel: LeagueViewModel) : SingleObserver<WeeklyPointsResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: WeeklyPointsResponse) {
        viewModel.weeklyPoints?.value = response
    }

    override fun onError(e: Throwable) {}
}
