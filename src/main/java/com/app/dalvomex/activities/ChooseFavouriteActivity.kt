/*
 * Runs a two-page tab screen for picking favourite teams and then players, and saves the current
 * choice through the shared view model. onCreate inflates the layout by hand, checks every
 * required child view and builds the binding. It then attaches six observers to the view model's
 * live data, each given this activity, and after that wires the pager, tabs and action button.
 * Swiping is off, so the page only changes when code elsewhere sets it. initViews reads
 * isFavouriteMode to pick the team save or the player save, and shows the loading dialog first.
 */
package com.app.dalvomex.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kaopiz.kprogresshud.KProgressHUD

import app.startup.flow.BaseSnackbarActivity
import app.ui.adapter.TabPagerAdapter
import app.dalvomex.viewmodel.SportsViewModel
import app.databinding.ActivitySelectFavouriteBinding
import app.dalvomex.ui.callbacks.PlayersFragment
import app.dalvomex.ui.callbacks.FavouriteTeamsFragment
import app.ui.listeners.ChooseFavouriteErrorObserver
import app.ui.listeners.ChooseFavouriteMessageObserver
import app.ui.listeners.ConfirmSelectionClickListener
import app.ui.listeners.FavouriteListObserver
import app.ui.listeners.ChooseFavouriteTeamIdsObserver
import app.ui.listeners.FavouriteSaveObserver
import app.ui.listeners.ChooseFavouriteTeamSavedObserver
import app.ui.listeners.FavouriteTabConfigurator
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R

class ChooseFavouriteActivity : BaseSnackbarActivity() {
    companion object {
        /**
         * Builds the intent from the application context, so no calling activity is needed to
         * create it.
         */
        fun newIntent(): Intent {
            return Intent(DalvoMexApp.appContext(), ChooseFavouriteActivity::class.java)
        }
    }

    lateinit var binding: ActivitySelectFavouriteBinding
    val viewModel: SportsViewModel by viewModels()
    var progressHud: KProgressHUD? = null
    private lateinit var pagerAdapter: TabPagerAdapter

    /**
     * True makes initViews run the team save and false the player save; it starts true, which
     * matches the teams page at position 0.
     */
    var isFavouriteMode = true

    var selectedIds: ArrayList<Int>? = null
    var favouriteIds: ArrayList<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent so the root can be cast to ConstraintLayout and given to the
        // binding.
        val view = layoutInflater.inflate(R.layout.activity_select_favourite, null, false)
        // Each required child is looked up by id, and a missing one throws with its resource name,
        // so a broken layout fails here rather than later on a null view.
        val button = view.findViewById<Button>(R.id.btn_next)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_next))
        val layout = view as ConstraintLayout
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_layout))
        val textView = view.findViewById<TextView>(R.id.tv_select_favourite)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_select_favourite))
        val spaceView = view.findViewById<View>(R.id.view_space)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_space))
        val pager = view.findViewById<ViewPager2>(R.id.viewpager)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewpager))
        // The argument order must match the binding's constructor, where the same root fills both
        // the first and the third slot.
        binding = ActivitySelectFavouriteBinding(layout, button, layout, tabLayout, textView, spaceView, pager)
        setContentView(binding.root)

        // Created before the observers are attached and before initViews can run, so both find the
        // dialog in place.
        progressHud = createLoadingDialog()

        // Each live data is nullable on the view model, so a null one is skipped by the safe call
        // and its observer is never attached. Observers follow this activity's lifecycle and stop
        // receiving when it is destroyed.
        viewModel.favouritePlayerIds?.observe(this, FavouriteListObserver(this))
        viewModel.favouriteTeamIds?.observe(this, ChooseFavouriteTeamIdsObserver(this))
        viewModel.savedFavouritePlayer?.observe(this, FavouriteSaveObserver(this))
        viewModel.favouritePlayerError?.observe(this, ChooseFavouriteErrorObserver(this))
        viewModel.savedFavouriteTeam?.observe(this, ChooseFavouriteTeamSavedObserver(this))
        viewModel.favouriteTeamError?.observe(this, ChooseFavouriteMessageObserver(this))

        // The list order sets the pages: teams at position 0 and players at position 1.
        val fragments =
            arrayListOf(FavouriteTeamsFragment(), PlayersFragment())
        pagerAdapter = TabPagerAdapter(supportFragmentManager, lifecycle)
        pagerAdapter.fragments = fragments
        binding.viewPager.adapter = pagerAdapter

        // The configurator sets up each tab for its position. attach() must come after the pager's
        // adapter is set, because the mediator reads it.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, FavouriteTabConfigurator).attach()

        // Pages are switched by the app only, not by swiping.
        binding.viewPager.isUserInputEnabled = false
        binding.actionButton.setOnClickListener(ConfirmSelectionClickListener(this))
    }

    /**
     * Both branches show the dialog before the save starts, so it is up while the request runs;
     * the safe call skips it if the dialog was never created.
     */
    override fun initViews() {
        if (isFavouriteMode) {
            progressHud?.show()
            viewModel.saveFavouriteTeam()
        } else {
            progressHud?.show()
            viewModel.saveFavouritePlayer()
        }
    }
}
