/*
 * Shows one week's lineup for the signed-in manager. The week number comes from the launching
 * intent, and the header is filled from SessionManager with the manager name, team name, avatar
 * and team logo. A vertical list is bound to a LineupAdapter. The week's points are fetched on the
 * io scheduler and delivered on the main thread to a WeeklyPointsSubscriber, which hands them to
 * the LeagueViewModel. WeeklyPointsObserver then watches the view model's weeklyPoints.
 */
package com.app.dalvomex.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dalvomex.DalvoMexApp
import app.startup.flow.BaseSnackbarActivity
import com.app.dalvomex.R
import app.ui.adapter.LineupAdapter
import app.dalvomex.viewmodel.LeagueViewModel
import com.app.dalvomex.data.viewmodels.WeeklyPointsSubscriber
import app.databinding.ActivityWeekLineupDetailBinding
import app.ui.listeners.WeekLineUpBackClickListener
import app.ui.listeners.WeeklyPointsObserver
import ui.animation.SessionManager
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WeekLineUpDetailActivity : BaseSnackbarActivity() {

    lateinit var weekLineupDetailBinding: ActivityWeekLineupDetailBinding

    /**
     * Stays 0 when the intent has no extras, and getInt also yields 0 when extras exist but lack
     * "week_id".
     */
    var weekId = DEFAULT_WEEK_ID
    lateinit var lineUpAdapter: LineupAdapter


    companion object {
        const val DEFAULT_WEEK_ID = 0
    }
    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weekLineupDetailBinding = ActivityWeekLineupDetailBinding.inflate(layoutInflater)
        setContentView(weekLineupDetailBinding.rootLayout)

        intent.extras?.run {
            weekId = getInt("week_id")
        }

        // For example, weekId 3 shows "Week 3".
        weekLineupDetailBinding.subtitleText.text =
            String.format("Week %d", weekId)

        // The !! throws if the session holds no image value, while an empty value skips loading
        // and leaves the layout's own image.
        if (SessionManager.getProfileImage()!!.isNotEmpty()) {
            var profile_img = "https://app.example/storage" + SessionManager.getProfileImage()
            Glide
                .with(DalvoMexApp.getAppContext())
                .load(profile_img)
                .placeholder(R.drawable.de_manager_profile)
                .into(weekLineupDetailBinding.avatar)
        }

        weekLineupDetailBinding.detailText.text = SessionManager.getManagerName()
        weekLineupDetailBinding.titleText.text = SessionManager.getTeamName()

        if (SessionManager.getTeamLogo()!!.isNotEmpty()) {
            var league_img = "https://app.example/storage" + SessionManager.getTeamLogo()
            Glide
                .with(DalvoMexApp.getAppContext())
                .load(league_img)
                .placeholder(R.drawable.team_logo_palceholder)
                .into(weekLineupDetailBinding.image)
        }


        lineUpAdapter = LineupAdapter()
        weekLineupDetailBinding.list.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Tells RecyclerView that adapter content changes never resize the list view itself.
        weekLineupDetailBinding.list.setHasFixedSize(true)
        weekLineupDetailBinding.list.adapter = lineUpAdapter

        weekLineupDetailBinding.icon.setOnClickListener(WeekLineUpBackClickListener(this))

        // The viewModels delegate ties the view model to this activity, but the fetch below is
        // issued anew on every onCreate.
        val weeklyPointsViewModel by viewModels<LeagueViewModel>()
        val user = SessionManager.getUserId()
        // Requests the user's points for this week and hands the result to the view model
        weeklyPointsViewModel.apiService!!.getWeeklyPoints(user, weekId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WeeklyPointsSubscriber(weeklyPointsViewModel))
        // The observer is bound to this activity's lifecycle.
        weeklyPointsViewModel.weeklyPoints!!.observe(
            this,
            WeeklyPointsObserver(this)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so items other than home are also reported as handled.
        return true
    }
}
