/*
 * Shows the standings for the league whose id SessionManager holds, together with the user's team
 * name and an optional avatar. Standings are requested through the view model's apiService on the
 * IO scheduler and delivered on the main thread to LeagueTableResponseObserver. The table and
 * error observers registered in onCreate then update the screen. The adapter reports row taps to
 * onTeamClick, which opens OtherTeamActivity with the manager id. The app-bar offset listener is
 * attached in onResume, after onCreate has set binding.
 */
package com.app.dalvomex.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dalvomex.DalvoMexApp
import app.startup.flow.BaseSnackbarActivity
import com.app.dalvomex.R
import app.ui.adapter.LeagueTableAdapter
import com.app.dalvomex.core.viewmodel.LeagueTableResponseObserver
import app.dalvomex.viewmodel.LeagueViewModel
import app.databinding.ActivityLeagueTableBinding
import app.ui.listeners.LeagueTableErrorObserver
import app.ui.listeners.LeagueTableObserver
import app.ui.listeners.TitleOffsetListener
import ui.animation.SessionManager
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LeagueTableActivity : BaseSnackbarActivity(), LeagueTableAdapter.OnTeamClickListener {
    lateinit var binding: ActivityLeagueTableBinding

    /**
     * The LeagueViewModel is created lazily on the first getViewModel call and then reused.
     */
    private val viewModel: Lazy<LeagueViewModel> = viewModels()
    lateinit var adapter: LeagueTableAdapter
    override fun initViews() {
        loadLeagueTable()
    }

    fun getViewModel(): LeagueViewModel {
        return viewModel.value
    }

    /**
     * The Intent names its target class explicitly, so the application context only supplies the
     * package; the launch itself goes through this activity.
     */
    override fun onTeamClick(managerId: Int) {
        startActivity(Intent(DalvoMexApp.getAppContext(), OtherTeamActivity::class.java).apply {
            putExtra("manager_id", managerId)
        })
    }

    /**
     * Reads the league id from SessionManager on every call, so each load uses the current stored
     * id.
     */
    fun loadLeagueTable(){
        val leagueViewModel = getViewModel()
        val leagueId = SessionManager.getLeagueId()
        leagueViewModel.apiService!!.getStandings(leagueId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LeagueTableResponseObserver(leagueViewModel))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeagueTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar is installed only when no action bar exists yet; the !! calls below rely on
        // setSupportActionBar having just created one.
        if (supportActionBar == null) {
            setSupportActionBar(binding.toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_baseline_back_24)
            supportActionBar!!.title = ""
        }

        // The !! throws if getProfileImage returns null. The image loads only when that value is
        // non-empty, although the URL is built from getProfileImagePath.
        if (SessionManager.getProfileImage()!!.isNotEmpty()) {
            val image = "https://images.example/storage"+ SessionManager.getProfileImagePath()
            Glide.with(DalvoMexApp.getAppContext()).load(image).placeholder(0)
                .into(binding.avatarImage)
        }

        binding.nameText.text = SessionManager.getTeamName()

        adapter = LeagueTableAdapter()
        binding.itemsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // setHasFixedSize lets RecyclerView skip a relayout of itself when items change, and
        // disabling nested scrolling makes the list scroll together with its parent.
        binding.itemsList.setHasFixedSize(true)
        binding.itemsList.isNestedScrollingEnabled = false
        binding.itemsList.adapter = adapter

        adapter.teamClickListener = this

        loadLeagueTable()

        // leagueTable uses !! and throws if it is null, whereas the error observer below is
        // skipped when leagueTableError is null.
        getViewModel().leagueTable!!.observe(this, LeagueTableObserver(this))

        getViewModel().leagueTableError?.observe(this, LeagueTableErrorObserver(this))
    }

    /**
     * Returns true for every item, so anything other than home is reported as handled without
     * reaching super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    /**
     * Back is handled here instead of by the default: the exit is prepared first, then
     * finishAfterTransition plays the return transition where the platform supports it and
     * otherwise simply finishes.
     */
    override fun onBackPressed() {
        TransitionManager.prepareExit()
        ActivityCompat.finishAfterTransition(this)
    }

    override fun onResume() {
        super.onResume()
        // A TitleOffsetListener wrapping this activity is added on each resume.
        binding.appBar.addOnOffsetChangedListener(TitleOffsetListener(this))
    }
}
