package com.app.dalvomex.core.viewmodel

import app.dalvomex.viewmodel.LeagueViewModel
import app.dalvomex.viewmodel.errorText
import com.app.dalvomex.data.response.LeagueTableResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the league table, or the failure, to the league view model. */
class LeagueTableResponseObserver(private val viewModel: LeagueViewModel) : SingleObserver<LeagueTableResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: LeagueTableResponse) {
        if (response.status == "success") viewModel.leagueTable?.value = response
        else viewModel.leagueTableError?.value = response.message
    }

    override fun onError(e: Throwable) {
        viewModel.leagueTableError?.value = errorText(e)
    }
}
