package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.models.PlayerVO
import com.app.dalvomex.data.response.ChooseFormationResponse
import com.app.dalvomex.data.response.FormationListResponse
import com.app.dalvomex.data.response.SavePlayerListResponse
import com.app.dalvomex.data.response.TeamPlayerByManagerResponse
import com.app.dalvomex.data.response.WeekIdResponse
import org.json.JSONArray
import org.json.JSONObject
import ui.animation.SessionManager

/**
 * The edit-team screen's state: the manager's squad (line-up first, then substitutes) and the
 * answers of the calls it makes; results arrive through the Rx observers beside it.
 */
class LineupViewModel : ViewModel() {
    var api: ApiService? = DalvoMexApp.instance().apiService

    val teamPlayerByManager: MutableLiveData<TeamPlayerByManagerResponse>? = MutableLiveData()
    val playerList: MutableLiveData<ArrayList<PlayerVO>>? = MutableLiveData(ArrayList())
    val remainedCredit: MutableLiveData<Double>? = MutableLiveData()
    val weekId: MutableLiveData<WeekIdResponse>? = MutableLiveData()
    val formationList: MutableLiveData<FormationListResponse>? = MutableLiveData()
    val savePlayerList: MutableLiveData<SavePlayerListResponse>? = MutableLiveData()
    val chooseFormation: MutableLiveData<ChooseFormationResponse>? = MutableLiveData()

    /** Errors, one stream per call: a code (digits only) or a message to show as it is. */
    val errorMessage: MutableLiveData<Any?>? = MutableLiveData()
    val toastMessage: MutableLiveData<String>? = MutableLiveData()
    val validationMessage: MutableLiveData<String>? = MutableLiveData()
    val infoMessage: MutableLiveData<Any>? = MutableLiveData()
    val formationMessage: MutableLiveData<String>? = MutableLiveData()

    /** Adds the players after those already held and tells the observers. */
    fun appendPlayers(players: ArrayList<PlayerVO>) {
        val list = playerList?.value ?: ArrayList()
        list.addAll(players)
        playerList?.value = list
    }

    /**
     * Saves the held squad for the week: the players on the pitch in their order, then the bench,
     * with the transfer status and the count of players out of position.
     */
    fun updateTeam(weekId: Int, transferStatus: Boolean, wrongPlayerIds: ArrayList<Int>) {
        val players = playerList?.value ?: ArrayList()
        val lineUp = JSONArray()
        val substitutes = JSONArray()
        players.forEachIndexed { index, player ->
            val json = JSONObject()
            json.put("id", player.apiPlayerId)
            json.put("name", player.playerName)
            json.put("position", player.playerPosition)
            json.put("positionNumber", index + 1)
            if (player.isSelectSubPlayerPosition) {
                substitutes.put(json)
            } else {
                json.put("captain", player.isCaptain)
                json.put("viceCaptain", player.isViceCaptain)
                lineUp.put(json)
            }
        }
        api!!.createTeamByManager(
            lineUp, substitutes, SessionManager.getManagerId(), weekId, transferStatus,
            wrongPlayerIds.size, remainedCredit?.value ?: 0.0
        ).deliverTo(savePlayerList, validationMessage, { it.status }, { it.message ?: "" })
    }
}
