package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.PreviewStandingResponse

/** Hands the two teams' table rows, or the failure, to the view model. */
class PreviewStandingObserver(viewModel: FixtureViewModel) :
    ResultObserver<PreviewStandingResponse>(viewModel.previewStanding, viewModel.standingError)
