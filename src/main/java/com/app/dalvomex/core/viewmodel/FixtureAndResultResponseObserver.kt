package com.app.dalvomex.core.viewmodel

import app.dalvomex.viewmodel.SquadViewModel
import app.dalvomex.viewmodel.errorText
import com.app.dalvomex.data.response.FixtureAndResultResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands a week's fixtures and results, or the failure, to the squad view model. */
class FixtureAndResultResponseObserver(private val viewModel: SquadViewModel) : SingleObserver<FixtureAndResultResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: FixtureAndResultResponse) {
        if (response.status == "success") viewModel.fixtureAndResult?.value = response
        else viewModel.fixtureAndResultError?.value = response.message ?: ""
    }

    override fun onError(e: Throwable) {
        viewModel.fixtureAndResultError?.value = errorText(e)
    }
}
