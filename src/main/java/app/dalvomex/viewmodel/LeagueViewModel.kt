package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.LeagueTableResponse
import com.app.dalvomex.data.response.TeamPlayerByManagerResponse
import com.app.dalvomex.data.response.WeeklyPointsResponse

/**
 * The league screens' state: the table, a manager's team and a week's points; results arrive
 * through the Rx observers beside it.
 */
class LeagueViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    val leagueTable: MutableLiveData<LeagueTableResponse>? = MutableLiveData()
    val leagueTableError: MutableLiveData<String>? = MutableLiveData()
    val teamPlayerByManager: MutableLiveData<TeamPlayerByManagerResponse>? = MutableLiveData()
    val teamPlayerError: MutableLiveData<String?>? = MutableLiveData()
    val weeklyPoints: MutableLiveData<WeeklyPointsResponse>? = MutableLiveData()

    /** Asks for the manager's team of the current week. */
    fun loadTeamPlayers(managerId: Int) {
        apiService!!.getPlayersByManager(managerId).deliverTo(teamPlayerByManager, teamPlayerError, { it.status }, { it.message })
    }
}
