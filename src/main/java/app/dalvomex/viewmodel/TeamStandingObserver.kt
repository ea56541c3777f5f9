package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.TeamStandingResponse

/** Hands the league table, or the failure, to the view model. */
class TeamStandingObserver(viewModel: FixtureViewModel) :
    ResultObserver<TeamStandingResponse>(viewModel.teamStanding, viewModel.teamStandingError)
