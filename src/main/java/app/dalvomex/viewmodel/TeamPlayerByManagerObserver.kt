package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.TeamPlayerByManagerResponse

/** Hands the manager's squad, or the failure, to the edit-team view model. */
class TeamPlayerByManagerObserver(viewModel: LineupViewModel) :
    ResultObserver<TeamPlayerByManagerResponse>(viewModel.teamPlayerByManager, viewModel.errorMessage, { it.status }, { it.message ?: "" })
