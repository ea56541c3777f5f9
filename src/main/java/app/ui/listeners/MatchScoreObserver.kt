/*
 * Fills the home and away player lists on the match detail screen from a score response. If a
 * match is set, it then fetches that match's fixture detail on the IO scheduler and delivers the
 * result on the main thread to FixtureDetailObserver.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import app.dalvomex.viewmodel.FixtureDetailObserver
import com.app.dalvomex.activities.MatchDetailActivity
import com.app.dalvomex.data.response.ScoreDetailResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MatchScoreObserver(private val activity: MatchDetailActivity) : Observer<Any> {
    override fun onChanged(scoreResponseAny: Any) {
        val scoreResponse = scoreResponseAny as ScoreDetailResponse
        // An empty list leaves the previous text in place; otherwise "A, B" becomes "A" and "B" on
        // separate lines.
        if (scoreResponse.data.home.isNotEmpty()) {
            var players = ""
            scoreResponse.data.home.split(",").forEach { player ->
                players += player.trim() + System.lineSeparator()
            }
            // Removes the line separator appended after the last name.
            players = players.trim()
            activity.bindingMatchDetail.homePlayers.text = players
        }
        if (scoreResponse.data.away.isNotEmpty()) {
            var players = ""
            // Splits on bare commas and trims each name, as the home list.
            scoreResponse.data.away.split(",").forEach { player ->
                players += player.trim() + System.lineSeparator()
            }
            players = players.trim()
            activity.bindingMatchDetail.awayPlayers.text = players

        }
        if (activity.match != null) {
            val fixture = activity.match!!.fixture
            val viewModel = activity.viewModel
            // Throws if the view model has no API service; the fixture fetch runs again on every
            // score update.
            val apiService = viewModel.apiService!!
            apiService.getFixtureDetail(fixture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FixtureDetailObserver(viewModel))
        }
    }
}
