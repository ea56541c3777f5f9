package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.PreviewCurrentFormResponse

/** Hands the two teams' recent results, or the failure, to the view model. */
class PreviewCurrentFormObserver(viewModel: FixtureViewModel) :
    ResultObserver<PreviewCurrentFormResponse>(viewModel.currentForm, viewModel.currentFormError)
