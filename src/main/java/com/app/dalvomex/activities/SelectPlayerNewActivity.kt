/*
 * Runs the squad picking screen. It loads the player and team lists, shows them in a two-row
 * horizontal grid, and lays out pitch slots either from the formation extra or, in transfer mode,
 * from the manager's saved squad. Tapping an empty slot highlights it and filters the list by that
 * slot's position and the chosen team. Tapping a filled slot opens a dialog with remove,
 * substitute and captain choices, and tapping a listed player opens a bottom sheet to pick them.
 * validateAndSaveTeam checks the squad's make-up before sending it with the current week and saved
 * flag.
 */
package com.app.dalvomex.activities

import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.app.dalvomex.DalvoMexApp
import app.startup.flow.BaseSnackbarActivity
import com.app.dalvomex.R
import app.ui.adapter.SquadPlayerAdapter
import app.ui.adapter.SquadTeamAdapter
import app.dalvomex.viewmodel.AllPlayersObserver
import app.dalvomex.viewmodel.PlayerListViewModel
import app.dalvomex.viewmodel.SavePlayerListObserver
import app.dalvomex.viewmodel.TeamListCallback
import app.dalvomex.viewmodel.WeekIdObserver
import com.app.dalvomex.data.models.PlayerVO
import app.databinding.PlayerDetailDialogBinding
import app.databinding.SelectPlayerNewBinding
import ui.animation.SessionManager
import app.ui.lineup.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.listeners.LineUpObserver
import app.ui.listeners.PlayerCaptainCheckListener
import app.ui.listeners.PlayerDetailObserver
import app.ui.listeners.SelectPlayerNewRemoveClickListener
import app.ui.listeners.SelectPlayerNewPickClickListener
import app.ui.listeners.SelectPlayerNewSubstituteClickListener
import app.ui.listeners.PriceObserver
import app.ui.listeners.SavePlayerResultObserver
import app.ui.listeners.SelectPlayerNewPickRefusedObserver
import app.ui.listeners.SelectPlayerNewErrorObserver
import app.ui.listeners.SelectPlayerNewTeamListErrorObserver
import app.ui.listeners.SelectPlayerNewMessageObserver
import app.ui.listeners.SelectPlayerNewViceCaptainListener
import app.ui.listeners.SelectPlayerNewWeekObserver
import app.ui.listeners.SnackbarMessageObserver
import app.ui.listeners.TeamListObserver
import com.app.dalvomex.data.response.TeamPlayerByManagerResponse
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Listens to three sources: team taps from SquadTeamAdapter, list taps from SquadPlayerAdapter,
 * and slot taps from PlayerView. The two onPlayerSelected overloads are told apart only by their
 * parameter lists.
 */
class SelectPlayerNewActivity : BaseSnackbarActivity(), SquadTeamAdapter.OnTeamClickListener,
    SquadPlayerAdapter.OnPlayerSelectListener, PlayerView.PlayerSlotListener {

    /**
     * Assigned at the start of onCreate, before any view or listener is touched; reading it
     * earlier throws.
     */
    lateinit var binding: SelectPlayerNewBinding

    /**
     * Scoped to this activity through viewModels(), so its LiveData survives a configuration
     * change while the activity is rebuilt.
     */
    val viewModel: PlayerListViewModel by viewModels()

    lateinit var teamAdapter: SquadTeamAdapter
    lateinit var hotPlayerAdapter: SquadPlayerAdapter
    /**
     * Built once in onCreate and shown before every load or save request.
     */
    var progressDialog: KProgressHUD? = null

    /**
     * Only the value "transfer_select_player" changes behaviour. It becomes null if the extras
     * exist but lack this key.
     */
    private var statusSelectPlayer: String? = ""
    /**
     * Read with !! whenever extras exist, so a launch with extras but no "formation" key throws in
     * onCreate.
     */
    private var formation: String = ""

    /**
     * Null until a team is tapped. It is then passed to every slot filter request along with the
     * slot's position.
     */
    var selectedTeamId: Int? = null
    /**
     * Set together with selectedView when an empty slot is tapped, and cleared together with it by
     * clearSelection.
     */
    var selectedPlayer: PlayerVO? = null
    var selectedView: PlayerView? = null

    /**
     * Stays null until the first list tap, so dispatchTouchEvent does nothing before then.
     */
    var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * Inflated again on every showPlayerDialog call, so it always holds the most recently opened
     * dialog's views.
     */
    private lateinit var dialogBinding: PlayerDetailDialogBinding
    var playerDialog: AlertDialog? = null

    /**
     * Set only through assignCaptainView; nothing here resets them to null.
     */
    var captainView: PlayerView? = null
    var viceCaptainView: PlayerView? = null

    /**
     * Sent as the week argument of the save request; it stays 0 until assigned.
     */
    var matchWeek: Int = 0

    /**
     * When true, loadPlayers saves the squad instead of fetching the lists.
     */
    var isUpdateMode = false

    /**
     * Copied into the teamSaved argument of createTeamByManager at the moment a save starts.
     */
    private var isTeamSaved = false

    companion object {
        /**
         * The two extra keys must match the strings onCreate reads back.
         */
        fun createIntent(
            statusSelectPlayer: String,
            formation: String
        ): Intent {
            return Intent(DalvoMexApp.appContext(), SelectPlayerNewActivity::class.java).apply {
                putExtra("STATUS_SELECT_PLAYER", statusSelectPlayer)
                putExtra("formation", formation)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectPlayerNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvWeek.text = SessionManager.getCurrentWeek()
        binding.tvTeamName.text = SessionManager.getTeamName()
        progressDialog = createLoadingDialog()
        // Without any extras, both fields keep their defaults, so formation stays "" and the
        // new-squad layout holds only a goalkeeper slot.
        intent.extras?.let {
            statusSelectPlayer = it.getString("STATUS_SELECT_PLAYER")
            formation = it.getString("formation")!!
        }
        // Runs before the adapters exist. isUpdateMode is still false here, so this only starts
        // the list requests, and their results arrive later on the main thread.
        loadPlayers()
        teamAdapter = SquadTeamAdapter()
        teamAdapter.listener = this

        hotPlayerAdapter = SquadPlayerAdapter()
        hotPlayerAdapter.listener = this

        binding.rvTeamAndHotplayer.apply {
            // With HORIZONTAL orientation the span count of 2 means two rows that scroll sideways.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            adapter = hotPlayerAdapter
        }

        // This LiveData is the single source for the player grid; the tab buttons, team taps and
        // slot filtering all write to it.
        viewModel.filteredPlayersLiveData?.observe(this) { hotPlayerAdapter.setPlayers(it) }

        viewModel.statusMessageLiveData?.observe(this, SnackbarMessageObserver(this))

        viewModel.teamListLiveData!!.observe(this, TeamListObserver(this))

        viewModel.teamMessageLiveData?.observe(this, SelectPlayerNewTeamListErrorObserver(this))

        viewModel.priceLiveData?.observe(this, PriceObserver(this))

        val competitionId = SessionManager.getCompetitionId()
        // The week id is fetched once per onCreate. WeekIdObserver hands the result to the view
        // model, and weekIdLiveData below carries it to this screen.
        viewModel.apiService!!.getWeekId(competitionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WeekIdObserver(viewModel))

        viewModel.weekIdLiveData!!.observe(this, SelectPlayerNewWeekObserver(this))

        viewModel.saveMessageLiveData?.observe(this, SelectPlayerNewPickRefusedObserver(this))

        // Any change to the chosen squad resets the mismatch count, which otherwise blocks
        // validateAndSaveTeam.
        viewModel.selectedPlayersLiveData?.observe(this) {
            notMatchCount = 0
        }
        // A player picked for a slot (pendingPlayer) is placed on the pitch once the squad list takes them.
        viewModel.selectedPlayersLiveData?.observe(this, PlayerDetailObserver(this))

        viewModel.messageLiveData?.observe(this, SelectPlayerNewMessageObserver(this))

        viewModel.saveErrorLiveData?.observe(this, SelectPlayerNewErrorObserver(this))

        viewModel.messageLiveData?.observe(this) { }

        // Code 1 makes later loadPlayers calls go straight to validateAndSaveTeam; code 3 makes
        // the save request send teamSaved as true. Other codes leave both flags as they are.
        // The manager's saved squad (transfer mode) then fills the pitch.
        viewModel.teamPlayerByManagerLiveData?.observe(this) { responseList ->
            when (responseList?.responseCode) {
                1 -> {
                    isUpdateMode = true
                }
                3 -> {
                    isTeamSaved = true
                }
            }
            // The flags are set before the line-up is drawn from the same response.
            LineUpObserver(this).onChanged(responseList)
        }

        viewModel.statusLiveData?.observe(this, SavePlayerResultObserver(this))

        // Transfer mode starts from the manager's saved squad; a new squad starts from empty slots
        // laid out by the formation, e.g. "4-4-2", and four substitutes.
        if (statusSelectPlayer == "transfer_select_player") {
            // Set before the saved squad is requested.
            viewModel.transferMode = true
            viewModel.loadTeamPlayers(SessionManager.getManagerId())
        } else {
            LineUpObserver(this).onChanged(emptyTeam(formation))
        }

        // The Hot tab starts highlighted, although the grid is empty until a list is posted.
        binding.tvHot.setTextColor(ContextCompat.getColor(this, R.color.btn_select_color))
        binding.tvSubstitute.setTextColor(ContextCompat.getColor(this, R.color.black))

        binding.tvHot.setOnClickListener {
            // A null isHotPlayer counts as not hot, and an unloaded list posts an empty one.
            val hotPlayers = viewModel.playerListResponse?.playerList?.filter { it.isHotPlayer == true }
            viewModel.filteredPlayersLiveData?.value = ArrayList(hotPlayers ?: emptyList())
        }

        binding.tvSubstitute.setOnClickListener {
            val players: List<PlayerVO>? = viewModel.playerListResponse?.playerList
            viewModel.filteredPlayersLiveData?.value = ArrayList(players ?: emptyList())
        }

        // Only the adapter changes; the layout manager is rebuilt with the same two-row horizontal
        // grid.
        binding.tvTeam.setOnClickListener {
            binding.tvTeam.visibility = View.VISIBLE
            binding.rvTeamAndHotplayer.apply {
                layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                adapter = teamAdapter
            }
        }

        binding.btnNext.setOnClickListener {
            validateAndSaveTeam()
        }

    }

    override fun initViews() {
        loadPlayers()
    }


    // === SquadTeamAdapter Callback ===
    override fun onTeamClick(teamId: Int) {
        selectedTeamId = teamId
        // Narrows the list to the tapped team, then switches the grid back to the player adapter.
        // The team id also scopes later slot filtering. With no player list loaded yet, an empty
        // list is posted.
        viewModel.filteredPlayersLiveData?.value = ArrayList(
            viewModel.playerListResponse?.playerList?.filter { it.teamId == teamId } ?: emptyList()
        )
        binding.tvTeam.visibility = View.VISIBLE
        binding.rvTeamAndHotplayer.apply {
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            adapter = hotPlayerAdapter
        }
    }

    /**
     * isSubstitute is true for substitute slots. vo and its image, price and team logo must be non-null,
     * because each is read with !!.
     */
    private fun showPlayerDialog(
        vo: PlayerVO?,
        slotView: PlayerView,
        isSubstitute: Boolean
    ) {
        // Inflate the dialog layout
        dialogBinding = PlayerDetailDialogBinding.inflate(LayoutInflater.from(this))
        // Each call builds a fresh dialog and replaces the playerDialog reference, so close acts
        // on the latest one.
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogBinding.root)
        playerDialog = builder.create()

        dialogBinding.removeButton.visibility = View.VISIBLE
        // Substitutes cannot be captain or vice captain
        dialogBinding.captainLayout.visibility = if (isSubstitute) View.INVISIBLE else View.VISIBLE

        // Load player image
        val playerImage = vo!!.playerImage
        Glide.with(DalvoMexApp.appContext())
            .load(playerImage)
            .placeholder(0)
            .into(dialogBinding.playerProfile)

        dialogBinding.playerName.text = vo.playerName
        dialogBinding.playerPosition.text = vo.playerPosition
        val playerPrice = vo.playerPrice!!
        // The price is always shown with a decimal, e.g. a price of 8 becomes "$8.0m".
        dialogBinding.playerPrice.text = "${'$'}${playerPrice.toDouble()}m"

        // Load team logo
        val teamLogo = vo.teamLogo!!
        Glide.with(DalvoMexApp.appContext())
            .load(teamLogo)
            .placeholder(0)
            .into(dialogBinding.teamLogo)

        dialogBinding.teamName.text = vo.teamName

        // Initialize captain/vice captain checkboxes
        dialogBinding.captainCheckBox.isChecked = vo.isCaptain
        // The checkboxes get their state before their listeners are attached, so these initial
        // values do not trigger them.
        dialogBinding.viceCaptainCheckBox.isChecked = vo.isViceCaptain

        // Click Listeners
        // Remove takes the player out of the squad; substitute picks the slot for a replacement.
        dialogBinding.removeButton.setOnClickListener(SelectPlayerNewRemoveClickListener(this, vo, slotView))

        dialogBinding.substituteButton.setOnClickListener(SelectPlayerNewSubstituteClickListener(this, vo, slotView))

        dialogBinding.captainCheckBox.setOnCheckedChangeListener(PlayerCaptainCheckListener(this, slotView, vo))

        dialogBinding.viceCaptainCheckBox.setOnCheckedChangeListener(SelectPlayerNewViceCaptainListener(this, slotView, vo))

        dialogBinding.closeIcon.setOnClickListener {
            playerDialog?.dismiss()
        }

        // Show the dialog
        playerDialog?.show()
    }

    /**
     * Only sets views and never clears them. A player with neither flag leaves both unchanged, and
     * one with both flags makes both fields point at the same slot.
     */
    fun assignCaptainView(slotView: PlayerView, vo: PlayerVO) {
        if (vo.isCaptain) {
            captainView = slotView
        }
        if (vo.isViceCaptain) {
            viceCaptainView = slotView
        }
    }

    /**
     * Both branches show the progress dialog. In update mode a save request replaces the two list
     * requests, and the team list feeds TeamListCallback while the players feed
     * AllPlayersObserver.
     */
    private fun loadPlayers() {
        if (isUpdateMode) {
            progressDialog?.show()
            validateAndSaveTeam()
        } else {
            progressDialog?.show()
            viewModel.apiService!!.getPlayerList(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AllPlayersObserver(viewModel))
            viewModel.apiService!!.getTeamList(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TeamListCallback(viewModel))
        }
    }

    /**
     * While notMatchCount is above 0, a blocking warning appears whose buttons only close it, and
     * nothing is sent. Otherwise the chosen squad is split and checked before the request.
     */
    fun validateAndSaveTeam() {
        if (notMatchCount > 0) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(resources.getString(R.string.error_save_player_not_match))
            builder.setTitle(resources.getString(R.string.warning_title))
            builder.setCancelable(false)
            builder.setNegativeButton(resources.getString(R.string.text_cancel)) { dialog, _ -> dialog.dismiss() }
            builder.setPositiveButton(resources.getString(R.string.text_sure)) { dialog, _ -> dialog.dismiss() }
            val dialog = builder.create()
            dialog.show()
        } else {
            progressDialog?.show()
            val playerViewModel = viewModel
            val week = matchWeek
            val teamSaved = isTeamSaved
            // Line-up and bench are split by isSelectSubPlayerPosition, and captain and vice
            // captain are sought only among line-up players.
            val lineUpPlayers = playerViewModel.selectedPlayersLiveData?.value?.filter { !it.isSelectSubPlayerPosition }
            val substitutePlayers = playerViewModel.selectedPlayersLiveData?.value?.filter { it.isSelectSubPlayerPosition }
            val captain = lineUpPlayers?.find { it.isCaptain }
            val viceCaptain = lineUpPlayers?.find { it.isViceCaptain }

            // The checks run in order and stop at the first failure. For example, 11 line-up
            // players and 3 substitutes give the substitute message even if no captain is set. A
            // null squad list fails the size checks too.
            if (lineUpPlayers.isNullOrEmpty() && substitutePlayers.isNullOrEmpty()) {
                if (lineUpPlayers.isNullOrEmpty()) {
                    playerViewModel.messageLiveData?.value = "Please select your LineUp Player!"
                } else {
                    playerViewModel.messageLiveData?.value = "Please select your Substitute Player!"
                }
            } else if (lineUpPlayers?.size != 11) {
                playerViewModel.messageLiveData?.value = "Please select your all lineup player!"
            } else if (substitutePlayers?.size != 4) {
                playerViewModel.messageLiveData?.value = "Please select your all substitute player!"
            } else if (captain == null) {
                playerViewModel.messageLiveData?.value = "Please select your team captain!"
            } else if (viceCaptain == null) {
                playerViewModel.messageLiveData?.value = "Please select your team vice captain!"
            } else {
                playerViewModel.messageLiveData?.value = "Pass"
                val lineUpArray = playerViewModel.toJsonArray(lineUpPlayers)
                val substituteArray = playerViewModel.toJsonArray(substitutePlayers)
                // "#.###" keeps at most three decimals, so a remaining credit of 12.34567 is sent
                // as 12.346, with a point in any locale; the text is parsed back to a Double for the request.
                val remainedCreditFormat = DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US)).format(playerViewModel.priceLiveData?.value)
                // The session marks the team saved before the request completes, whatever its
                // result.
                SessionManager.setTeamSaved(true)
                // The lists go as JSON arrays next to the competition id, week, saved flag, a
                // fixed 0 and the rounded remaining credit; SavePlayerListObserver receives the
                // outcome.
                playerViewModel.apiService!!.createTeamByManager(
                    lineUpArray,
                    substituteArray,
                    SessionManager.getCompetitionId(),
                    week,
                    teamSaved,
                    0,
                    remainedCreditFormat.toDouble()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SavePlayerListObserver(playerViewModel))
            }
        }
    }

    /**
     * Fills the bottom sheet from the tapped list player and toggles it. A tap while it is
     * expanded collapses it even for a different player. The select listener is replaced on each
     * tap, so it always acts on the latest player and grid position.
     */
    override fun onPlayerSelected(playerVO: PlayerVO, ivPlayerProfile: ImageView, position: Int) {
        val playerImage = playerVO.playerImage
        Glide.with(DalvoMexApp.appContext()).load(playerImage).placeholder(0).into(binding.playerDetailBottomSheet.playerImage)
        val playerPrice = playerVO.playerPrice!!
        binding.playerDetailBottomSheet.playerPrice.text = "${'$'}${playerPrice.toDouble()}m"
        binding.playerDetailBottomSheet.playerName.text = playerVO.playerName
        binding.playerDetailBottomSheet.playerPosition.text = playerVO.playerPosition
        binding.playerDetailBottomSheet.teamName.text = playerVO.teamName
        val teamLogo = playerVO.teamLogo!!
        Glide.with(DalvoMexApp.appContext())
            .load(teamLogo)
            .placeholder(0)
            .into(binding.playerDetailBottomSheet.teamLogo)

        // Toggle the player detail sheet
        bottomSheetBehavior = BottomSheetBehavior.from(binding.playerDetailBottomSheet.rootView)
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.playerDetailBottomSheet.cancelButton.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Selecting fills or replaces the chosen slot with the player, within the rules.
        binding.playerDetailBottomSheet.selectButton.setOnClickListener(SelectPlayerNewPickClickListener(this, playerVO, position))


    }

    /**
     * Only ACTION_DOWN is checked. Screen-wide raw coordinates are compared with the sheet's
     * global visible rect, and the event is still passed on, so an outside touch also reaches the
     * view under it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                // Collapse the expanded sheet when touching outside of it
                val outRect = Rect()
                binding.playerDetailBottomSheet.rootView.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Removes the highlight from the chosen slot and forgets both the slot and its player.
     */
    fun clearSelection() {
        selectedView?.setBackgroundSelected(false)
        selectedView = null
        selectedPlayer = null
    }

    /**
     * Reads the whole display's width from system resources, not this window's width.
     */
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }
    var pendingPlayer: PlayerVO? = null
    var lastTeamIndex = 0
    /**
     * Save is refused while this is above 0; each squad change resets it to 0.
     */
    var notMatchCount = 0
    /** The line-up entry that LineUpObserver places next. */
    var indexCount = 0

    /** Empty slots for a new squad: a goalkeeper and the formation's defenders, midfielders and attackers, and the bench. */
    private fun emptyTeam(formation: String): TeamPlayerByManagerResponse {
        // Non-digits are stripped and each remaining digit is a count, zipped with DEF, MID and
        // ATT. For example, "4-4-2" gives GK, 4 DEF, 4 MID and 2 ATT, which is 11 slots numbered 1
        // to 11. Digits beyond the third are ignored, and "" leaves only GK.
        val digits = formation.replace("[^0-9]".toRegex(), "")
        val positions = arrayListOf("GK")
        for ((digit, position) in digits.toList().zip(listOf("DEF", "MID", "ATT"))) {
            repeat(digit.toString().toInt()) { positions.add(position) }
        }
        return TeamPlayerByManagerResponse().apply {
            this.formation = formation
            remainCredit = null
            lineUpPlayers = ArrayList(positions.mapIndexed { index, position ->
                PlayerVO().apply { playerPosition = position; playerNumber = index + 1 }
            })
            // The bench always has four slots, ATT, MID, DEF and GK, numbered 12 to 15 and flagged
            // as substitute positions.
            subPlayers = ArrayList(listOf("ATT", "MID", "DEF", "GK").mapIndexed { index, position ->
                PlayerVO().apply { playerPosition = position; playerNumber = 12 + index; isSelectSubPlayerPosition = true }
            })
        }
    }

    /**
     * An id of 0 marks an empty bench slot. Any earlier highlight is cleared first, so only one
     * slot is highlighted. The list is filtered by this view's realPosition and the chosen team. A
     * filled slot opens the dialog without captain choices.
     */
    override fun onSubstituteSelected(vo: PlayerVO?, view: PlayerView) {
        if (vo?.id == 0) {
            // empty slot selected: highlight it and load matching players
            if (selectedView != null) clearSelection()
            selectedPlayer = vo
            selectedView = view
            view.setBackgroundSelected(true)
            viewModel.getFilteredPlayers(selectedView!!.realPosition, selectedTeamId)
        } else {
            // real player tapped
            showPlayerDialog(vo, view, true)
        }
    }

    /**
     * Same flow as onSubstituteSelected for line-up slots. The dialog for a filled slot keeps the
     * captain and vice captain choices visible.
     */
    override fun onPlayerSelected(vo: PlayerVO?, view: PlayerView) {
        if (vo?.id == 0) {
            // empty slot selected: highlight it and load matching players
            if (selectedView != null) clearSelection()
            selectedPlayer = vo
            selectedView = view
            view.setBackgroundSelected(true)
            viewModel.getFilteredPlayers(selectedView!!.realPosition, selectedTeamId)
        } else {
            // real player tapped
            showPlayerDialog(vo, view, false)
        }
    }
}
