package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.FixtureDetailResponse
import com.app.dalvomex.data.response.FixtureResponse
import com.app.dalvomex.data.response.HeadToHeadResponse
import com.app.dalvomex.data.response.PreviewCurrentFormResponse
import com.app.dalvomex.data.response.PreviewInfoResponse
import com.app.dalvomex.data.response.PreviewStandingResponse
import com.app.dalvomex.data.response.RelatedNewsByFixtureResponse
import com.app.dalvomex.data.response.ScoreDetailResponse
import com.app.dalvomex.data.response.TeamStandingResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Fixtures of one day (each match-list tab has its own) and one match's detail, shared by
 * MatchDetailActivity and its tabs. Results arrive through the Rx observers beside it; each error
 * is a code (digits only) or a message to show as it is.
 */
class FixtureViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    val fixtures: MutableLiveData<FixtureResponse>? = MutableLiveData()
    val fixturesError: MutableLiveData<String>? = MutableLiveData()

    val scoreDetail: MutableLiveData<ScoreDetailResponse>? = MutableLiveData()
    val scoreDetailError: MutableLiveData<String>? = MutableLiveData()
    val fixtureDetail: MutableLiveData<FixtureDetailResponse>? = MutableLiveData()
    val fixtureDetailError: MutableLiveData<String>? = MutableLiveData()

    // The match that MatchDetailActivity shows, handed to its tabs.
    val matchHomeTeamId: MutableLiveData<Int>? = MutableLiveData()
    val matchAwayTeamId: MutableLiveData<Int>? = MutableLiveData()
    val matchHomeLogo: MutableLiveData<String>? = MutableLiveData()
    val matchAwayLogo: MutableLiveData<String>? = MutableLiveData()
    val matchFixtureId: MutableLiveData<Int>? = MutableLiveData()
    /** The league's id: the table tab (TableLeagueObserver) loads when it arrives. */
    val matchLeagueId: MutableLiveData<Int>? = MutableLiveData()

    val headToHead: MutableLiveData<HeadToHeadResponse>? = MutableLiveData()
    val headToHeadError: MutableLiveData<String>? = MutableLiveData()

    val previewInfo: MutableLiveData<PreviewInfoResponse>? = MutableLiveData()
    val previewInfoError: MutableLiveData<String>? = MutableLiveData()
    val previewStanding: MutableLiveData<PreviewStandingResponse>? = MutableLiveData()
    val standingError: MutableLiveData<String>? = MutableLiveData()
    val currentForm: MutableLiveData<PreviewCurrentFormResponse>? = MutableLiveData()
    val currentFormError: MutableLiveData<String>? = MutableLiveData()
    val relatedNews: MutableLiveData<RelatedNewsByFixtureResponse>? = MutableLiveData()
    val relatedNewsError: MutableLiveData<String>? = MutableLiveData()

    val teamStanding: MutableLiveData<TeamStandingResponse>? = MutableLiveData()
    val teamStandingError: MutableLiveData<String>? = MutableLiveData()

    /** Fixtures of one date (yyyy-MM-dd) into fixtures / fixturesError. */
    fun fetchFixtures(date: String) {
        apiService!!.getFixturesByDate(date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FixtureListObserver(this))
    }

    /** The league table of a league, with the team to find in it, into teamStanding / teamStandingError. */
    fun getTeamStandings(leagueId: Int, teamId: Int) {
        apiService!!.getTeamStandings(leagueId, teamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TeamStandingObserver(this))
    }
}
