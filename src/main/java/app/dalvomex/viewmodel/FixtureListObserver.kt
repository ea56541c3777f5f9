package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.FixtureResponse

/** Hands one day's fixtures, or the failure, to the view model. */
class FixtureListObserver(viewModel: FixtureViewModel) :
    ResultObserver<FixtureResponse>(viewModel.fixtures, viewModel.fixturesError)
