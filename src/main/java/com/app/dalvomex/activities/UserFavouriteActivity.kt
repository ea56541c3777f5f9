/*
 * Lets the user view and edit favourite teams and players in a two-tab pager, and opens news
 * details behind an occasional interstitial ad. onCreate builds the views and a reusable
 * add-favourite dialog, starts the SportsViewModel loads and attaches one observer per LiveData
 * result and error. Adapter clicks toggle a selection and immediately add or remove that id
 * through the view model. currentTab decides both which adapter the dialog shows and which save
 * call reloadFavourites makes, so those two must stay in step. The fragment classes hold a static
 * listener that onCreate sets and onDestroy clears.
 */
package com.app.dalvomex.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.startup.flow.BaseSnackbarActivity
import app.ui.adapter.PlayerAdapter
import app.ui.adapter.TabPagerAdapter
import app.ui.adapter.TeamAdapter
import app.dalvomex.ui.callbacks.FavouritePlayerFragment
import app.dalvomex.ui.callbacks.FavouriteTeamFragment
import app.dalvomex.viewmodel.SportsViewModel
import app.databinding.ActivityUserFavouriteBinding
import app.databinding.DialogAddFavouriteBinding
import app.ui.lineup.SpacingItemDecoration
import app.ui.listeners.FavouriteErrorObserver
import app.ui.listeners.UserFavouriteTeamSaveErrorObserver
import app.ui.listeners.UserFavouritePlayerIdsObserver
import app.ui.listeners.FavouriteMessageObserver
import app.ui.listeners.FavouritePageChangeListener
import app.ui.listeners.FavouritePlayerSavedObserver
import app.ui.listeners.FavouritePlayersObserver
import app.ui.listeners.InterstitialAdCallback
import app.ui.listeners.UserFavouritePlayersLoadErrorObserver
import app.ui.listeners.UserFavouriteListObserver
import app.ui.listeners.UserFavouriteMessageObserver
import app.ui.listeners.UserFavouriteTeamListErrorObserver
import app.ui.listeners.UserFavouritePlayerSaveErrorObserver
import app.ui.listeners.UserFavouriteSaveObserver
import app.ui.listeners.UserFavouriteTabConfigurator
import app.ui.listeners.UserFavouriteTeamsObserver
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.PlayerVO
import com.app.dalvomex.data.models.TeamVO
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kaopiz.kprogresshud.KProgressHUD

class UserFavouriteActivity : BaseSnackbarActivity(), View.OnClickListener, PlayerAdapter.OnPlayerClickListener, TeamAdapter.OnTeamClickListener, FavouriteTeamFragment.PanelListener, FavouritePlayerFragment.PlayerPanelListener {

    lateinit var binding: ActivityUserFavouriteBinding
    lateinit var pagerAdapter: TabPagerAdapter
    lateinit var dialogBinding: DialogAddFavouriteBinding

    val viewModel: SportsViewModel by viewModels()

    /**
     * Nullable because the adapters are created in onCreate; the click handlers use safe calls, so
     * a null adapter counts as "not added".
     */
    var playerAdapter: PlayerAdapter? = null
    var teamAdapter: TeamAdapter? = null
    var loadingDialog: KProgressHUD? = null
    var addFavouriteDialog: AlertDialog? = null
    var pickedTeamIds: ArrayList<Int>? = null
    var pickedPlayerIds: ArrayList<Int>? = null

    val TEAMS_SHOWN = 1
    /**
     * Starts at TEAMS_SHOWN, so the add dialog and save target default to that tab's mapping until
     * the page changes.
     */
    var currentTab: Int = TEAMS_SHOWN
    /**
     * These flags ask initViews for one reload of each data group; onCreate clears them because it
     * already does those loads itself.
     */
    var needsPlayersRefresh = false
    var needsTeamsRefresh = false
    var needsFavouritesRefresh = false
    var needsRefresh = false
    var hasPendingUpdate = false

    var interstitialAd: InterstitialAd? = null
    var adRequest: AdRequest? = null

    companion object {
        /**
         * reloadFavourites and showAddFavouriteDialog compare only against TEAMS_SHOWN, so this
         * value, like any value other than 1, selects the player adapter and the player save.
         */
        const val PLAYERS_SHOWN = 0
    }

    override fun initViews() {
        // Each flag is cleared before its loads start, so a single request causes one reload even
        // if initViews runs again.
        if (needsPlayersRefresh) {
            needsPlayersRefresh = false
            viewModel.loadPlayers()
            viewModel.loadTeams()
        }

        if (needsTeamsRefresh) {
            needsTeamsRefresh = false
            viewModel.loadTeamList()
            viewModel.loadPlayerList()
        }

        if (needsFavouritesRefresh) {
            needsFavouritesRefresh = false
            viewModel.loadPlayerInfo()
            viewModel.loadTeamInfo()
        }

        // Unlike the flags above, neither of these is reset here, so every call to initViews
        // repeats the save while either one is true.
        if (needsRefresh || hasPendingUpdate) {
            reloadFavourites()
        }
    }

    fun showInterstitialThenOpenNews(newsId: Int) {
        val app = application as DalvoMexApp
        // The ad is shown only when all three hold: an ad is loaded, the app's click count is
        // exactly 2 and ads are not disabled. Any other case opens the article at once.
        if (interstitialAd != null && app.clickCount == 2 && !app.adsDisabled) {
            interstitialAd?.show(this)
        } else {
            // The click count advances only on the direct path here or when a shown ad is
            // dismissed; a failed show leaves it unchanged.
            app.updateClickCount()
            Log.d("AdsConfig", "The interstitial ad wasn't ready yet.")
            val intent = Intent(DalvoMexApp.getContext(), NewsDetailActivity::class.java)
            intent.putExtra("post_id", newsId)
            startActivity(intent)
        }

        // Assigned on every call when an ad exists, so the callback always carries the newsId from
        // the latest call.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                (application as DalvoMexApp).updateClickCount()
                // After the ad closes the article opens, so the user reaches the news either way.
                startActivity(NewsDetailActivity.createIntent(newsId))
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                startActivity(NewsDetailActivity.createIntent(newsId))
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("AdsConfig", "Ads shown")
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_user_favourite, null, false)
        // Each lookup throws from findRequiredView if the id is missing, so a layout without one
        // of these views fails here, before anything is shown.
        val ivAdd: ImageView = findRequiredView(rootView, R.id.iv_add)
        val mainLayout: ConstraintLayout = findRequiredView(rootView, R.id.main_layout)
        val coordinatorLayout = rootView as CoordinatorLayout
        val tabLayout: TabLayout = findRequiredView(rootView, R.id.tab_layout)
        val toolbar: Toolbar = findRequiredView(rootView, R.id.toolbar)
        val toolbarLayout: ConstraintLayout = findRequiredView(rootView, R.id.toolbar_layout)
        val toolbarText: TextView = findRequiredView(rootView, R.id.toolbar_text)
        val tvDone: TextView = findRequiredView(rootView, R.id.tv_done)
        val tvEdit: TextView = findRequiredView(rootView, R.id.tv_edit)
        val viewPager: ViewPager2 = findRequiredView(rootView, R.id.viewpager)
        // The binding is assembled by hand from the looked-up views; the root CoordinatorLayout is
        // passed both as the root and as a child field.
        binding = ActivityUserFavouriteBinding(coordinatorLayout, ivAdd, mainLayout, coordinatorLayout, tabLayout, toolbar, toolbarLayout, toolbarText, tvDone, tvEdit, viewPager)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Safe to force-unwrap because setSupportActionBar has just installed the toolbar as the
        // action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.titleText.text = "Favourite"
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_baseline_back_24)
        binding.footerText.setOnClickListener(this)
        binding.imageView.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)

        loadingDialog = createLoadingDialog()
        playerAdapter = PlayerAdapter(this)
        teamAdapter = TeamAdapter(this)

        // Grid mode starts on; the two text views in onClick switch it off and on again.
        viewModel.setGridMode(true)
        needsTeamsRefresh = false
        // These loads start before the observers below are attached; as LiveData keeps its latest
        // value, results that arrive first still reach the observers once they are registered.
        viewModel.loadTeamList()
        viewModel.loadPlayerList()
        needsFavouritesRefresh = false
        viewModel.loadPlayerInfo()
        viewModel.loadTeamInfo()

        val inflater = LayoutInflater.from(this@UserFavouriteActivity)
        val dialogView = inflater.inflate(R.layout.dialog_add_favourite, null, false)
        val saveButton: TextView = findRequiredView(dialogView, R.id.btn_save)
        val backIcon: AppCompatImageView = findRequiredView(dialogView, R.id.iv_add_back)
        val dialogLayout = dialogView as ConstraintLayout
        val addNewList: RecyclerView = findRequiredView(dialogView, R.id.rv_add_new)
        // The dialog binding is built the same way as the activity binding, with the root layout
        // also passed as a child field.
        dialogBinding = DialogAddFavouriteBinding(dialogLayout, saveButton, backIcon, dialogLayout, addNewList)
        val builder = AlertDialog.Builder(this@UserFavouriteActivity)
        // Three columns per row in the add-favourite picker.
        dialogBinding.recyclerView.layoutManager = GridLayoutManager(DalvoMexApp.getContext(), 3)
        dialogBinding.recyclerView.addItemDecoration(SpacingItemDecoration(10, 3))
        // The team adapter is only the initial choice; showAddFavouriteDialog swaps the adapter
        // each time the dialog opens.
        dialogBinding.recyclerView.adapter = teamAdapter
        builder.setView(dialogBinding.root)
        // Created once and reused; each show reopens the same dialog with the same view tree.
        addFavouriteDialog = builder.create()

        // Each observer gets this activity; a null LiveData property is skipped by the safe call,
        // and its observer is never attached.
        viewModel.favouritePlayerIds?.observe(this, UserFavouritePlayerIdsObserver(this))
        viewModel.favouriteTeamIds?.observe(this, UserFavouriteListObserver(this))
        viewModel.playerList?.observe(this, FavouritePlayersObserver(this))
        viewModel.teamList?.observe(this, UserFavouriteTeamsObserver(this))
        viewModel.savedFavouriteTeam?.observe(this, UserFavouriteSaveObserver(this))
        viewModel.savedFavouritePlayer?.observe(this, FavouritePlayerSavedObserver(this))
        needsPlayersRefresh = false
        viewModel.loadPlayers()
        viewModel.loadTeams()
        viewModel.playersError?.observe(this, UserFavouritePlayersLoadErrorObserver(this))
        viewModel.teamsError?.observe(this, UserFavouriteMessageObserver(this))
        viewModel.playerListError?.observe(this, FavouriteErrorObserver(this))
        viewModel.teamListError?.observe(this, UserFavouriteTeamListErrorObserver(this))
        viewModel.infoError?.observe(this, FavouriteMessageObserver(this))
        viewModel.favouriteTeamError?.observe(this, UserFavouriteTeamSaveErrorObserver(this))
        viewModel.favouritePlayerError?.observe(this, UserFavouritePlayerSaveErrorObserver(this))


        val fragmentArrayList: ArrayList<Fragment> = ArrayList()
        // These listeners live on the fragment classes rather than the instances, so each new
        // activity replaces the one set by any earlier instance; onDestroy drops its own.
        FavouriteTeamFragment.listener = this
        fragmentArrayList.add(FavouriteTeamFragment())
        FavouritePlayerFragment.listener = this
        fragmentArrayList.add(FavouritePlayerFragment())
        // The pager adapter uses the activity's fragment manager and lifecycle, so pages follow
        // this activity's lifecycle.
        pagerAdapter = TabPagerAdapter(this.supportFragmentManager, lifecycle)
        // List order fixes the tab positions: FavouriteTeamFragment is position 0 and FavouritePlayerFragment
        // is position 1.
        pagerAdapter.fragments = fragmentArrayList
        binding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager, UserFavouriteTabConfigurator).attach()
        // Page changes are reported to FavouritePageChangeListener, which is given this activity.
        binding.viewPager.registerOnPageChangeCallback(FavouritePageChangeListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Compared by identity, so a listener already replaced by a newer activity instance is
        // left in place.
        if (FavouriteTeamFragment.listener === this) FavouriteTeamFragment.listener = null
        if (FavouritePlayerFragment.listener === this) FavouritePlayerFragment.listener = null
    }

    // Looks up a child view and fails with the same message as a generated view binding.
    private fun <T : View> findRequiredView(root: View, id: Int): T {
        // The cast to T is unchecked; a view of the wrong type fails later with a
        // ClassCastException at the caller's assignment.
        return root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        // A fresh request and load on every resume, so returning from the news screen fetches a
        // new interstitial; the result goes to InterstitialAdCallback.
        adRequest = AdRequest.Builder().build()
        // The force-unwrap holds because adRequest was assigned on the previous line.
        InterstitialAd.load(this, getString(R.string.interstitial_unit_id), adRequest!!, InterstitialAdCallback(this@UserFavouriteActivity))
    }

    override fun onPlayerClick(player: PlayerVO, position: Int) {
        // toggleSelection reports the new state of that row; true adds the player, and false,
        // including a null adapter, removes it.
        val isAdded = playerAdapter?.toggleSelection(position) == true
        // The player's apiPlayerId is the value passed to the view model, not the list position.
        val playerId = player.apiPlayerId
        if (isAdded) {
            viewModel.addFavouritePlayer(playerId)
        } else {
            viewModel.removeFavouritePlayer(playerId)
        }
    }

    override fun onTeamClick(team: TeamVO, position: Int) {
        // Mirrors onPlayerClick: a true result adds teamId, anything else removes it.
        val isAdded = teamAdapter?.toggleSelection(position) == true
        val teamId = team.teamId
        if (isAdded) {
            viewModel.addFavouriteTeam(teamId)
        } else {
            viewModel.removeFavouriteTeam(teamId)
        }
    }

    /**
     * The team panel and the player list both open the same dialog; its content depends on
     * currentTab, not on which listener fired.
     */
    override fun onPanelAddClick() {
        showAddFavouriteDialog()
    }

    override fun onPlayerListAddClick() {
        showAddFavouriteDialog()
    }

    fun reloadFavourites() {
        // The loading dialog is shown before the save starts, so the user sees progress while it
        // runs.
        loadingDialog?.show()
        // This must stay paired with the adapter choice in showAddFavouriteDialog. On TEAMS_SHOWN
        // that dialog lists teams and this saves teams; any other tab lists and saves players.
        if (currentTab == TEAMS_SHOWN) viewModel.saveFavouriteTeam() else viewModel.saveFavouritePlayer()
    }

    fun showAddFavouriteDialog() {
        // Chosen again on every show, so switching tabs between openings changes the list the
        // dialog displays.
        dialogBinding.recyclerView.adapter = if (currentTab == TEAMS_SHOWN) teamAdapter else playerAdapter
        // The listeners are set on every show; setting them again just replaces the earlier ones
        // with this activity.
        dialogBinding.icon.setOnClickListener(this)
        dialogBinding.container.setOnClickListener(this)
        dialogBinding.title.setOnClickListener(this)
        addFavouriteDialog?.show()
    }

    /**
     * Views are matched by identity against the two bindings; a click on a registered view with no
     * branch here, such as the dialog container, does nothing.
     */
    override fun onClick(view: View?) {
        when {
            // The dialog's title view acts as its save control and starts the same save as
            // initViews.
            view === dialogBinding.title -> {
                reloadFavourites()
            }
            view === binding.footerText -> {
                // The two text views swap visibility so only one is shown; this one turns grid
                // mode off and the next branch turns it on.
                binding.subtitleText.visibility = View.VISIBLE
                binding.footerText.visibility = View.GONE
                viewModel.setGridMode(false)
            }
            view === binding.subtitleText -> {
                binding.footerText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.GONE
                viewModel.setGridMode(true)
            }
            view === dialogBinding.icon -> {
                // Dismissing only hides the dialog; the same instance stays in addFavouriteDialog
                // for the next show.
                addFavouriteDialog?.dismiss()
            }
            view === binding.imageView -> {
                showAddFavouriteDialog()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes this screen and does not navigate to a parent
            // activity.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
