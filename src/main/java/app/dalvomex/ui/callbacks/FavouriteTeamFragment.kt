/*
 * Shows the user's favourite-team screen inside a UserFavouriteActivity host. onCreateView builds
 * the view binding by hand, and onViewCreated then relies on that binding to create the team
 * adapter and register observers for the saved team, the team list and the team news. Those
 * observers come from the SportsViewModel, which is shared with the activity. The add-team card
 * reaches the host through the static listener in the companion object, and news info taps go to
 * the host's interstitial-then-news flow.
 */
package app.dalvomex.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentUserFavouriteTeamBinding
import app.dalvomex.viewmodel.SportsViewModel
import app.ui.adapter.ChooseTeamAdapter
import app.ui.adapter.FavouriteNewsAdapter
import app.ui.lineup.SpacingItemDecoration
import com.app.dalvomex.R
import com.app.dalvomex.activities.UserFavouriteActivity
import com.app.dalvomex.data.models.TeamVO

/**
 * Serves as the click target for both ChooseTeamAdapter and FavouriteNewsAdapter, so team and news
 * events from either list come back here.
 */
class FavouriteTeamFragment : SnackbarFragment(), ChooseTeamAdapter.TeamClickListener, FavouriteNewsAdapter.InfoClickListener {
    lateinit var binding: FragmentUserFavouriteTeamBinding

    var firstLoad = true
    var teamAdapter: ChooseTeamAdapter? = null
    lateinit var favouriteNewsAdapter: FavouriteNewsAdapter
    /**
     * Scoped to the activity, so this fragment shares one SportsViewModel instance with its host
     * and with other fragments that use activityViewModels.
     */
    val viewModel: SportsViewModel by activityViewModels()
    val gridSpacing = SpacingItemDecoration(10, 3, false, false, 12)
    /**
     * The cast is deferred until value is first read, because activity is still null while the
     * fragment's properties are being initialised.
     */
    val userFavouriteActivity = lazy { activity as UserFavouriteActivity }

    companion object {
        /**
         * Static, so it outlives any single fragment instance; the host must set it, and while it
         * is null openPanel does nothing.
         */
        var listener: PanelListener? = null

        /** The "add a team" card: the host opens its add dialog. */
        fun openPanel() {
            listener?.onPanelAddClick()
        }
    }


    /**
     * Nothing is fetched here; data arrives only through the LiveData observers registered in
     * onViewCreated.
     */
    override fun loadData() {
    }

    /**
     * Selecting a team has no effect on this screen; only removal changes the list.
     */
    override fun onTeamSelected(data: TeamVO) {

    }

    /**
     * Passes the tapped news position to the host activity as is, which needs the host to be a
     * UserFavouriteActivity.
     */
    override fun onInfoClick(position: Int) {
        userFavouriteActivity.value.showInterstitialThenOpenNews(position)
    }

    interface PanelListener {
        fun onPanelAddClick()
    }

    /**
     * Removes the team by equality from the adapter's list and redraws every row; before
     * onViewCreated creates the adapter, teamAdapter is null and the call does nothing.
     */
    override fun onTeamRemoved(data: TeamVO, position: Int) {
        teamAdapter?.let {
            it.teams.remove(data)
            it.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to container, since the fragment manager adds the returned
        // root itself.
        val itemView: View = inflater.inflate(
            R.layout.fragment_user_favourite_team,
            container,
            false
        )
        // Look up every required view; the id of the first missing one is reported
        var missingId = R.id.cv_add_team
        val cvAddTeam = itemView.findViewById<CardView>(R.id.cv_add_team)
        if (cvAddTeam != null) {
            missingId = R.id.iv_team_logo
            val ivTeamLogo = itemView.findViewById<ImageView>(R.id.iv_team_logo)
            if (ivTeamLogo != null) {
                missingId = R.id.ll_news
                val llNews = itemView.findViewById<LinearLayout>(R.id.ll_news)
                if (llNews != null) {
                    missingId = R.id.loading_ProgressBar
                    val loadingProgressBar = itemView.findViewById<ProgressBar>(R.id.loading_ProgressBar)
                    if (loadingProgressBar != null) {
                        missingId = R.id.rv_posts
                        val rvPosts = itemView.findViewById<RecyclerView>(R.id.rv_posts)
                        if (rvPosts != null) {
                            missingId = R.id.rv_teams
                            val rvTeams = itemView.findViewById<RecyclerView>(R.id.rv_teams)
                            if (rvTeams != null) {
                                missingId = R.id.tvPostTitle
                                val tvPostTitle = itemView.findViewById<TextView>(R.id.tvPostTitle)
                                if (tvPostTitle != null) {
                                    // Reached only when all seven lookups succeed; the root view
                                    // must be a CoordinatorLayout or the cast throws.
                                    binding = FragmentUserFavouriteTeamBinding(
                                        itemView as CoordinatorLayout,
                                        cvAddTeam,
                                        ivTeamLogo,
                                        llNews,
                                        loadingProgressBar,
                                        rvPosts,
                                        rvTeams,
                                        tvPostTitle
                                    )
                                    // Tied to viewLifecycleOwner so the observer is removed when
                                    // the view is destroyed; if gridMode is null, no observer is
                                    // added.
                                    viewModel.gridMode?.observe(viewLifecycleOwner, GridToggleObserver(this))
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId holds the id that failed; for
        // example, if rv_posts is absent, the message carries the full resource name of
        // R.id.rv_posts.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Created here, after onCreateView, and given this fragment, which implements
        // ChooseTeamAdapter.TeamClickListener.
        teamAdapter = ChooseTeamAdapter(this)
        binding.addTeamCard.setOnClickListener(OpenPanelClickListener.INSTANCE)
        // Each nullable LiveData is observed only if present, and updates stop when the view is
        // destroyed.
        viewModel.savedFavouriteTeam?.observe(viewLifecycleOwner, FavouriteTeamObserver(this))
        viewModel.teamsResult?.observe(viewLifecycleOwner, FavouriteTeamListObserver(this))
        viewModel.teamInfo?.observe(viewLifecycleOwner,FavouriteTeamNewsObserver(this))
    }

}
