package app.dalvomex.ui.data.viewmodel

import app.dalvomex.viewmodel.FixtureViewModel
import app.dalvomex.viewmodel.ResultObserver
import com.app.dalvomex.data.response.PreviewInfoResponse

/** Hands the match's date, league, referee and venue, or the failure, to the view model. */
class PreviewInfoResponseObserver(viewModel: FixtureViewModel) :
    ResultObserver<PreviewInfoResponse>(viewModel.previewInfo, viewModel.previewInfoError)
