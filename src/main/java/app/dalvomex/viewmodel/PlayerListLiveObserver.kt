package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.PlayerListResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the players of a position, or the failure, to the set-up view model. */
class PlayerListLiveObserver(private val viewModel: SquadViewModel) : SingleObserver<PlayerListResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: PlayerListResponse) {
        viewModel.playerList?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.playerListError?.value = errorText(e)
    }
}
