/*
 * Lets a manager edit a saved lineup on a pitch view and pick its formation. The manager's players
 * and the formation list are requested through LineupViewModel with RxJava. LiveData observers and
 * click listeners built with this activity then feed results back into its public fields and
 * methods. changeFormation and buildFormationLayout turn lineupList and substituteList into rows
 * of PlayerView slots, counting players who sit in the wrong role. A chosen pitch slot
 * (selectedView/selectedPlayer) and a tapped substitute are swapped with two reveal animations,
 * and the swap is written back into the view model's player list.
 */
package com.app.dalvomex.activities

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy

import com.app.dalvomex.DalvoMexApp
import app.startup.flow.BaseSnackbarActivity
import com.app.dalvomex.R
import com.app.dalvomex.data.models.FormationVO
import com.app.dalvomex.data.models.PlayerVO
import app.databinding.EditTeamNewBinding
import app.databinding.PlayerDetailDialogBinding
import com.app.dalvomex.domain.viewmodel.FormationResponseObserver
import app.dalvomex.viewmodel.LineupViewModel
import app.dalvomex.viewmodel.TeamPlayerByManagerObserver
import app.ui.lineup.PlayerView
import app.ui.listeners.EditTeamNewCaptainCheckListener
import app.ui.listeners.EditTeamDataObserver
import app.ui.listeners.EditTeamDismissClickListener
import app.ui.listeners.EditTeamErrorObserver
import app.ui.listeners.EditTeamNewWeekErrorObserver
import app.ui.listeners.EditTeamNewFormationListErrorObserver
import app.ui.listeners.EditTeamFormationObserver
import app.ui.listeners.EditTeamNewClickListener
import app.ui.listeners.EditTeamNewBackClickListener
import app.ui.listeners.EditTeamNewErrorObserver
import app.ui.listeners.EditTeamNewSquadErrorObserver
import app.ui.listeners.EditTeamSaveClickListener
import app.ui.listeners.EditTeamSaveObserver
import app.ui.listeners.EditTeamWeekObserver
import app.ui.listeners.FormationCarouselClickListener
import app.ui.listeners.FormationConfirmClickListener
import app.ui.listeners.FormationListObserver
import app.ui.listeners.FormationPreviousClickListener
import app.ui.listeners.LineUpSplitObserver
import app.ui.listeners.EditTeamNewFormationClickListener
import app.ui.listeners.EditTeamNewSubstituteClickListener
import app.ui.listeners.ViceCaptainCheckListener
import ui.animation.CircularRevealer
import ui.animation.SessionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.Lazy
import kotlin.text.Regex

class EditTeamNewActivity : BaseSnackbarActivity(), View.OnClickListener, PlayerView.PlayerSlotListener {

    /**
     * Inflated in onCreate; every layout method reads it, so none of them may run before onCreate.
     */
    lateinit var binding: EditTeamNewBinding
    var formationIndex = 0
    var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Cursor into lineupList while buildFormationLayout runs: 0 is the keeper, then defenders,
     * midfielders and attackers in order.
     */
    var indexCount = 0
    var loadingDialog: KProgressHUD? = null //null by default
    var lineupCount = 0
    var initialFormationIndex = 0
    var substituteCount = 0
    var currentRound = 0
    /**
     * The pitch slot waiting for a substitute. This class never gives it a non-null value;
     * onSubstituteSelected only acts when it has been set.
     */
    var selectedView: PlayerView?=null
    var selectedPlayer: PlayerVO?=null
    lateinit var dialogBinding: PlayerDetailDialogBinding
    var playerDialog: AlertDialog? = null //null by default
    var teamName: String = ""
    var hasChanges = false // Initially no changes
    /**
     * Last slot whose player had isCaptain set during a layout build; only ever overwritten, never
     * cleared here.
     */
    var captainView: PlayerView? = null
    var viceCaptainView: PlayerView? = null
    var lineupList: ArrayList<PlayerVO>?=null //null by default
    var substituteList: ArrayList<PlayerVO>?=null //null by default
    /**
     * Number of starters and substitutes placed under a role different from their own
     * playerPosition; finishWithResult reports it.
     */
    var errorPlayerCount = 0
    /**
     * Scoped to this activity's ViewModelStore, so getViewModel and the listeners share one
     * LineupViewModel instance across configuration changes.
     */
    val viewModelLazy: Lazy<LineupViewModel> = ViewModelLazy(LineupViewModel::class, { this.viewModelStore }, { this.defaultViewModelProviderFactory })
    /**
     * apiPlayerId of each player counted in errorPlayerCount; a new list is made on every
     * changeFormation.
     */
    var wrongPlayerIds: ArrayList<Int> = ArrayList()
    var formations: List<FormationVO> = ArrayList()
    var selectedFormation = ""
    var counter = 0
    var pendingFormationId = 0
    var selectedFormationId = 0
    var formationTotal = 0
    var weekId = 0

    override fun onClick(view: View?) {
    }

    /**
     * Swaps the tapped substitute vo into the pitch slot held in selectedView. The role that must
     * match is the substitute slot's realPosition when its player already fits it, otherwise the
     * substitute's own playerPosition. Example: a MID slot holding a MID player gives "MID".
     * Tapping a DEF substitute while a MID slot is selected gives "DEF" and shows the role toast
     * instead.
     */
    override fun onSubstituteSelected(vo: PlayerVO?, view: PlayerView) {
        view.let { playerView ->
            if (selectedView != null) {
                val errorMessage: String
                val playerRole: String? = if (playerView.realPosition == playerView.player?.playerPosition) {
                    playerView.realPosition
                } else {
                    vo!!.playerPosition
                }
                Log.e("TotalErrorPlayer", "$errorPlayerCount")
                if (selectedView?.realPosition == playerRole) {
                    // Captured now because clearSelection, run at the end of the first animation,
                    // nulls selectedPlayer before the second animation finishes.
                    val playerDetails = selectedPlayer
                    // Read before the animations start, because the first animation's end handler
                    // overwrites vo.playerNumber with the starter's number.
                    val playerNumber = vo?.playerNumber!!


                    // Animates the substitute's image onto the selected slot. The reverse
                    // animation below starts straight after it, so both run together.
                    val revealer = CircularRevealer().apply {
                        setActivity(this@EditTeamNewActivity)
                        setSource(playerView.playerImage)
                        duration = 300
                        setTarget(selectedView!!.playerImage)
                        animatorListener = object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator?) {}
                            override fun onAnimationEnd(animator: Animator?) {
                                playerView.playerImage.visibility = View.VISIBLE
                                selectedView?.playerImage?.visibility = View.VISIBLE
                                // The incoming substitute inherits the captain, vice-captain and
                                // shirt-number fields of the player it replaces and stops being
                                // marked as a bench player.
                                vo?.isCaptain = playerDetails?.isCaptain!!
                                vo?.isViceCaptain = playerDetails!!.isViceCaptain
                                vo?.isSelectSubPlayerPosition = false
                                vo?.playerNumber = playerDetails!!.playerNumber
                                vo?.let {
                                    selectedView?.setPlayer(it)
                                }

                                clearSelection()
                            }
                            override fun onAnimationCancel(animator: Animator?) {}
                            override fun onAnimationRepeat(animator: Animator?) {}
                        }
                    }
                    revealer.reveal()

                    val revealerReverse = CircularRevealer().apply {
                        setActivity(this@EditTeamNewActivity)
                        setSource(selectedView!!.playerImage)
                        duration = 300
                        setTarget(playerView.playerImage)
                        animatorListener = object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {}
                            override fun onAnimationEnd(animator: Animator) {
                                playerView.playerImage.apply {
                                    background = null
                                    visibility = View.VISIBLE
                                }
                                // The outgoing starter gives up both armbands, is marked as a
                                // bench player and takes the substitute's original number, so the
                                // two numbers are exchanged.
                                playerDetails?.isCaptain = false
                                playerDetails?.isViceCaptain = false
                                playerDetails?.isSelectSubPlayerPosition = true
                                playerDetails?.playerNumber = playerNumber

                                playerDetails?.let {
                                    playerView.setPlayer(it)
                                }

                                // Swap both players in the view model's player list and notify observers
                                playerDetails?.let { details ->
                                    vo?.let { subDetails ->
                                        val viewModel = getViewModel()
                                        // Both players are located by apiPlayerId, not by object
                                        // identity, because the objects held by the views may
                                        // differ from the list entries.
                                        val firstPlayer = viewModel.playerList?.value?.find { it.apiPlayerId == details.apiPlayerId }
                                        val secondPlayer = viewModel.playerList?.value?.find { it.apiPlayerId == subDetails.apiPlayerId }
                                        val firstIndexPos = viewModel.playerList?.value?.indexOf(firstPlayer)
                                        val secondIndexPos = viewModel.playerList?.value?.indexOf(secondPlayer)
                                        firstIndexPos?.let {
                                            // Each player is written into the other's index.
                                            // Example: starter at index 3 and substitute at index
                                            // 14 end with the substitute at 3 and the starter at
                                            // 14.
                                            viewModel.playerList?.value?.set(
                                                it,
                                                subDetails
                                            )
                                        }

                                        secondIndexPos?.let { viewModel.playerList?.value?.set(
                                            it,
                                            details
                                        ) }

                                        viewModel.playerList?.run {
                                            // The list is changed in place, which LiveData cannot
                                            // detect. Setting the value to itself makes it notify
                                            // observers such as LineUpSplitObserver.
                                            value = value
                                        }

                                    }
                                }
                            }
                            override fun onAnimationCancel(animator: Animator) {
                                selectedView?.playerImage?.visibility = View.VISIBLE
                            }
                            override fun onAnimationRepeat(animator: Animator) {
                                selectedView?.playerImage?.visibility = View.VISIBLE
                            }
                        }
                    }
                    revealerReverse.reveal()
                } else {
                    // Example: a selected slot with realPosition "DEF" gives "Please select your
                    // DEF role position".
                    errorMessage = StringBuilder("Please select your ")
                        .append(selectedView?.realPosition)
                        .append(" role position")
                        .toString()
                    Toast.makeText(DalvoMexApp.getAppContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(DalvoMexApp.getAppContext(), "Please, choose player position!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initViews() {
    }

    /**
     * On each ACTION_DOWN, checks whether an expanded formation sheet was touched outside its
     * bounds and collapses it. The event is still passed to super, so the touch also reaches the
     * views beneath.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // If user touches outside the sheet, it should collapse
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val outRect = Rect()
            bottomSheetBehavior?.let { behavior ->
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    // getGlobalVisibleRect gives screen coordinates, which is why rawX/rawY are
                    // compared here rather than the view-relative x/y.
                    binding.formationBottomSheet.container.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Rebuilds the pitch for a formation label such as "4-4-2", shown as "Formation 4-4-2". The
     * selection and both error tallies are reset first because buildFormationLayout only adds to
     * them; without the reset a second build would double-count wrong players.
     */
    @SuppressLint("SetTextI18n")
    fun changeFormation(item: String) {
        selectedView = null
        selectedPlayer = null
        binding.tvFormation.text = "Formation $item"
        binding.llDefenders.removeAllViews()
        binding.llMidfielders.removeAllViews()
        binding.llAttackers.removeAllViews()
        binding.llKeeper.removeAllViews()
        binding.llSubstitutePlayer.removeAllViews()
        errorPlayerCount = 0
        wrongPlayerIds = ArrayList()
        buildFormationLayout(item)

    }

    /**
     * Shows the loading dialog and asks for the current manager's squad. The network call runs on
     * the IO scheduler and TeamPlayerByManagerObserver receives the result on the main thread.
     */
    fun fetchLineup() {
        loadingDialog?.show()
        val vm = getViewModel()
        val managerId = SessionManager.getManagerId()
        vm.api!!.getPlayersByManager(managerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TeamPlayerByManagerObserver(vm))
    }

    /**
     * Strips every non-digit from the label and reads the first three digits as defender,
     * midfielder and attacker counts. Example: "4-3-3" becomes "433", giving 4, 3 and 3. Each
     * count must be a single digit and the label needs at least three digits. lineupList must hold
     * at least 1 + the three counts players; 4-4-2 uses indices 0 to 10.
     */
    fun buildFormationLayout(item: String) {
        val formation = Regex("[^0-9]").replace(item, "")
        // Formation digits: defenders, midfielders, attackers
        val defenderSlots = formation[0].toString().toInt()
        val midfielderSlots = formation[1].toString().toInt()
        val attackerSlots = formation[2].toString().toInt()
        val keeperLayout = LinearLayout(this)
        val metrics = Resources.getSystem().displayMetrics
        // Slot width is the full screen width over 5.8; on a 1080 px wide screen that is 186 px.
        val width = (metrics.widthPixels / 5.8).toInt()
        indexCount = 0
        keeperLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        keeperLayout.setOrientation(LinearLayout.HORIZONTAL)
        keeperLayout.setWeightSum(1.0f)
        keeperLayout.setGravity(Gravity.CENTER)
        // The keeper slot always takes lineupList[0] and is the one starter whose position is not
        // checked against its role.
        val gkPlayer = lineupList!![indexCount]
        val gkView =
            PlayerView(
                DalvoMexApp.getAppContext(), null, 0, this, gkPlayer, false, "GK"
            )
        val gkParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        gkParams.gravity = Gravity.CENTER
        gkView.layoutParams = gkParams
        keeperLayout.addView(gkView)
        assignCaptainViews(gkView,
            lineupList!![indexCount]
        )
        binding.llKeeper.addView(keeperLayout)
        val defenderLayout = LinearLayout(this)
        defenderLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        defenderLayout.setOrientation(LinearLayout.HORIZONTAL)
        defenderLayout.setWeightSum(defenderSlots.toFloat())
        defenderLayout.setGravity(Gravity.CENTER)
        // indexCount is advanced before each read, so defenders start at index 1, right after the
        // keeper.
        for (i in 0 until defenderSlots) {
            indexCount++
            val player = lineupList!![indexCount]
            // A mismatch is still drawn in the slot; it is only counted and its id recorded.
            if (player.playerPosition != "DEF") {
                errorPlayerCount++
                wrongPlayerIds.add(player.apiPlayerId)
            }
            val defenderView = PlayerView(
                DalvoMexApp.getAppContext(), null, 0, this, player, false, "DEF"
            )
            val defParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            defParams.gravity = Gravity.TOP
            defenderView.layoutParams = defParams
            defenderLayout.addView(defenderView)
            assignCaptainViews(defenderView, player)
        }
        binding.llDefenders.addView(defenderLayout)
        val midfielderLayout = LinearLayout(this)
        midfielderLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        midfielderLayout.setOrientation(LinearLayout.HORIZONTAL)
        midfielderLayout.setWeightSum(midfielderSlots.toFloat())
        midfielderLayout.setGravity(Gravity.CENTER)
        for (i in 0 until midfielderSlots) {
            indexCount++
            val player = lineupList!![indexCount]
            if (player.playerPosition != "MID") {
                errorPlayerCount++
                wrongPlayerIds.add(player.apiPlayerId)
            }
            val midView = PlayerView(
                DalvoMexApp.getAppContext(), null, 0, this, player, false, "MID"
            )
            val midParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            midParams.gravity = Gravity.TOP
            midView.layoutParams = midParams
            midfielderLayout.addView(midView)
            assignCaptainViews(midView, player)
        }
        binding.llMidfielders.addView(midfielderLayout)
        val attackerLayout = LinearLayout(this)
        attackerLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        attackerLayout.setOrientation(LinearLayout.HORIZONTAL)
        attackerLayout.setWeightSum(attackerSlots.toFloat())
        attackerLayout.setGravity(Gravity.CENTER)
        for (i in 0 until attackerSlots) {
            indexCount++
            val player = lineupList!![indexCount]
            if (player.playerPosition != "ATT") {
                errorPlayerCount++
                wrongPlayerIds.add(player.apiPlayerId)
            }
            val attView = PlayerView(
                DalvoMexApp.getAppContext(), null, 0, this, player, false, "ATT"
            )
            val attParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            attParams.gravity = Gravity.TOP
            attView.layoutParams = attParams
            attackerLayout.addView(attView)
            assignCaptainViews(attView, player)
        }
        binding.llAttackers.addView(attackerLayout)
        val substitutionLayout = LinearLayout(this)
        substitutionLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        substitutionLayout.setOrientation(LinearLayout.HORIZONTAL)
        // Weight sum 4 matches the four bench roles below.
        substitutionLayout.setWeightSum(4.0f)
        substitutionLayout.setGravity(Gravity.CENTER)
        // Bench slots are checked in this fixed order, so substituteList may hold at most four
        // players. The first substitute is expected to be an attacker and the last a keeper.
        val substituteRoles = arrayOf("ATT", "MID", "DEF", "GK")
        // Bench slots are wider than pitch slots: 1080 / 4.8 gives 225 px.
        val subWidth = (metrics.widthPixels / 4.8).toInt()
        var roleIndex = 0
        for (subplayer in substituteList!!) {
            val role = substituteRoles[roleIndex++]
            if (subplayer.playerPosition != role) {
                errorPlayerCount++
                wrongPlayerIds.add(subplayer.apiPlayerId)
            }
            val subView = PlayerView(
                DalvoMexApp.getAppContext(), null, 0, this, subplayer, true, role
            )
            val subParams = LinearLayout.LayoutParams(subWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            subParams.gravity = Gravity.CENTER
            subView.layoutParams = subParams
            substitutionLayout.addView(subView)
            // Marks the player as a bench player; onSubstituteSelected clears or sets this flag
            // when players are swapped.
            subplayer.isSelectSubPlayerPosition = true
        }
        binding.llSubstitutePlayer.addView(substitutionLayout)
        Log.e("WrongPlayerCount", "${wrongPlayerIds.size}")
        Log.e("ErrorPlayerCount", "$errorPlayerCount")
    }

    /**
     * Attaches to the formation sheet's behavior and flips its state: an expanded sheet collapses,
     * any other state expands. Each call therefore toggles the sheet.
     */
    fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.formationBottomSheet.container)

                bottomSheetBehavior.let { behavior ->
                    if(behavior != null && behavior.state == BottomSheetBehavior.STATE_EXPANDED)
                        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    else bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
    }

    /**
     * Sets up the screen, starts both network requests, then registers every LiveData observer and
     * click listener. Each one receives this activity and works through its public fields and
     * methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditTeamNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingDialog = createLoadingDialog()

        // The stored profile image path is required to be non-null; an empty path skips loading
        // and leaves the image view untouched.
        val profileImage = SessionManager.getProfileImage()!!
        if (profileImage.isNotEmpty()) {
            val imageUrl = "https://media.example/storage" + SessionManager.getProfileImage()

            binding.civProfile.let { imageView ->
                Glide.with(DalvoMexApp.getAppContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.de_manager_profile)
                    .into(imageView)
            }
        }

        // Week number of the current session, taken from SessionManager.
        currentRound = SessionManager.getWeekNumber()

        // The lineup and formation list are requested before the observers below are attached.
        // Results are delivered on the thread given to observeOn(...), so they are expected to arrive
        // after this method returns.
        fetchLineup()
        val vm = getViewModel()
        // The formation list is requested with argument 0; FormationResponseObserver stores the
        // response in the view model.
        vm.api!!.getFormationList(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FormationResponseObserver(vm))

        // Observers are registered with this activity as lifecycle owner, so they only receive
        // values while it is started and are removed when it is destroyed.
        viewModelLazy.value.teamPlayerByManager!!.observe(this, EditTeamDataObserver(this))
        viewModelLazy.value.playerList?.observe(this, LineUpSplitObserver(this))
        viewModelLazy.value.errorMessage?.observe(this, EditTeamNewSquadErrorObserver(this))
        binding.btnFormation.setOnClickListener(EditTeamNewFormationClickListener(this))
        viewModelLazy.value.weekId!!.observe(this, EditTeamWeekObserver(this))
        viewModelLazy.value.toastMessage?.observe(this, EditTeamNewWeekErrorObserver(this))
        binding.btnSave.setOnClickListener(EditTeamSaveClickListener(this))
        viewModelLazy.value.savePlayerList!!.observe(this, EditTeamSaveObserver(this))
        viewModelLazy.value.validationMessage?.observe(this, EditTeamNewErrorObserver(this))
        viewModelLazy.value.chooseFormation!!.observe(this, EditTeamFormationObserver(this))
        viewModelLazy.value.infoMessage?.observe(this, EditTeamErrorObserver(this))
        binding.llBack.setOnClickListener(EditTeamNewBackClickListener(this))
        // These two lists are shared by one FormationListObserver and both arrow listeners. The
        // observer fills the same instances the carousel later reads, so they must not be replaced
        // with new lists.
        val formationList = ArrayList<String>()
        val defaultFormations = ArrayList<String>()
        viewModelLazy.value.formationList!!.observe(this, FormationListObserver(
            this, formationList, defaultFormations
        ))
        viewModelLazy.value.formationMessage?.observe(this, EditTeamNewFormationListErrorObserver(this))
        // The switcher slides the old formation out to the right and the new one in from the left
        // on each change.
        val slideOut = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)
        val slideIn = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)
        binding.formationBottomSheet.formationSwitcher.outAnimation = slideOut
        binding.formationBottomSheet.formationSwitcher.inAnimation = slideIn
        binding.formationBottomSheet.previousArrow.setOnClickListener(FormationPreviousClickListener(
            this, formationList, defaultFormations
        ))
        binding.formationBottomSheet.nextArrow.setOnClickListener(FormationCarouselClickListener(
            this, formationList, defaultFormations
        ))
        binding.formationBottomSheet.continueButton.setOnClickListener(FormationConfirmClickListener(
            this
        ))
        binding.formationBottomSheet.root.setOnClickListener(EditTeamNewClickListener.INSTANCE)

    }

    /**
     * Records which slot shows the captain and vice-captain while a layout is built. If several
     * players carry a flag, the last slot built wins, in order keeper, defenders, midfielders,
     * attackers.
     */
    fun assignCaptainViews(
        slotView: PlayerView,
        playerVO: PlayerVO
    ) {
        if (playerVO.isCaptain) {
            captainView = slotView
        }
        if (playerVO.isViceCaptain) {
            viceCaptainView = slotView
        }

    }

    /**
     * Closes the screen with RESULT_OK plus an "isError" extra set to true when at least one
     * player was counted in the wrong role. When none were, it returns RESULT_CANCELED with an
     * empty intent.
     */
    fun finishWithResult() {
        val intent: Intent
        val resultCode: Int
        if (errorPlayerCount > 0) {
            resultCode = RESULT_OK
            intent = Intent().apply { putExtra("isError", true) }
        } else {
            resultCode = RESULT_CANCELED
            intent = Intent()
        }
        setResult(resultCode, intent)
        finish()
    }

    /**
     * Resolves the lazy delegate; the first call creates or fetches the shared LineupViewModel.
     */
    fun getViewModel(): LineupViewModel {
        return viewModelLazy.value
    }

    /**
     * Removes the highlight from the chosen slot and forgets it, so the next substitute tap shows
     * the "choose player position" toast until a slot is chosen again.
     */
    fun clearSelection() {
        selectedView?.setBackgroundSelected(false)
        selectedView = null
        selectedPlayer = null
    }

    /**
     * Opens a detail dialog for a tapped pitch player. A new binding and dialog are built on each
     * tap, and playerDialog is replaced with the new one. The substitute button and both armband
     * check boxes get listeners that hold this activity, the player and its slot view.
     */
    override fun onPlayerSelected(vo: PlayerVO?, view: PlayerView) {
        dialogBinding = PlayerDetailDialogBinding.inflate(LayoutInflater.from(this))
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogBinding.root)
        playerDialog = builder.create()
        dialogBinding.removeButton.visibility = View.GONE
        dialogBinding.captainLayout.visibility = View.VISIBLE

        // Load player profile image
        val profile = vo!!.playerImage
        Glide.with(DalvoMexApp.getAppContext())
            .load(profile)
            .placeholder(0)
            .into(dialogBinding.playerProfile)
        dialogBinding.playerName.text = vo.playerName
        dialogBinding.playerPosition.text = vo.playerPosition

        val playerPrice = vo.playerPrice!!
        // The price is printed as a Double between "$" and "m"; a price of 7 shows as "$7.0m".
        val price = "\$" + playerPrice.toDouble() + "m"
        dialogBinding.playerPrice.text = price
        // Load team logo image
        val img = vo.teamLogo!!
        Glide.with(DalvoMexApp.getAppContext())
            .load(img)
            .placeholder(0)
            .into(dialogBinding.teamLogo)
        dialogBinding.teamName.text = vo.teamName
        // Check states are set before the change listeners are attached below, so filling in the
        // current values does not trigger them.
        dialogBinding.captainCheckBox.isChecked = vo.isCaptain
        dialogBinding.viceCaptainCheckBox.isChecked = vo.isViceCaptain
        dialogBinding.substituteButton.setOnClickListener(EditTeamNewSubstituteClickListener(this, vo, view))
        dialogBinding.captainCheckBox.setOnCheckedChangeListener(EditTeamNewCaptainCheckListener(this, view, vo))
        dialogBinding.viceCaptainCheckBox.setOnCheckedChangeListener(ViceCaptainCheckListener(
            this, view, vo
        ))
        dialogBinding.closeIcon.setOnClickListener(EditTeamDismissClickListener(this))
        playerDialog?.show()
    }


}
