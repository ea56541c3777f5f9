/*
 * Match-preview screen hosted by MatchDetailActivity. It builds its view binding by hand in
 * onCreateView and registers observers on the activity-scoped FixtureViewModel's LiveData in
 * onViewCreated. When loadData runs, it fires four API requests (preview info, standings, team
 * form, related news), each handing its result to an observer built with the view model. Tapping a
 * related-news item may show an interstitial ad before the article opens.
 */
package app.dalvomex.ui.callbacks

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.PreviewNewsAdapter
import app.ui.adapter.StandingsAdapter
import app.ui.adapter.TeamFormAdapter
import app.dalvomex.viewmodel.FixtureViewModel
import app.dalvomex.viewmodel.PreviewCurrentFormObserver
import app.dalvomex.ui.data.viewmodel.PreviewInfoResponseObserver
import app.dalvomex.viewmodel.PreviewStandingObserver
import app.dalvomex.viewmodel.RelatedNewsObserver
import app.databinding.FragmentPreviewBinding
import app.ui.listeners.NewsAdCallback
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.activities.MatchDetailActivity
import com.app.dalvomex.activities.NewsDetailActivity
import com.app.dalvomex.data.response.RelatedNewData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PreviewFragment : SnackbarFragment(), PreviewNewsAdapter.RelatedNewsClickListener {

    /**
     * The adapters and club ids are public and start empty or 0; this class only declares them.
     */
    var standingAdapter: StandingsAdapter? = null
    var relatedNewsAdapter: PreviewNewsAdapter? = null
    var homeFormAdapter: TeamFormAdapter? = null
    var awayFormAdapter: TeamFormAdapter? = null

    var homeClubId = 0
    var awayClubId = 0

    /**
     * This binding is set in onCreateView; any access before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPreviewBinding
    /**
     * loadPreviewData sends whatever value this holds when it runs, 0 if it was never assigned.
     */
    var matchId = 0

    /**
     * activityViewModels shares one FixtureViewModel instance with the host activity and its other
     * fragments.
     */
    private val viewModel: FixtureViewModel by activityViewModels()
    /**
     * The host is cast on first access and the result is cached; a host of any other type throws
     * ClassCastException.
     */
    private val hostActivity: MatchDetailActivity by lazy { activity as MatchDetailActivity }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again on the next view. A null LiveData skips its registration silently.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.matchHomeTeamId?.observe(viewLifecycleOwner, PreviewHomeTeamObserver(this))
        viewModel.matchAwayTeamId?.observe(viewLifecycleOwner, PreviewAwayTeamObserver(this))
        viewModel.matchFixtureId?.observe(viewLifecycleOwner, PreviewFixtureIdObserver(this))
        viewModel.previewInfo?.observe(viewLifecycleOwner, PreviewInfoObserver(this))
        viewModel.previewStanding?.observe(viewLifecycleOwner, StandingsObserver(this))
        viewModel.currentForm?.observe(viewLifecycleOwner, CurrentFormObserver(this))
        viewModel.relatedNews?.observe(viewLifecycleOwner, PreviewRelatedNewsObserver(this))
        viewModel.previewInfoError?.observe(viewLifecycleOwner, MessageObserver(this))
        // On a standings error, this observer hides the spinner and the third card.
        viewModel.standingError?.observe(viewLifecycleOwner, PreviewLoadErrorObserver(this))
        viewModel.currentFormError?.observe(viewLifecycleOwner, PreviewErrorObserver(this))
        viewModel.relatedNewsError?.observe(viewLifecycleOwner, SnackbarErrorObserver(this))
    }

    /**
     * The four requests run independently on the IO scheduler and deliver on the main thread, so
     * their results can arrive in any order.
     */
    private fun loadPreviewData() {
        // The spinner is shown before any request starts; the error observers in this package hide
        // it again.
        binding.loadingIndicator.visibility = View.VISIBLE
        val ioScheduler = Schedulers.io()
        // The `!!` throws NullPointerException if the view model has no apiService yet.
        viewModel.apiService!!.getPreviewInfo(matchId)
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PreviewInfoResponseObserver(viewModel))
        viewModel.apiService!!.getPreviewStandings(matchId)
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PreviewStandingObserver(viewModel))
        viewModel.apiService!!.getTeamForm(matchId)
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PreviewCurrentFormObserver(viewModel))
        viewModel.apiService!!.getFixtureRelatedNews(matchId)
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RelatedNewsObserver(viewModel))
    }

    /**
     * Binds the view by hand: each required child is looked up by id, and a missing one fails fast
     * with the resource name in the message.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_preview, container, false)
        val cvInfo = view.findViewById<CardView?>(R.id.cv_info)
        if (cvInfo == null) {
            val id = R.id.cv_info
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val cvRelatedNew = view.findViewById<CardView?>(R.id.cv_related_new)
        if (cvRelatedNew == null) {
            val id = R.id.cv_related_new
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val cvStanding = view.findViewById<CardView?>(R.id.cv_standing)
        if (cvStanding == null) {
            val id = R.id.cv_standing
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val cvTeamForm = view.findViewById<CardView?>(R.id.cv_team_form)
        if (cvTeamForm == null) {
            val id = R.id.cv_team_form
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val loadingProgressBar = view.findViewById<ProgressBar?>(R.id.loading_ProgressBar)
        if (loadingProgressBar == null) {
            val id = R.id.loading_ProgressBar
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        // The inflated root must be a CoordinatorLayout or the cast throws.
        val coordinatorLayout = view as CoordinatorLayout
        val rvAwayTeamForm = view.findViewById<RecyclerView?>(R.id.rvAwayTeamForm)
        if (rvAwayTeamForm == null) {
            val id = R.id.rvAwayTeamForm
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val rvHomeTeamForm = view.findViewById<RecyclerView?>(R.id.rvHomeTeamForm)
        if (rvHomeTeamForm == null) {
            val id = R.id.rvHomeTeamForm
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val rvRelatedNews = view.findViewById<RecyclerView?>(R.id.rv_related_news)
        if (rvRelatedNews == null) {
            val id = R.id.rv_related_news
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val rvStanding = view.findViewById<RecyclerView?>(R.id.rv_standing)
        if (rvStanding == null) {
            val id = R.id.rv_standing
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val tvDate = view.findViewById<TextView?>(R.id.tv_date)
        if (tvDate == null) {
            val id = R.id.tv_date
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val tvLegName = view.findViewById<TextView?>(R.id.tv_league_name)
        if (tvLegName == null) {
            val id = R.id.tv_league_name
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val tvReferee = view.findViewById<TextView?>(R.id.tv_referee)
        if (tvReferee == null) {
            val id = R.id.tv_referee
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val tvStadium = view.findViewById<TextView?>(R.id.tv_stadium)
        if (tvStadium == null) {
            val id = R.id.tv_stadium
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        // The same CoordinatorLayout is passed twice, as both the root and the snackbar anchor
        // layout used by the error observers.
        binding = FragmentPreviewBinding(
            coordinatorLayout,
            cvInfo,
            cvRelatedNew,
            cvStanding,
            cvTeamForm,
            loadingProgressBar,
            coordinatorLayout,
            rvAwayTeamForm,
            rvHomeTeamForm,
            rvRelatedNews,
            rvStanding,
            tvDate,
            tvLegName,
            tvReferee,
            tvStadium
        )
        return binding.root
    }

    /**
     * A null item is ignored.
     */
    override fun onItemClick(data: RelatedNewData?) {
        if (data != null) {
            val newsId = data.id
            val activity = hostActivity
            val ad = activity.interstitialAd
            // The ad is shown only if it is loaded, the app's adType is 2 and ads are not
            // disabled. That branch starts no activity itself.
            if (ad != null
                && (activity.application as DalvoMexApp).adType == 2
                && !(activity.application as DalvoMexApp).adsDisabled
            ) {
                activity.interstitialAd?.show(activity)
            } else {
                (activity.application as DalvoMexApp).loadInterstitialAd()
                Log.d("AdsConfig", "The interstitial ad wasn't ready yet.")
                val intent = Intent(DalvoMexApp.appContext(), NewsDetailActivity::class.java)
                intent.putExtra("post_id", newsId)
                activity.startActivity(intent)
            }
            // This callback is attached whenever an ad object exists, even in the fallback path
            // where it was not shown.
            activity.interstitialAd?.fullScreenContentCallback = NewsAdCallback(activity, newsId)
        }
    }

    /**
     * Overrides the SnackbarFragment hook; each call issues all four requests again.
     */
    override fun loadData() {
        loadPreviewData()
    }
}
