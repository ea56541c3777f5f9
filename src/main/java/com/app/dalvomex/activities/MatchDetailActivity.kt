/*
 * Shows one football match: a header with team logos, names and a status-dependent score line,
 * above swipeable tabs of detail pages. The match arrives as JSON in the intent extra written by
 * createIntent, and onCreate parses it into the match field. onCreate then copies the match's ids
 * and logos into the shared FixtureViewModel, requests the score detail, and registers observers
 * for its results and errors. The tab set is chosen from the match status. Each onResume requests
 * a fresh interstitial ad.
 */
package com.app.dalvomex.activities

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.app.dalvomex.DalvoMexApp
import app.startup.flow.BaseSnackbarActivity
import com.app.dalvomex.R
import app.ui.adapter.DetailPagerAdapter
import com.app.dalvomex.data.models.MatchVO
import app.dalvomex.viewmodel.FixtureViewModel
import app.dalvomex.viewmodel.ScoreDetailObserver
import app.databinding.MatchDetailBinding
import app.dalvomex.ui.callbacks.EventFragment
import app.dalvomex.ui.callbacks.FixtureStatsFragment
import app.dalvomex.ui.callbacks.HeadToHeadFragment
import app.dalvomex.ui.callbacks.TeamStandingFragment
import app.dalvomex.ui.callbacks.PreviewFragment
import app.dalvomex.ui.callbacks.LineUpFragment
import app.ui.listeners.MatchDetailAdCallback
import app.ui.listeners.MatchDetailCloseListener
import app.ui.listeners.MatchDetailErrorObserver
import app.ui.listeners.MatchDetailMessageObserver
import app.ui.listeners.MatchScoreObserver
import app.ui.listeners.TabNameConfigurator
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MatchDetailActivity : BaseSnackbarActivity() {

    lateinit var bindingMatchDetail: MatchDetailBinding
    private lateinit var matchDetailPagerAdapter: DetailPagerAdapter
    /**
     * Null when the extra is missing, because Gson returns null for null input; later code reads
     * it only through safe calls.
     */
    var match: MatchVO? = null
    /**
     * Holds the job from the latest fetchMatchDetails call so that onDestroy can cancel it; each
     * call replaces the previous reference.
     */
    private var fixtureJob: Job? = null
    /**
     * Created lazily, scoped to this activity and kept across configuration changes, so the ids
     * pushed in onCreate live as long as the activity's view model store.
     */
    val viewModel: FixtureViewModel by viewModels()

    /**
     * Rebuilt on every onResume before each ad load.
     */
    private var adRequest: AdRequest? = null
    var interstitialAd: InterstitialAd? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingMatchDetail = MatchDetailBinding.inflate(layoutInflater)
        setContentView(bindingMatchDetail.root)

        // The key must match the one written by createIntent.
        val detailData = intent.getStringExtra("MATCH_DATA")

        match = Gson().fromJson(detailData, object : TypeToken<MatchVO?>() {}.type)


        // Glide is given the application context, so these loads follow the app's lifecycle rather
        // than this activity's.
        match?.homeTeamLogo?.let { url ->
            val imageView = bindingMatchDetail.ivHomeTeamLogo
            Glide.with(DalvoMexApp.getAppContext()).load(url).into(imageView)
        }

        match?.awayTeamLogo?.let { url ->
            val imageView = bindingMatchDetail.ivAwayTeamLogo
            Glide.with(DalvoMexApp.getAppContext()).load(url).into(imageView)
        }

        // A null name becomes the literal text "null" here, because Kotlin's toString on a null
        // receiver returns that string.
        bindingMatchDetail.tvHomeTeamName.text = match?.homeTeamName.toString()
        bindingMatchDetail.tvAwayTeamName.text = match?.awayTeamName.toString()

        // Status codes not listed here, such as any other live state, leave the score and time
        // views as the layout inflates them.
        when (match?.status) {
            "PST" -> {
                bindingMatchDetail.tvPostponed.text = getString(R.string.txt_postponed)
                bindingMatchDetail.tvHomeTeamResult.text = ""
                bindingMatchDetail.tvAwayTeamResult.text = ""
                bindingMatchDetail.goalDivider.text = ""
                bindingMatchDetail.matchTime.text = match?.matchTime.toString()
                // OR-ing adds strike-through while keeping the flags already set on the view.
                bindingMatchDetail.matchTime.paintFlags =
                    bindingMatchDetail.matchTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            "NS", "TBD" -> {
                // A match that has not started has no score, so the result and divider views are
                // blanked.
                bindingMatchDetail.tvHomeTeamResult.text = ""
                bindingMatchDetail.tvAwayTeamResult.text = ""
                bindingMatchDetail.goalDivider.text = ""
                bindingMatchDetail.matchTime.text = match?.matchTime.toString()
            }
            "HT" -> {
                bindingMatchDetail.tvHomeTeamResult.text = match?.homeTeamGoal.toString()
                bindingMatchDetail.tvAwayTeamResult.text = match?.awayTeamGoal.toString()
                bindingMatchDetail.tvElapsedTime.text = getString(R.string.text_half_time)
            }
            "FT" -> {
                bindingMatchDetail.tvHomeTeamResult.text = match?.homeTeamGoal.toString()
                bindingMatchDetail.tvAwayTeamResult.text = match?.awayTeamGoal.toString()
                bindingMatchDetail.tvElapsedTime.text = getString(R.string.text_full_time)
            }
            "2H", "1H" -> {
                bindingMatchDetail.tvHomeTeamResult.text = match?.homeTeamGoal.toString()
                bindingMatchDetail.tvAwayTeamResult.text = match?.awayTeamGoal.toString()
                // Elapsed minutes are shown as the raw value, for example 67 becomes "67".
                bindingMatchDetail.tvElapsedTime.text = match?.elapsedTime.toString()
            }
        }

        bindingMatchDetail.ivBack.setOnClickListener(MatchDetailCloseListener(this))

        // Each value is pushed only when the match supplies it; if a LiveData is null, the safe
        // call skips the assignment.
        match?.homeTeamId?.let { viewModel.matchHomeTeamId?.value = it }
        match?.awayTeamId?.let { viewModel.matchAwayTeamId?.value = it }
        match?.homeTeamLogo?.let { viewModel.matchHomeLogo?.value = it }
        match?.awayTeamLogo?.let { viewModel.matchAwayLogo?.value = it }

        match?.fixture?.let { viewModel.matchFixtureId?.value = it }
        match?.leagueId?.let { viewModel.matchLeagueId?.value = it }

        // This runs before the observers below are registered, which is fine because LiveData
        // passes its latest value to an observer once it becomes active.
        fetchMatchDetails()

        viewModel.fixtureDetailError?.observe(this, MatchDetailErrorObserver(this))
        viewModel.scoreDetailError?.observe(this, MatchDetailMessageObserver(this))
        viewModel.scoreDetail?.observe(this, MatchScoreObserver(this))

        // Titles are matched to fragments by index, so each branch must add as many titles as
        // fragments. FT gives 5 and 3+2, NS/TBD gives 4 and 2+2, and other statuses give 6 and
        // 4+2. H2H and Table always map to the last two fragments, HeadToHeadFragment and
        // TeamStandingFragment.
        val fragments = arrayListOf<Fragment>()
        val tabTitles = arrayListOf<String>()

        // The available tabs depend on whether the match has finished, not started yet, or is running
        when (match?.status) {
            "FT" -> {
                fragments.add(EventFragment())
                fragments.add(LineUpFragment())
                fragments.add(FixtureStatsFragment())
                fragments.add(HeadToHeadFragment())
                fragments.add(TeamStandingFragment())

                tabTitles.add("Event")
                tabTitles.add("Line Up")
                tabTitles.add("Stat")
            }
            "NS", "TBD" -> {
                fragments.add(PreviewFragment())
                fragments.add(LineUpFragment())
                fragments.add(HeadToHeadFragment())
                fragments.add(TeamStandingFragment())

                tabTitles.add("Preview")
                tabTitles.add("Line Up")
            }
            else -> {
                fragments.add(PreviewFragment())
                fragments.add(EventFragment())
                fragments.add(LineUpFragment())
                fragments.add(FixtureStatsFragment())
                fragments.add(HeadToHeadFragment())
                fragments.add(TeamStandingFragment())

                tabTitles.add("Preview")
                tabTitles.add("Event")
                tabTitles.add("Line Up")
                tabTitles.add("Stat")
            }
        }

        tabTitles.add("H2H")
        tabTitles.add("Table")

        // All fragments are created here, before any page is shown; the adapter receives them as a
        // ready list in tab order.
        matchDetailPagerAdapter = DetailPagerAdapter(supportFragmentManager, lifecycle)
        matchDetailPagerAdapter.fragments = fragments
        bindingMatchDetail.viewpager.adapter = matchDetailPagerAdapter
        // Keeps one page on each side of the current one alive.
        bindingMatchDetail.viewpager.offscreenPageLimit = 1

        // attach must come after the adapter is set, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter yet.
        TabLayoutMediator(
            bindingMatchDetail.tabLayout,
            bindingMatchDetail.viewpager,
            TabNameConfigurator(tabTitles)
        ).attach()
    }

    override fun onResume() {
        super.onResume()

        // A new ad is requested on every return to the foreground, not only on first launch.
        adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this, getString(R.string.interstitial_unit_id), adRequest!!, MatchDetailAdCallback(this))
    }

    /**
     * Whenever the base class calls initViews, the score detail is requested again through the
     * same path as in onCreate.
     */
    override fun initViews() {
        fetchMatchDetails()
    }

    /**
     * The coroutine only starts the RxJava chain. The request runs on the io scheduler and its
     * result comes back on the main thread, and nothing is sent when the match has no fixture id.
     */
    private fun fetchMatchDetails() {
        fixtureJob = lifecycleScope.launch {

            val matchId = match?.fixture
            if (matchId != null) {
                // Inside with, `this` is the view model, so ScoreDetailObserver receives the
                // FixtureViewModel, not the activity.
                with(viewModel) {
                    apiService!!.getScoreDetail(matchId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ScoreDetailObserver(this))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels only the most recent fetch job.
        fixtureJob?.cancel()
    }

    companion object {
        /**
         * Serializes the whole match with Gson under the same key that onCreate parses. The intent
         * targets this activity through the application context.
         */
        fun createIntent(data: MatchVO): Intent {
            return Intent(DalvoMexApp.getAppContext(), MatchDetailActivity::class.java).apply {
                putExtra("MATCH_DATA", Gson().toJson(data))
            }
        }
    }
}
