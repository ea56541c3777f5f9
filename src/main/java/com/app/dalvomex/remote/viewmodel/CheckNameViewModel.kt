package com.app.dalvomex.remote.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dalvomex.viewmodel.errorText
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.PlayerListResponse
import com.app.dalvomex.data.response.SavePlayerListResponse
import com.app.dalvomex.data.response.TeamListResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

/**
 * The older squad builder's line-up state: all players, the teams and the saved line-up; results
 * arrive through the Rx observers beside it.
 */
class CheckNameViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    val playerList: MutableLiveData<PlayerListResponse>? = MutableLiveData()
    val playerListError: MutableLiveData<String?>? = MutableLiveData()
    val teamList: MutableLiveData<TeamListResponse>? = MutableLiveData()
    val teamListError: MutableLiveData<String>? = MutableLiveData()
    val savePlayerList: MutableLiveData<SavePlayerListResponse>? = MutableLiveData()
    val savePlayerListError: MutableLiveData<String>? = MutableLiveData()

    /** Saves the line-up and substitutes of the week (api/create-team-by-manager). */
    fun saveLineup(lineUp: JSONArray, substitutes: JSONArray, managerId: Int, weekId: Int, transferStatus: Boolean, remainedCredit: Double) {
        apiService!!.createTeamByManager(lineUp, substitutes, managerId, weekId, transferStatus, 0, remainedCredit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<SavePlayerListResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(response: SavePlayerListResponse) {
                    if (response.status == "success") savePlayerList?.value = response
                    else savePlayerListError?.value = response.message ?: ""
                }

                override fun onError(e: Throwable) {
                    savePlayerListError?.value = errorText(e)
                }
            })
    }
}

/** Hands every player, or the failure, to the line-up view model. */
class PlayerListObserver(private val viewModel: CheckNameViewModel) : SingleObserver<PlayerListResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: PlayerListResponse) {
        viewModel.playerList?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.playerListError?.value = errorText(e)
    }
}
