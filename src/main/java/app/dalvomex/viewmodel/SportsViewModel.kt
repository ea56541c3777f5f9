package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.InfoResponse
import com.app.dalvomex.data.response.PlayerListResponse
import com.app.dalvomex.data.response.SaveFavouritePlayerResponse
import com.app.dalvomex.data.response.SaveFavouriteTeamResponse
import com.app.dalvomex.data.response.TeamListResponse
import io.reactivex.Single
import ui.animation.SessionManager

/**
 * Favourite teams and players (ChooseFavouriteActivity, UserFavouriteActivity and their tabs): the full
 * lists, the ids picked on screen, saving them for the signed-in user, the user's favourites and their
 * posts, and the grid/list switch. Results arrive through ResultObserver.
 */
class SportsViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    /** The full lists (api/team-list, api/player-list). */
    val teamList = MutableLiveData<TeamListResponse>()
    val teamListError = MutableLiveData<String>()
    val playerList = MutableLiveData<PlayerListResponse>()
    val playerListError = MutableLiveData<String>()

    /** The ids picked on screen, saved by saveFavouriteTeam/saveFavouritePlayer. */
    val favouriteTeamIds = MutableLiveData<ArrayList<Int>>(ArrayList())
    val favouritePlayerIds = MutableLiveData<ArrayList<Int>>(ArrayList())

    val savedFavouriteTeam = MutableLiveData<SaveFavouriteTeamResponse>()
    val favouriteTeamError = MutableLiveData<String>()
    val savedFavouritePlayer = MutableLiveData<SaveFavouritePlayerResponse>()
    val favouritePlayerError = MutableLiveData<String>()

    /** The user's favourite teams (teamsResult) and players (playerListResult). */
    val teamsResult = MutableLiveData<TeamListResponse>()
    val teamsError = MutableLiveData<String>()
    val playerListResult = MutableLiveData<PlayerListResponse>()
    val playersError = MutableLiveData<String>()

    /** The posts of the favourite teams (teamInfo) and players (playerInfo). */
    val teamInfo = MutableLiveData<InfoResponse>()
    val playerInfo = MutableLiveData<InfoResponse>()
    val infoError = MutableLiveData<String>()

    /** true: the favourites show as a grid; false: as a list with remove buttons. */
    val gridMode = MutableLiveData<Boolean>()

    fun setGridMode(isGrid: Boolean) {
        gridMode.value = isGrid
    }

    private fun <T : Any> load(call: Single<T>?, result: MutableLiveData<T>, error: MutableLiveData<String>) {
        call?.deliverTo(result, error)
    }

    fun loadTeamList() = load(apiService?.getTeamList(0), teamList, teamListError)

    fun loadPlayerList() = load(apiService?.getPlayerList(0), playerList, playerListError)

    fun loadTeams() = load(apiService?.getFavouriteTeams(SessionManager.getUserId()), teamsResult, teamsError)

    fun loadPlayers() = load(apiService?.getFavouritePlayers(SessionManager.getUserId()), playerListResult, playersError)

    fun loadTeamInfo() = load(apiService?.getFavouriteTeamsPosts(SessionManager.getUserId()), teamInfo, infoError)

    fun loadPlayerInfo() = load(apiService?.getFavouritePlayersPosts(SessionManager.getUserId()), playerInfo, infoError)

    fun addFavouriteTeam(teamId: Int) = pick(favouriteTeamIds, teamId, true)

    fun removeFavouriteTeam(teamId: Int) = pick(favouriteTeamIds, teamId, false)

    fun addFavouritePlayer(playerId: Int) = pick(favouritePlayerIds, playerId, true)

    fun removeFavouritePlayer(playerId: Int) = pick(favouritePlayerIds, playerId, false)

    private fun pick(ids: MutableLiveData<ArrayList<Int>>, id: Int, add: Boolean) {
        val list = ArrayList(ids.value ?: ArrayList())
        if (add) { if (!list.contains(id)) list.add(id) } else list.remove(id)
        ids.value = list
    }

    fun saveFavouriteTeam() = load(
        apiService?.saveFavouriteTeams(SessionManager.getUserId(), favouriteTeamIds.value ?: ArrayList()),
        savedFavouriteTeam, favouriteTeamError
    )

    fun saveFavouritePlayer() = load(
        apiService?.saveFavouritePlayers(SessionManager.getUserId(), favouritePlayerIds.value ?: ArrayList()),
        savedFavouritePlayer, favouritePlayerError
    )
}
