package app.dalvomex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.CheckNameResponse
import com.app.dalvomex.data.response.ChooseFormationResponse
import com.app.dalvomex.data.response.ChooseStadiumResponse
import com.app.dalvomex.data.response.CreateInfoResponse
import com.app.dalvomex.data.response.FixtureAndResultResponse
import com.app.dalvomex.data.response.FormationListResponse
import com.app.dalvomex.data.response.PlayerListResponse
import com.app.dalvomex.data.response.SavePlayerListResponse
import com.app.dalvomex.data.response.StadiumListResponse
import org.json.JSONArray
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The fantasy set-up's state: the profile (name check, create and update), the stadium and the
 * formation choices, and players by position; results arrive through the Rx observers beside it.
 */
class SquadViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    val checkName: MutableLiveData<CheckNameResponse>? = MutableLiveData()
    val checkNameError: MutableLiveData<String>? = MutableLiveData()
    val createInfo: MutableLiveData<CreateInfoResponse>? = MutableLiveData()
    val createInfoError: MutableLiveData<String>? = MutableLiveData()

    var stadiumList: LiveData<StadiumListResponse>? = null
    val stadiumError: MutableLiveData<String>? = MutableLiveData()
    val chooseStadium: MutableLiveData<ChooseStadiumResponse>? = MutableLiveData()
    val chooseStadiumError: MutableLiveData<String>? = MutableLiveData()

    val formationList: MutableLiveData<FormationListResponse>? = MutableLiveData()
    val formationError: MutableLiveData<String>? = MutableLiveData()
    val chooseFormation: MutableLiveData<ChooseFormationResponse>? = MutableLiveData()
    val chooseFormationError: MutableLiveData<String>? = MutableLiveData()

    val playerList: MutableLiveData<PlayerListResponse>? = MutableLiveData()
    val playerListError: MutableLiveData<String>? = MutableLiveData()

    /** The fantasy fixtures and results of a week (FixtureAndResultActivity). */
    val fixtureAndResult: MutableLiveData<FixtureAndResultResponse>? = MutableLiveData()
    val fixtureAndResultError: MutableLiveData<String>? = MutableLiveData()

    /** The older edit-team screen's save (EditTeamActivity). */
    val savePlayerList: MutableLiveData<SavePlayerListResponse>? = MutableLiveData()
    val savePlayerListError: MutableLiveData<String>? = MutableLiveData()

    /** Saves a line-up for the week: transferStatus and the credit left as the team holds them. */
    fun saveLineup(lineUp: JSONArray, substitutes: JSONArray, managerId: Int, weekId: Int, transferStatus: Boolean, remainedCredit: Double) {
        apiService!!.createTeamByManager(lineUp, substitutes, managerId, weekId, transferStatus, 0, remainedCredit)
            .deliverTo(savePlayerList, savePlayerListError, { it.status }, { it.message ?: "" })
    }

    /** A plain-text part of a multipart request. */
    fun createTextBody(text: String): RequestBody = text.toRequestBody("text/plain".toMediaType())

    fun loadFormations() {
        apiService!!.getFormationList(0).deliverTo(formationList, formationError, { it.status }, { it.message ?: "" })
    }
}
