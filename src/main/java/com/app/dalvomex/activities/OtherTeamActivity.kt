/*
 * Shows another manager's team, identified by the "manager_id" extra. Loading goes through
 * LeagueViewModel, which delivers players to TeamPlayerObserver and failures to
 * OtherTeamErrorObserver; both observers, like the save button's OtherTeamCloseListener, receive
 * this activity. The starter and substitute lists and the loading dialog are created before
 * loading starts, so they exist by the time results can arrive. Substitutes are shown in a
 * horizontal RecyclerView backed by SubstituteAdapter.
 */
package com.app.dalvomex.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dalvomex.R
import com.app.dalvomex.components.CustomPlayerView
import com.app.dalvomex.data.models.PlayerVO
import app.dalvomex.viewmodel.LeagueViewModel
import app.databinding.OtherTeamBinding
import app.startup.flow.BaseSnackbarActivity
import app.ui.adapter.SubstituteAdapter
import app.ui.listeners.OtherTeamCloseListener
import app.ui.listeners.OtherTeamErrorObserver
import app.ui.listeners.TeamPlayerObserver
import com.kaopiz.kprogresshud.KProgressHUD

/**
 * OtherTeam  Screen
 * **/
class OtherTeamActivity : BaseSnackbarActivity(), SubstituteAdapter.OnPlayerClickListener {
    lateinit var otherTeamBinding: OtherTeamBinding
    private var managerId: Int = DEFAULT_VALUE
    var selectedIndex: Int = DEFAULT_VALUE
    var startersPlaced: Int = 1

    var loadingDialog: KProgressHUD? = null

    // Player list of starters, Substitute and subsAdapter
    lateinit var substitutePlayerAdapter  : SubstituteAdapter
    lateinit var starters: MutableList<PlayerVO>
    lateinit var substitutes: MutableList<PlayerVO>

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        otherTeamBinding = OtherTeamBinding.inflate(layoutInflater)
        setContentView(otherTeamBinding.root)

        // Create Lists
        starters = ArrayList()
        substitutes = ArrayList()
        // Loading dialog shown while the team data loads
        loadingDialog = createLoadingDialog()

        // Without extras, no data is requested and the loading dialog is never shown; only the
        // empty views are set up.
        if (intent.extras != null) {
            // Get Manager Id from Previous Screen and load the team
            managerId = intent.extras!!.getInt("manager_id")

            loadingDialog?.show()

            // The viewModels() delegate gives a ViewModel scoped to this activity, so the same
            // instance survives configuration changes.
            val viewModel: LeagueViewModel by viewModels()
            viewModel.loadTeamPlayers(managerId)
            // Observing with this activity as owner ties delivery to its lifecycle; the observer
            // also gets managerId for the loaded team.
            viewModel.teamPlayerByManager!!.observe(this, TeamPlayerObserver(this,managerId))
            // Safe call: when teamPlayerError is null, no error observer is registered.
            viewModel.teamPlayerError?.observe(this,OtherTeamErrorObserver(this))
        }

        // RecyclerView Parameters and apply to RV
        substitutePlayerAdapter = SubstituteAdapter()
        // Horizontal and not reversed, so substitutes scroll left to right in adapter order.
        val substituteLayoutManager = LinearLayoutManager(
            otherTeamBinding.rvSubstitutePlayer.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        otherTeamBinding.rvSubstitutePlayer.layoutManager = substituteLayoutManager
        otherTeamBinding.rvSubstitutePlayer.adapter = substitutePlayerAdapter

        //  Add Interface
        substitutePlayerAdapter.setOnItemClickListener(this)

        // Save button handler
        otherTeamBinding.btnSave.setOnClickListener(OtherTeamCloseListener(this))
    }

    override fun initViews() {
    }

    override fun onPlayerClick(playerVO: PlayerVO, ivPlayerProfile: ImageView, selectedPos : Int) {
    }

    /**
     * Both checks write to the same iv_captain view, so a player flagged as both captain and vice
     * captain ends up with the vice_captain image, because that check runs second.
     */
    fun applyCaptainBadge(playerVO: PlayerVO, selectView: CustomPlayerView) {
        // Player Captain Selection Code.
        if (playerVO.isCaptain) {
            val ivCaptain: ImageView = selectView.findViewById(R.id.iv_captain)
            ivCaptain.setImageResource(R.drawable.captain_logo)
        }

        // Player Vice captain selection Code
        if (playerVO.isViceCaptain) {
            val ivCaptain: ImageView = selectView.findViewById(R.id.iv_captain)
            ivCaptain.setImageResource(R.drawable.vice_captain)
        }
    }
}
