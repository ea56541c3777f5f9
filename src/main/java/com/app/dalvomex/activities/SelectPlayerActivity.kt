/*
 * Builds a screen for picking a squad of eleven lineup players and four substitutes, then sends
 * both lists to be saved. onCreate lays out the lineup slots from a formation extra, or loads the
 * manager's saved team through an observer. It also wires the substitute row, the lower
 * player/team list and every observer. Tapping an empty slot filters the lower list by that slot's
 * position. Tapping a listed player opens a bottom sheet whose select button hands the player on,
 * and tapping a filled slot opens a detail dialog. Slot taps store the slot number in
 * selectedPlayerNumber or subPlayerNumber before fillLineUpJson or fillSubstituteJson reads it,
 * and validateAndSaveLineUp checks the two JSON arrays before saving.
 */
package com.app.dalvomex.activities

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dalvomex.DalvoMexApp
import app.startup.flow.BaseSnackbarActivity
import com.app.dalvomex.R
import app.ui.adapter.SquadPlayerAdapter
import app.ui.adapter.SubstituteAdapter
import app.ui.adapter.SquadTeamAdapter
import com.app.dalvomex.components.CustomPlayerView
import com.app.dalvomex.data.models.PlayerVO
import com.app.dalvomex.data.models.TeamVO
import com.app.dalvomex.databinding.SelectPlayerBinding
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import app.ui.listeners.BackClickListener
import app.ui.listeners.CaptainToggleListener
import app.ui.listeners.DialogDismissClickListener
import app.ui.listeners.HotPlayerTabClickListener
import app.ui.listeners.PlayerClickListener
import app.ui.listeners.PlayerRemoveListener
import app.ui.listeners.SelectPlayerSubstituteClickListener
import app.ui.listeners.SavePlayerListObserver
import app.ui.listeners.SelectPlayerActionListener
import app.ui.listeners.SelectPlayerClickListener
import app.ui.listeners.SelectPlayerCollapseClickListener
import app.ui.listeners.SelectPlayerErrorObserver
import app.ui.listeners.SelectPlayerHotPlayersErrorObserver
import app.ui.listeners.PlayerListObserver as SelectPlayerListObserver
import app.ui.listeners.SelectPlayerLoadObserver
import app.ui.listeners.SelectPlayerTeamListObserver
import app.ui.listeners.SelectPlayerWeekIdObserver
import com.app.dalvomex.listeners.TeamTabClickListener
import app.ui.listeners.ViceCaptainToggleListener
import app.dalvomex.viewmodel.AppDatabaseViewModel
import com.app.dalvomex.remote.viewmodel.SelectPlayerViewModel
import app.dalvomex.viewmodel.LeagueViewModel
import com.app.dalvomex.remote.viewmodel.PlayerListObserver
import app.dalvomex.viewmodel.TeamListObserver
import app.dalvomex.viewmodel.UserInfoViewModel
import ui.animation.SessionManager
import app.ui.lineup.PlayerViews
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikhaellopez.circularimageview.CircularImageView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Serves as the click target for lineup slot views and as the callback for the substitute row, the
 * player list and the team list, so every selection lands back in this activity's shared fields.
 */
class SelectPlayerActivity : BaseSnackbarActivity(), View.OnClickListener,
    SubstituteAdapter.OnPlayerClickListener,
    SquadPlayerAdapter.OnPlayerSelectListener, SquadTeamAdapter.OnTeamClickListener {

    lateinit var selectPlayerBinding: SelectPlayerBinding
    lateinit var substitutePlayerAdapter: SubstituteAdapter
    lateinit var hotPlayerAdapter: SquadPlayerAdapter
    lateinit var teamAdapter: SquadTeamAdapter
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    /**
     * The highlighted tab; onClick and loadPlayersByPosition read it with !!, and onResume sets it
     * through selectTab before any user tap can arrive.
     */
    private var activeButton: TextView? = null

    /**
     * Set in onClick to the tapped lineup slot, filled or empty; selectedPlayerView below holds
     * the slot only while it is highlighted as empty.
     */
    var selectedView: CustomPlayerView? = null
    var selectedPlayerView: CustomPlayerView? = null
    /**
     * Highlighted substitute image, set by selectImageView and reset by clearSelectedImageView.
     */
    var selectedSubImage: ImageView? = null
    /**
     * Budget left; the formation branch starts it at 100.0, updateCreditText shows it, and save
     * sends it rounded to three decimals.
     */
    var remainingCredit: Double = 0.0
    /**
     * Lineup slot number (1 to 11 in the formation layout) of the last tapped slot; fillLineUpJson
     * stamps it onto the chosen player.
     */
    var selectedPlayerNumber: Int = 0
    /**
     * Substitute slot number (12 to 15) of the last tapped substitute; fillSubstituteJson stamps
     * it onto the chosen player.
     */
    var subPlayerNumber: Int = 0
    var selectedViewId: Int = 0
    /**
     * Zero means no club filter; once onTeamClick sets it, slot taps list only that club's players
     * for the slot's position.
     */
    var filterTeamId: Int = 0
    var counter: Int = 0
    /**
     * Both mode flags are set on every slot tap: lineup taps set lineup mode, substitute taps set
     * substitute mode, and the dialog hides captain controls in substitute mode.
     */
    var isLineUpMode: Boolean = true
    var isSubstituteMode: Boolean = false
    var selectedPlayer: PlayerVO? = null
    /**
     * False when the screen starts from the formation extra and true when it loads an existing
     * team; passed unchanged to saveLineup.
     */
    var isInitialSelection: Boolean = false
    var hotPlayers: List<PlayerVO>? = ArrayList()
    var substitutePlayers: List<PlayerVO>? = ArrayList()
    var selectedPlayers: ArrayList<ArrayList<PlayerVO?>> = arrayListOf()
    /**
     * Must reach exactly 11 entries, each with a true captain and vice-captain flag somewhere,
     * before validateAndSaveLineUp will save.
     */
    var lineUpJsonArray: JSONArray = JSONArray()
    /**
     * Must reach exactly 4 entries before validateAndSaveLineUp will save.
     */
    var subPlayerJsonArray: JSONArray = JSONArray()
    var initialCount: Int = 1
    var subLineUpCount: Int = 1
    /** Starters and substitutes of the picked player's club, counted while checking the limit of three. */
    var sameTeamPlayerCount: Int = 0
    /**
     * Cleared when the matching load starts; initViews checks the hot flag first, then the
     * substitute flag, to choose what to retry.
     */
    var isHotLoadPending: Boolean = false
    var isSubLoadPending: Boolean = false
    var loadingDialog: KProgressHUD? = null
    /**
     * Adapter position of the last tapped substitute slot, taken from onPlayerClick.
     */
    var subPositionIndex: Int = 0
    var substituteIndex: Int = 0
    var selectedTeam: TeamVO? = null
    var hasTeam: Boolean = false
    var captainView: CustomPlayerView? = null
    var viceCaptainView: CustomPlayerView? = null
    /**
     * Null until onPlayerSelected first runs, which is why dispatchTouchEvent reads it with a
     * null-safe call.
     */
    var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Sent with every saveLineup call.
     */
    var weekId: Int = 0
    /**
     * Activity-scoped, so every getLineUpViewModel call and each observer registered on it share
     * one instance.
     */
    private val lineUpViewModel: SelectPlayerViewModel by viewModels()
    var teams: ArrayList<TeamVO> = arrayListOf()

    @SuppressLint("CommitPrefEdits")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectPlayerBinding = SelectPlayerBinding.inflate(layoutInflater)
        setContentView(selectPlayerBinding.root)
        // Loads an avatar only when the stored image path is non-empty; the path is appended to a
        // fixed storage base and the drawable placeholder shows until Glide finishes.
        if (SessionManager.getProfileImage()!!.isNotEmpty()) {
            val userImage = "https://cdn.example/storage" + SessionManager.getProfileImage()
            Glide.with(DalvoMexApp.getAppContext()).load(userImage)
                .placeholder(R.drawable.de_manager_profile)
                .into(selectPlayerBinding.civProfile)
        }
        selectPlayerBinding.tvTeamName.text = SessionManager.getTeamName()
        selectPlayerBinding.tvCoachName.text = SessionManager.getCoachName()

        // Starts the hot-player request early; its result is delivered on the main thread, so it
        // cannot reach playerList before the observer below is attached in this same call.
        loadHotPlayers()

        materialAlertDialogBuilder = MaterialAlertDialogBuilder(this)
        val extra = intent.extras
        // Any status other than the exact value initial_select_player, including no extras at all,
        // takes the loading branch.
        val statusSelectPlayer = extra?.getString("STATUS_SELECT_PLAYER") ?: ""
        // When extras exist, "formation" must be present or this throws. With no extras the
        // initial branch below fails on formationDigits[0].
        val formation = if (extra != null) extra.getString("formation")!! else ""


        // Formation branch: builds empty slot views whose player id is 0, so the first tap on each
        // slot opens the position filter instead of the dialog.
        if (statusSelectPlayer == "initial_select_player") {

            isInitialSelection = false

            // formation digits: defenders, midfielders, forwards
            val formationDigits = formation.replace("[^0-9]".toRegex(), "")
            // Only the first three digits are read: "4-4-2" strips to "442" giving 4, 4, 2, and
            // "4-2-3-1" strips to "4231" giving 4, 2, 3.
            val defenderNo = formationDigits[0].toString().toInt()
            val midfielderNo = formationDigits[1].toString().toInt()
            val forwardNo = formationDigits[2].toString().toInt()
            val gkNo = 1

            // The keeper slot is always number 1 and goes in its own row.
            val playerVO = PlayerVO()
            playerVO.playerPosition = "GK"
            playerVO.playerNumber = gkNo
            PlayerViews.inflatePlayerView(this@SelectPlayerActivity, playerVO)
                .apply { setOnClickListener(this@SelectPlayerActivity) }
                .also { selectPlayerBinding.llKeeper.addView(it) }


            // length of defenderNo object
            for (i in 0..<defenderNo) {
                val defencePlayerVO = PlayerVO()
                defencePlayerVO.playerPosition = "DEF"
                // Defenders are numbered 2 to defenderNo + 1; for 4-4-2 that is 2 to 5.
                defencePlayerVO.playerNumber = gkNo + i + 1

                PlayerViews.inflatePlayerView(this@SelectPlayerActivity, defencePlayerVO)
                    .apply { setOnClickListener(this@SelectPlayerActivity) }
                    .also { selectPlayerBinding.llBack.addView(it) }
            }
            // length of midfielderNo object
            for (i in 0..<midfielderNo) {
                val midfielderVO = PlayerVO()
                midfielderVO.playerPosition = "MID"
                // Midfielders continue after the defenders; for 4-4-2 they are 6 to 9.
                midfielderVO.playerNumber = gkNo + defenderNo + i + 1
                PlayerViews.inflatePlayerView(this@SelectPlayerActivity, midfielderVO)
                    .apply { setOnClickListener(this@SelectPlayerActivity) }
                    .also { selectPlayerBinding.llCenterMid.addView(it) }
            }
            // length of forwardNo  object
            for (i in 0..<forwardNo) {
                val forwardVO = PlayerVO()
                forwardVO.playerPosition = "ATT"
                // Forwards take the remaining numbers, 10 and 11 for 4-4-2, so slots run 1 to 11
                // whenever the three digits sum to 10, matching the eleven entries save requires.
                forwardVO.playerNumber = gkNo + defenderNo + midfielderNo + i + 1
                PlayerViews.inflatePlayerView(this@SelectPlayerActivity, forwardVO)
                    .apply { setOnClickListener(this@SelectPlayerActivity) }
                    .also { selectPlayerBinding.llForward.addView(it) }
            }
            // Shown as "$100.0 m" here; later updates go through updateCreditText, whose pattern
            // drops the trailing ".0".
            remainingCredit = 100.0
            selectPlayerBinding.tvInitialPrice.text = "$${remainingCredit} m"

        } else {
            // Loading branch: the manager's saved team is fetched by user id, and the progress
            // dialog shown here is handed to the observer that receives it.
            isInitialSelection = true
            val progressDialog = createLoadingDialog()
            progressDialog.show()
            // A locally declared viewModels delegate still resolves to the activity's
            // ViewModelStore, so the same view model is returned each time for the same type.
            val selectPlayerLeagueViewModel: LeagueViewModel by viewModels()
            selectPlayerLeagueViewModel.loadTeamPlayers(SessionManager.getUserId())
            selectPlayerLeagueViewModel.teamPlayerByManager!!.observe(
                this,
                SelectPlayerLoadObserver(
                    this,
                    progressDialog
                )
            )
        }
        // Created now but attached to the lower list only when showTeamList runs.
        teamAdapter = SquadTeamAdapter()
        teamAdapter.listener = this@SelectPlayerActivity
        // Initialize sub player list

        substitutePlayerAdapter = SubstituteAdapter()
        substitutePlayerAdapter.setOnItemClickListener(this@SelectPlayerActivity)
        // Four fixed substitute slots numbered 12 to 15 for ATT, MID, DEF and GK; these numbers
        // become subPlayerNumber on tap. This local list shadows the substitutePlayers field,
        // which stays as it was.
        val substitutePlayers = arrayListOf(
            PlayerVO().apply { playerPosition = "ATT"; playerNumber = 12; isSelectSubPlayerPosition = true },
            PlayerVO().apply { playerPosition = "MID"; playerNumber = 13; isSelectSubPlayerPosition = true },
            PlayerVO().apply { playerPosition = "DEF"; playerNumber = 14; isSelectSubPlayerPosition = true },
            PlayerVO().apply { playerPosition = "GK"; playerNumber = 15; isSelectSubPlayerPosition = true }
        )


        substitutePlayerAdapter.setPlayers(substitutePlayers)

        hotPlayerAdapter = SquadPlayerAdapter()
        hotPlayerAdapter.listener = this@SelectPlayerActivity


        // playerList carries the result of loadHotPlayers; the error stream is attached with a
        // null-safe call, so nothing is observed when it is null.
        getLineUpViewModel().playerList!!.observe(
            this,
            SelectPlayerListObserver(this)
        )
        getLineUpViewModel().playerListError?.observe(
            this,
            SelectPlayerHotPlayersErrorObserver(this)
        )


        selectPlayerBinding.rvSubstitutePlayer.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = substitutePlayerAdapter
        }
        selectPlayerBinding.rvTeamAndHotplayer.apply {
            // Two horizontal rows for player cards; showTeamList swaps to one row for teams and
            // the other paths swap back to two.
            layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            adapter = hotPlayerAdapter
        }
        // hot tab click
        selectPlayerBinding.tvHot.setOnClickListener(HotPlayerTabClickListener(this))

        // team tab click
        selectPlayerBinding.tvTeam.setOnClickListener(TeamTabClickListener(this))
        // Receives the team list requested by loadSubstitutePlayers.
        getLineUpViewModel().teamList!!.observe(
            this,
            SelectPlayerTeamListObserver(this)
        )
        val userViewModel: UserInfoViewModel by viewModels()
        userViewModel.fetchWeekId(SessionManager.getUserId())
        userViewModel.weekId!!.observe(
            this,
            SelectPlayerWeekIdObserver(this@SelectPlayerActivity)
        )
        // Created once here and shown by validateAndSaveLineUp when the save request goes out.
        loadingDialog = createLoadingDialog()
        selectPlayerBinding.btnNext.setOnClickListener(SelectPlayerActionListener(this))
        // Observes the save result; the saved flag in SessionManager is set separately, as soon as
        // the request is issued.
        getLineUpViewModel().savePlayerList!!.observe(
            this,
            SavePlayerListObserver(this)
        )
        selectPlayerBinding.ivBackTeam.setOnClickListener(SelectPlayerClickListener(this))
        selectPlayerBinding.ivBack.setOnClickListener(BackClickListener(this))

    }

    // show the team list
    internal fun showTeamList() {
        // Drops both slot highlights, the same work as clearSelectedPlayerView and
        // clearSelectedImageView, so no stale selection survives the tab switch.
        selectedPlayerView?.apply {
            isSelected = false
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            selectedPlayerView = null
        }

        selectedSubImage?.apply {
            isSelected = false
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            selectedSubImage = null
        }

        // Teams show in a single horizontal row, unlike the two-row player grid.
        selectPlayerBinding.rvTeamAndHotplayer.apply {
            layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            adapter = teamAdapter
        }
        // The team list is requested again each time the team tab is opened.
        loadSubstitutePlayers()

        // The team error observer is attached here rather than in onCreate, so team load errors
        // are only reported after this method has run.
        getLineUpViewModel().teamListError?.observe(
            this,
            SelectPlayerErrorObserver(
                this
            )
        )
    }
    /**
     * Shows the spinner, clears the substitute pending flag and requests page 0 of the team list
     * on the io scheduler, handing the result on the main thread to a TeamListObserver built
     * around the same view model.
     */
    internal fun loadSubstitutePlayers() {
        selectPlayerBinding.pbLoading.visibility = View.VISIBLE
        isSubLoadPending = false
        val viewModel = getLineUpViewModel()
        viewModel.apiService!!.getTeamList(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(TeamListObserver(viewModel))
    }

    /**
     * Same pattern as loadSubstitutePlayers, but requests page 0 of the player list, which reaches
     * the playerList observer.
     */
    private fun loadHotPlayers() {
        selectPlayerBinding.pbLoading.visibility = View.VISIBLE
        isHotLoadPending = false
        val viewModel = getLineUpViewModel()
        viewModel.apiService!!.getPlayerList(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlayerListObserver(viewModel))
    }


    // click on a lineup slot
    override fun onClick(v: View?) {
        // Needs activeButton to be set; it holds the tab chosen in onResume or later by selectTab.
        val activeText = activeButton!!.text
        Log.e("active text", "=== $activeText")
        selectedViewId = v!!.id
        // The cast holds because this listener is only registered on slot views built by
        // PlayerViews.inflatePlayerView.
        selectedView = v as CustomPlayerView
        isSubstituteMode = false
        isLineUpMode = true

        Log.e("position View pos", "=== ${selectedView!!.playerInfo.playerPosition}")

        // Remembered for fillLineUpJson, which stamps it onto whichever player is chosen next for
        // a lineup slot.
        selectedPlayerNumber = selectedView!!.playerInfo.playerNumber

        // An id of 0 marks an empty slot: it filters the list by the slot's position and
        // highlights the slot navy; a filled slot opens the detail dialog instead.
        if (selectedView!!.playerInfo.id == 0) {

            loadPlayersByPosition(selectedView!!.playerInfo.playerPosition)
            clearSelectedPlayerView()
            selectedPlayerView = selectedView!!
            val view = selectedPlayerView!!
            val backgroundColor = ContextCompat.getColor(this, R.color.navyBlue)
            view.isSelected = true
            view.setBackgroundColor(backgroundColor)
        } else {
            showPlayerDetailDialog(selectedView!!.playerInfo, selectedView!!, null)
        }

        // Clears any substitute highlight so that only one slot, lineup or substitute, appears
        // selected.
        clearSelectedImageView()

    }

    //position player
    private fun loadPlayersByPosition(position: String) {
        val appDatabaseViewModel: AppDatabaseViewModel by viewModels()

        // With no club filter, the list changes only while the Hot tab is active; on the team tab
        // the method returns and leaves the team list in place.
        if (filterTeamId == 0) {
            val isValidHotTab = activeButton!!.text.toString() == getString(R.string.hot_title)
            if (!isValidHotTab) {
                return
            }
            val playerList = selectPlayerBinding.rvTeamAndHotplayer
            playerList.layoutManager =
                GridLayoutManager(playerList.context, 2, RecyclerView.HORIZONTAL, false)
            playerList.adapter = hotPlayerAdapter

            // An empty position lists every stored player; otherwise only players matching that
            // position, as searchPlayers filters them.
            val positionFilteredPlayers = if (!TextUtils.isEmpty(position)) {
                appDatabaseViewModel.database!!.playerDao()
                    .searchPlayers(position)
            } else {
                appDatabaseViewModel.database!!.playerDao().getPlayers()
            }
            // The cast requires the DAO to return an ArrayList instance, not only a List.
            hotPlayerAdapter.setPlayers(positionFilteredPlayers as ArrayList<PlayerVO>)

        } else {
            val playerList = selectPlayerBinding.rvTeamAndHotplayer
            playerList.layoutManager =
                GridLayoutManager(playerList.context, 2, RecyclerView.HORIZONTAL, false)
            playerList.adapter = hotPlayerAdapter


            // With a club filter, the list is narrowed to that club and the slot's position
            // together.
            val filteredPlayers =
                appDatabaseViewModel.database!!.playerDao()
                    .loadPlayersByPage(filterTeamId, position)

            hotPlayerAdapter.setPlayers(filteredPlayers as ArrayList<PlayerVO>)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reselecting Hot on every resume guarantees activeButton is non-null before onClick can
        // run.
        val tab = selectPlayerBinding.tvHot
        selectTab(tab)
    }

    /**
     * Writes the selected flag for one player row in the local database, so later DAO queries see
     * which players are taken.
     */
    internal fun updateSelectedPlayerState(selected: Boolean, playerId: Int) {
        val playerViewModel: AppDatabaseViewModel by viewModels()
        playerViewModel.database!!.playerDao().setPlayerFlag(
            selected,
            playerId
        )
    }

    internal fun validateAndSaveLineUp() {
        val snackbarErrorMessage: String?
        val snackbarRoot: CoordinatorLayout

        // Checks run in a fixed order: an empty array first, then exact counts 11 and 4, then
        // captain, then vice-captain. For example, 11 lineup entries with 3 substitutes stops at
        // the substitute count message.
        if (lineUpJsonArray.length() == 0 || subPlayerJsonArray.length() == 0) {

            if (lineUpJsonArray.length() == 0) {
                snackbarErrorMessage = "Please select your LineUp Player!"
                snackbarRoot = selectPlayerBinding.rootLayout
            } else {
                snackbarErrorMessage = "Please select your Substitute Player!"
                snackbarRoot = selectPlayerBinding.rootLayout
            }
            showSnackbar(snackbarRoot, snackbarErrorMessage, false)

        } else if (lineUpJsonArray.length() != 11) {
            snackbarErrorMessage = "Please select your all lineup player!"
            snackbarRoot = selectPlayerBinding.rootLayout
            showSnackbar(snackbarRoot, snackbarErrorMessage, false)

        } else if (subPlayerJsonArray.length() != 4) {
            snackbarErrorMessage = "Please select your all substitute player!"
            snackbarRoot = selectPlayerBinding.rootLayout
            showSnackbar(snackbarRoot, snackbarErrorMessage, false)

        } else {
            var hasCaptain = false
            for (i in 0 until lineUpJsonArray.length()) {
                // Each entry is compared with true, and the scan does not stop early; a later
                // entry only re-confirms a captain already found.
                if (lineUpJsonArray.getJSONObject(i)
                        .get("captain") == true
                ) {
                    hasCaptain = true
                }
            }

            if (!hasCaptain) {
                snackbarErrorMessage = "Please select your team captain!"
                snackbarRoot = selectPlayerBinding.rootLayout
                showSnackbar(snackbarRoot, snackbarErrorMessage, false)

            } else {
                var hasViceCaptain = false
                for (i in 0 until lineUpJsonArray.length()) {
                    if (lineUpJsonArray.getJSONObject(i)
                            .get("viceCaptain") == true
                    ) {
                        hasViceCaptain = true
                    }
                }

                if (!hasViceCaptain) {
                    snackbarErrorMessage = "Please select your team vice captain!"
                    snackbarRoot = selectPlayerBinding.rootLayout
                    showSnackbar(snackbarRoot, snackbarErrorMessage, false)

                } else {
                    loadingDialog?.show()
                    val creditInfo = DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US))
                    val remainedCreditFormat = creditInfo.format(remainingCredit)
                    val lineUpViewModel = getLineUpViewModel()
                    val userId = SessionManager.getUserId()
                    lineUpViewModel.saveLineup(
                        lineUpJsonArray,
                        subPlayerJsonArray,
                        userId,
                        weekId,
                        isInitialSelection,
                        remainedCreditFormat.toDouble()
                    )

                    // Marked as saved as soon as the request is issued, before savePlayerList
                    // reports any result.
                    SessionManager.setLineUpSaved(true)

                    Log.e("save lineUp", "=== $lineUpJsonArray")
                    Log.e("sub player ", "=== $subPlayerJsonArray")
                }

            }
        }
    }

    /**
     * Substitute slot tap: a filled slot opens the dialog in non-lineup mode, while an empty one
     * is highlighted and filters the list by its position.
     */
    override fun onPlayerClick(playerVO: PlayerVO, imgView: ImageView, position: Int) {

        clearSelectedPlayerView()
        isSubstituteMode = true
        if (playerVO.id != 0) {
            showPlayerDetailDialog(playerVO, null, imgView)
            isLineUpMode = false
        } else {
            isLineUpMode = true
            selectImageView(imgView)
            loadPlayersByPosition(playerVO.playerPosition)
        }
        // Stores the adapter position and slot number on both paths, so the dialog handlers and
        // fillSubstituteJson refer to this slot.
        subPositionIndex = position
        Log.e("Sub Position View No ", "=== ${playerVO.playerNumber}")
        subPlayerNumber = playerVO.playerNumber
    }

    /**
     * Sets the club filter used by later slot taps, shows the back arrow and lists every player of
     * the club, then drops both slot highlights.
     */
    override fun onTeamClick(selectedTeamId: Int) {
        filterTeamId = selectedTeamId
        selectPlayerBinding.ivBackTeam.visibility = View.VISIBLE
        val playerList = selectPlayerBinding.rvTeamAndHotplayer
        playerList.layoutManager =
            GridLayoutManager(playerList.context, 2, RecyclerView.HORIZONTAL, false)
        playerList.adapter = hotPlayerAdapter
        val appDatabaseViewModel: AppDatabaseViewModel by viewModels()
        val teamPlayers = appDatabaseViewModel.database!!.playerDao()
            .loadPlayersByTeam(selectedTeamId) as ArrayList<PlayerVO>
        hotPlayerAdapter.setPlayers(teamPlayers)
        clearSelectedPlayerView()
        clearSelectedImageView()
    }

    /**
     * Retry order: a pending hot-player load wins, then a pending team load, and only when neither
     * is pending is the lineup validated and saved.
     */
    override fun initViews() {
        if (isHotLoadPending) {
            loadHotPlayers()
        } else if (isSubLoadPending) {
            loadSubstitutePlayers()
        } else {
            validateAndSaveLineUp()
        }
    }

    override fun onPlayerSelected(
        playerVO: PlayerVO,
        imgView: ImageView,
        position: Int
    ) {
        // playerPrice and teamLogo must be non-null (a missing image loads nothing) or this throws.
        val image = playerVO.playerImage
        Glide.with(DalvoMexApp.getAppContext()).load(image).placeholder(0)
            .into(selectPlayerBinding.playerDetailBottomSheet.playerImage)
        // The price string must parse as a number; "12.5" shows as "$12.5m".
        val price = playerVO.playerPrice!!.toDouble()
        val displayPrice = "$${price}m"
        selectPlayerBinding.playerDetailBottomSheet.playerPrice.text = displayPrice
        selectPlayerBinding.playerDetailBottomSheet.playerName.text = playerVO.playerName
        selectPlayerBinding.playerDetailBottomSheet.playerPosition.text = playerVO.playerPosition
        selectPlayerBinding.playerDetailBottomSheet.teamName.text = playerVO.teamName
        val teamLogo = playerVO.teamLogo!!
        Glide.with(DalvoMexApp.getAppContext()).load(teamLogo).placeholder(0)
            .into(selectPlayerBinding.playerDetailBottomSheet.teamLogo)

        // Tapping a player while the sheet is expanded collapses it, so a second tap toggles the
        // sheet instead of refreshing it open.
        bottomSheetBehavior = BottomSheetBehavior.from(selectPlayerBinding.playerDetailBottomSheet.rootView)
        val isExpanded = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
        if (!isExpanded) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // bottom sheet view
        selectPlayerBinding.playerDetailBottomSheet.cancelButton.setOnClickListener(
            SelectPlayerCollapseClickListener(this)
        )
        // Rebinding on each call replaces the earlier listener, so Select always acts on the
        // player and position shown most recently.
        selectPlayerBinding.playerDetailBottomSheet.selectButton.setOnClickListener(
            PlayerClickListener(
                this,
                playerVO,
                position
            )
        )
    }

    fun updateCreditText() {
        // Uses the default locale's separator, unlike the Locale.US format used on save; 87.456
        // shows as "$87.46 m" and 100.0 as "$100 m".
        val decimalFormat = DecimalFormat("#.##")
        val formattedCredit: String = decimalFormat.format(remainingCredit)
        val creditText = "$${formattedCredit} m"
        selectPlayerBinding.tvInitialPrice.text = creditText
    }

    /**
     * A press outside the expanded sheet collapses it, and the event is still passed on, so the
     * same tap also reaches the view beneath.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN &&
            bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
        ) {
            val outRect = Rect()
            // The global visible rect is in screen coordinates, which matches the raw event
            // coordinates it is tested against.
            selectPlayerBinding.playerDetailBottomSheet.rootView.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())
            ) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Resets the highlighted lineup slot to transparent and forgets it; does nothing when no slot
     * is highlighted.
     */
    internal fun clearSelectedPlayerView() {
        selectedPlayerView?.apply {
            isSelected = false
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            selectedPlayerView = null
        }

    }

    /**
     * Same as clearSelectedPlayerView, for the highlighted substitute image.
     */
    internal fun clearSelectedImageView() {
        selectedSubImage?.apply {
            isSelected = false
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            selectedSubImage = null
        }
    }

    // player detail dialog
    @SuppressLint("InflateParams")
    private fun showPlayerDetailDialog(
        playerVO: PlayerVO,
        playerView: CustomPlayerView?,
        subImageView: ImageView?
    ) {
        // Inflated without a parent because the dialog supplies its own container.
        val dialogView = layoutInflater.inflate(R.layout.dialog_player_detail, null)

        val ivPlayerProfile: CircularImageView = dialogView.findViewById(R.id.civ_playerProfile)
        val playerName: TextView = dialogView.findViewById(R.id.tv_playerName)
        val playerPosition: TextView = dialogView.findViewById(R.id.tv_playerPosition)
        val playerPrice: TextView = dialogView.findViewById(R.id.tv_playerPrice)
        val ivTeamLogo: ImageView = dialogView.findViewById(R.id.iv_team_logo)
        val teamName: TextView = dialogView.findViewById(R.id.tv_team_name)
        val closeButton: ImageView = dialogView.findViewById(R.id.iv_close)
        val captainCheckBox: AppCompatCheckBox = dialogView.findViewById(R.id.cb_captain)
        val viceCaptainCheckBox: AppCompatCheckBox = dialogView.findViewById(R.id.cb_vice_captain)
        val selectSubstituteButton: Button = dialogView.findViewById(R.id.btn_substitute)
        val removePlayerButton: Button = dialogView.findViewById(R.id.btn_remove)
        val captainLayout: LinearLayout = dialogView.findViewById(R.id.ll_captainAndViceCaptain)

        removePlayerButton.visibility = View.VISIBLE

        // Set visibility based on the mode(sub or lineup)
        captainLayout.visibility = if (isSubstituteMode) View.INVISIBLE else View.VISIBLE

        // bind data to dialog
        Glide.with(DalvoMexApp.getAppContext()).load(playerVO.playerImage)
            .placeholder(0).into(ivPlayerProfile)
        playerName.text = playerVO.playerName
        playerPosition.text = playerVO.playerPosition
        // Price and team logo are read with !! here, as in onPlayerSelected.
        playerPrice.text = "$${playerVO.playerPrice!!.toDouble()}m"
        Glide.with(DalvoMexApp.getAppContext()).load(playerVO.teamLogo!!)
            .placeholder(0).into(ivTeamLogo)
        teamName.text = playerVO.teamName
        // Checkbox states are set before the toggle listeners are attached, so showing the dialog
        // does not fire a captain or vice-captain change.
        captainCheckBox.isChecked = playerVO.isCaptain
        viceCaptainCheckBox.isChecked = playerVO.isViceCaptain

        // The builder is shared across calls; setView replaces the previous content, and create
        // builds a new dialog each time.
        materialAlertDialogBuilder.setView(dialogView)
        val alertDialog = materialAlertDialogBuilder.create()
        alertDialog.show()

        // Every action handler receives the dialog, and the lineup slot or substitute image
        // involved, so it can act on the view that opened it.
        removePlayerButton.setOnClickListener(
            PlayerRemoveListener(
                this@SelectPlayerActivity,
                playerVO,
                playerView,
                alertDialog
            )
        )
        selectSubstituteButton.setOnClickListener(
            SelectPlayerSubstituteClickListener(
                this@SelectPlayerActivity,
                playerVO,
                subImageView,
                playerView,
                alertDialog
            )
        )
        captainCheckBox.setOnCheckedChangeListener(
            CaptainToggleListener(
                playerVO,
                this@SelectPlayerActivity,
                playerView,
                alertDialog
            )
        )
        viceCaptainCheckBox.setOnCheckedChangeListener(
            ViceCaptainToggleListener(
                this@SelectPlayerActivity,
                playerView,
                playerVO,
                alertDialog
            )
        )
        closeButton.setOnClickListener(DialogDismissClickListener(alertDialog))
    }

    /**
     * Adds the captain and vice-captain icons to the slot and remembers it; icons on a previously
     * marked slot are not touched here.
     */
    internal fun markCaptainViews(
        playerVO: PlayerVO,
        selectView: CustomPlayerView
    ) {
        if (playerVO.isCaptain) {
            val captainImageView = selectView.findViewById<ImageView>(R.id.iv_captain)
            captainImageView.setImageResource(R.drawable.captain_logo)
            captainView = selectView
        }
        if (playerVO.isViceCaptain) {
            val viceCaptainImageView = selectView.findViewById<ImageView>(R.id.iv_vicecaptain)
            viceCaptainImageView.setImageResource(R.drawable.vice_captain)
            viceCaptainView = selectView
        }
    }

    //player selection
    fun fillLineUpJson(lineUpJsonObject: JSONObject, playerVO: PlayerVO) {
        // Overwrites the player's number with selectedPlayerNumber, so a lineup slot must have
        // been tapped first or the previous slot's number is reused.
        lineUpJsonObject.put("id", playerVO.apiPlayerId)
        lineUpJsonObject.put("name", playerVO.playerName)
        lineUpJsonObject.put("position", playerVO.playerPosition)
        lineUpJsonObject.put("captain", playerVO.isCaptain)
        lineUpJsonObject.put("viceCaptain", playerVO.isViceCaptain)
        playerVO.playerNumber = selectedPlayerNumber
        lineUpJsonObject.put("positionNumber", playerVO.playerNumber)
    }

    // substitute json
    fun fillSubstituteJson(
        subJSONObject: JSONObject,
        playerVO: PlayerVO
    ) {
        // Same stamping for substitutes using subPlayerNumber, set by the last substitute tap.
        subJSONObject.put("id", playerVO.apiPlayerId)
        subJSONObject.put("name", playerVO.playerName)
        subJSONObject.put("position", playerVO.playerPosition)
        playerVO.playerNumber = subPlayerNumber
        subJSONObject.put("positionNumber", playerVO.playerNumber)
    }

    //addPlayer to lineUp
    fun addPlayerToLineUp(
        vo: PlayerVO,
        positionNumber: Int
    ) {
        // Takes the slot number explicitly and leaves the player and selectedPlayerNumber
        // unchanged. It appends without checking for an existing entry, so the caller decides
        // whether an entry is new.
        val playerJsonObject = JSONObject()
        playerJsonObject.put("id", vo.apiPlayerId)
        playerJsonObject.put("name", vo.playerName)
        playerJsonObject.put("position", vo.playerPosition)
        playerJsonObject.put("captain", vo.isCaptain)
        playerJsonObject.put("viceCaptain", vo.isViceCaptain)
        playerJsonObject.put("positionNumber", positionNumber)
        lineUpJsonArray.put(playerJsonObject)
    }

    internal fun selectTab(textView: TextView) {
        // Restores the previous tab's colour before highlighting the new one, so only one tab
        // looks active.
        activeButton?.apply {
            isSelected = false
            setTextColor(
                ContextCompat.getColor(
                    this@SelectPlayerActivity,
                    R.color.primary_text
                )
            )
            activeButton = null
        }
        activeButton = textView
        textView.apply {
            isSelected = true
            setTextColor(
                ContextCompat.getColor(
                    this@SelectPlayerActivity,
                    R.color.btn_select_color
                )
            )
        }
    }

    /**
     * Clears the prior substitute highlight first; the argument must be non-null.
     */
    internal fun selectImageView(imageView: ImageView?) {
        clearSelectedImageView()
        selectedSubImage = imageView
        imageView!!.apply {
            isSelected = true
            setBackgroundColor(ContextCompat.getColor(this@SelectPlayerActivity, R.color.navyBlue))
        }
    }

    @JvmName("lineUpViewModel")
    private fun getLineUpViewModel(): SelectPlayerViewModel {
        return lineUpViewModel
    }
}
