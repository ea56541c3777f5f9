package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.LeagueTableResponse
import com.app.dalvomex.data.response.TeamPlayerByManagerResponse
import com.app.dalvomex.data.response.WeeklyPointsResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The league screens' state: the table, a manager's team and a week's points; results arrive
 * through the Rx observers beside it.
 */
class LeagueViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService
    val repository: ApiService? get() = apiService

    val leagueTable: MutableLiveData<LeagueTableResponse>? = MutableLiveData()
    val leagueTableError: MutableLiveData<String>? = MutableLiveData()
    val teamPlayerByManager: MutableLiveData<TeamPlayerByManagerResponse>? = MutableLiveData()
    val teamPlayerError: MutableLiveData<String?>? = MutableLiveData()
    val weeklyPoints: MutableLiveData<WeeklyPointsResponse>? = MutableLiveData()

    /** Asks for the manager's team of the current week. */
    fun loadTeamPlayers(managerId: Int) {
        apiService!!.getPlayersByManager(managerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<TeamPlayerByManagerResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(response: TeamPlayerByManagerResponse) {
                    if (response.status == "success") teamPlayerByManager?.value = response
                    else teamPlayerError?.value = response.message
                }

                override fun onError(e: Throwable) {
                    teamPlayerError?.value = errorText(e)
                }
            })
    }
}
