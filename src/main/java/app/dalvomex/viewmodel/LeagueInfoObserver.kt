package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.LeagueInfoResponse

/** Hands the league-related posts, or the failure's code, to the view model. */
class LeagueInfoObserver(viewModel: InfoViewModel) :
    ResultObserver<LeagueInfoResponse>(viewModel.leagueInfoLiveData, viewModel.leagueInfoErrorLiveData)
