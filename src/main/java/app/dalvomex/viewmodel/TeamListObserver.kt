package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.TeamListResponse
import com.app.dalvomex.remote.viewmodel.SelectPlayerViewModel

/** Hands the team list, or the failure, to the older squad builder's view model. */
class TeamListObserver(viewModel: SelectPlayerViewModel) :
    ResultObserver<TeamListResponse>(viewModel.teamList, viewModel.teamListError)
