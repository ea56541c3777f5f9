package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.PlayerListResponse

/** Hands the players of a position, or the failure, to the set-up view model. */
class PlayerListLiveObserver(viewModel: SquadViewModel) :
    ResultObserver<PlayerListResponse>(viewModel.playerList, viewModel.playerListError)
