package com.app.dalvomex.domain.viewmodel

import app.dalvomex.viewmodel.LineupViewModel
import app.dalvomex.viewmodel.errorText
import com.app.dalvomex.data.response.FormationListResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the formation list, or the failure, to the edit-team view model. */
class FormationResponseObserver(private val viewModel: LineupViewModel) : SingleObserver<FormationListResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: FormationListResponse) {
        viewModel.formationList?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.formationMessage?.value = errorText(e)
    }
}
