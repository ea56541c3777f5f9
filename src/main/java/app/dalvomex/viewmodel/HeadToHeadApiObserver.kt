package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.HeadToHeadResponse

/** Hands the two teams' earlier meetings, or the failure, to the view model. */
class HeadToHeadApiObserver(viewModel: FixtureViewModel) :
    ResultObserver<HeadToHeadResponse>(viewModel.headToHead, viewModel.headToHeadError)
