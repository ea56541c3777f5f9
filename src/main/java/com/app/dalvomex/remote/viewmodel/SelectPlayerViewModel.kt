package com.app.dalvomex.remote.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dalvomex.viewmodel.ResultObserver
import app.dalvomex.viewmodel.deliverTo
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.PlayerListResponse
import com.app.dalvomex.data.response.SavePlayerListResponse
import com.app.dalvomex.data.response.TeamListResponse
import org.json.JSONArray

/**
 * The older squad builder's line-up state: all players, the teams and the saved line-up; results
 * arrive through the Rx observers beside it.
 */
class SelectPlayerViewModel : ViewModel() {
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
            .deliverTo(savePlayerList, savePlayerListError, { it.status }, { it.message ?: "" })
    }
}

/** Hands every player, or the failure, to the line-up view model. */
class PlayerListObserver(viewModel: SelectPlayerViewModel) :
    ResultObserver<PlayerListResponse>(viewModel.playerList, viewModel.playerListError)
