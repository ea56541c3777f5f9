package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.ScoreDetailResponse

/** Hands the match's scorers, or the failure, to the view model. */
class ScoreDetailObserver(viewModel: FixtureViewModel) :
    ResultObserver<ScoreDetailResponse>(viewModel.scoreDetail, viewModel.scoreDetailError)
