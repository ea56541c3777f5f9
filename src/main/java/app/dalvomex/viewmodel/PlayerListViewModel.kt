package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.models.PlayerVO
import com.app.dalvomex.data.response.PlayerListResponse
import com.app.dalvomex.data.response.SavePlayerListResponse
import com.app.dalvomex.data.response.TeamListResponse
import com.app.dalvomex.data.response.TeamPlayerByManagerResponse
import com.app.dalvomex.data.response.WeekIdResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The squad builder's state: all players and teams, the players shown for a slot, the squad picked
 * so far with the money left, the week, and the save; results arrive through the Rx observers beside
 * it.
 */
class PlayerListViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    /** Every player (api/player-list), the list that the filters read. */
    var playerListResponse: PlayerListResponse? = null
    val filteredPlayersLiveData: MutableLiveData<ArrayList<PlayerVO>>? = MutableLiveData()
    val statusMessageLiveData: MutableLiveData<String>? = MutableLiveData()
    val teamListLiveData: MutableLiveData<TeamListResponse>? = MutableLiveData()
    val teamMessageLiveData: MutableLiveData<String>? = MutableLiveData()

    /** The money left, in millions; a new squad starts with the budget of 100 m. */
    val priceLiveData: MutableLiveData<Double>? = MutableLiveData(100.0)
    val weekIdLiveData: MutableLiveData<WeekIdResponse>? = MutableLiveData()

    /** The squad picked so far: starters and substitutes (isSelectSubPlayerPosition). */
    val selectedPlayersLiveData: MutableLiveData<ArrayList<PlayerVO>>? = MutableLiveData()
    val saveMessageLiveData: MutableLiveData<String>? = MutableLiveData()
    val messageLiveData: MutableLiveData<String>? = MutableLiveData()
    val saveErrorLiveData: MutableLiveData<String>? = MutableLiveData()
    val statusLiveData: MutableLiveData<SavePlayerListResponse>? = MutableLiveData()
    val teamPlayerByManagerLiveData: MutableLiveData<TeamPlayerByManagerResponse>? = MutableLiveData()

    /** Set when the builder changes the manager's saved squad (transfer mode). */
    var transferMode = false
    /** Transfer mode: the manager's saved squad, the players that may stay without a transfer. */
    val players = ArrayList<PlayerVO>()
    /** Transfer mode: whether this week's one transfer has been used. */
    var transferUsed = false

    /** Shows the players of a slot's position, of the chosen team when there is one. */
    fun getFilteredPlayers(position: String, teamId: Int?) {
        val all = playerListResponse?.playerList ?: ArrayList()
        filteredPlayersLiveData?.value =
            ArrayList(all.filter { it.playerPosition == position && (teamId == null || it.teamId == teamId) })
    }

    fun appendPlayers(list: ArrayList<PlayerVO>) {
        players.addAll(list)
    }

    /** Forgets the squad held, so the next visit loads it again (the older edit-team screen). */
    fun deletePlayers() {
        players.clear()
    }

    /** Adds a player to the squad picked so far, or takes them out if already there; an empty slot is no player. */
    fun togglePlayerSelection(player: PlayerVO) {
        if (player.id == 0) return
        val list = selectedPlayersLiveData?.value ?: ArrayList()
        if (!list.removeAll { it.apiPlayerId == player.apiPlayerId }) list.add(player)
        selectedPlayersLiveData?.value = list
    }

    /** Adds a player placed on the pitch to the squad picked so far, once. */
    fun addPlayer(player: PlayerVO) {
        val list = selectedPlayersLiveData?.value ?: ArrayList()
        if (list.none { it.apiPlayerId == player.apiPlayerId }) {
            list.add(player)
            selectedPlayersLiveData?.value = list
        }
    }

    /** The squad as the server takes it: id (the api player id), name, position, captaincy and slot number. */
    fun toJsonArray(list: List<PlayerVO>?): JSONArray {
        val array = JSONArray()
        list?.forEach { player ->
            val item = JSONObject()
            item.put("id", player.apiPlayerId)
            item.put("name", player.playerName)
            item.put("position", player.playerPosition)
            item.put("captain", player.isCaptain)
            item.put("viceCaptain", player.isViceCaptain)
            item.put("positionNumber", player.playerNumber)
            array.put(item)
        }
        return array
    }

    /** Asks for the manager's saved squad (transfer mode). */
    fun loadTeamPlayers(managerId: Int) {
        apiService!!.getPlayersByManager(managerId)
            .deliverTo(teamPlayerByManagerLiveData, statusMessageLiveData, { it.status }, { it.message ?: "" })
    }
}

/** Hands the current week to the squad builder. */
class WeekIdObserver(viewModel: PlayerListViewModel) :
    ResultObserver<WeekIdResponse>(viewModel.weekIdLiveData, viewModel.statusMessageLiveData)

/** Keeps every player and shows them all, or hands on the failure. */
class AllPlayersObserver(private val viewModel: PlayerListViewModel) : SingleObserver<PlayerListResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: PlayerListResponse) {
        viewModel.playerListResponse = response
        viewModel.filteredPlayersLiveData?.value = response.playerList ?: ArrayList()
    }

    override fun onError(e: Throwable) {
        viewModel.statusMessageLiveData?.value = errorText(e)
    }
}

/** Hands the team list, or the failure, to the squad builder. */
class TeamListCallback(viewModel: PlayerListViewModel) :
    ResultObserver<TeamListResponse>(viewModel.teamListLiveData, viewModel.teamMessageLiveData)

/** Hands the saved squad's answer to the squad builder: success, or the server's refusal or the failure. */
class SavePlayerListObserver(viewModel: PlayerListViewModel) :
    ResultObserver<SavePlayerListResponse>(viewModel.statusLiveData, viewModel.saveErrorLiveData, { it.status }, { it.message ?: "" })
