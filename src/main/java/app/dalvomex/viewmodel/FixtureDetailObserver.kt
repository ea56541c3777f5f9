package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.FixtureDetailResponse

/** Hands the match's events, line-ups and statistics, or the failure, to the view model (the tabs share them). */
class FixtureDetailObserver(viewModel: FixtureViewModel) :
    ResultObserver<FixtureDetailResponse>(viewModel.fixtureDetail, viewModel.fixtureDetailError)
