/*
 * Lets the signed-in manager edit a team: swap line-up and bench players, pick a captain and vice
 * captain, choose a formation, and save. onCreate starts the team-player and formation loads, then
 * wires LiveData observers, the bench adapter and the formation switcher. initViews moves through
 * three stages by checking two reload flags: load the player list, then the substitutes, then
 * validate and save. The line-up and bench are mirrored in two JSONArrays. Tapping a pitch slot
 * (onClick) and then a bench player (onPlayerClick) edits those arrays in place before
 * validateAndSaveTeam sends them.
 */
package com.app.dalvomex.activities

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.dalvomex.DalvoMexApp
import app.startup.flow.BaseSnackbarActivity
import com.app.dalvomex.R
import app.ui.adapter.SubstituteAdapter
import com.app.dalvomex.components.CustomPlayerView
import com.app.dalvomex.data.models.FormationVO
import com.app.dalvomex.data.models.PlayerVO
import app.dalvomex.viewmodel.PlayerListViewModel
import app.dalvomex.viewmodel.SquadViewModel
import com.app.dalvomex.data.viewmodels.SubstitutesViewModel
import app.databinding.EditTeamBinding
import app.ui.listeners.AlertDismissClickListener
import app.ui.listeners.BottomSheetToggleListener
import app.ui.listeners.EditTeamResponseObserver
import app.ui.listeners.WeekIdObserver
import app.ui.listeners.CaptainCheckListener
import app.ui.listeners.EditTeamSubstituteClickListener
import app.ui.listeners.EditTeamViceCaptainCheckListener
import ui.animation.CircularRevealer
import ui.animation.SessionManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikhaellopez.circularimageview.CircularImageView
import com.kaopiz.kprogresshud.KProgressHUD
import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONObject

/**
 * Handles taps on pitch slots through View.OnClickListener and taps on bench players through
 * SubstituteAdapter.OnPlayerClickListener. The two taps work as a pair: onClick records the slot
 * and onPlayerClick swaps into it.
 */
class EditTeamActivity : BaseSnackbarActivity(),
    View.OnClickListener,
    SubstituteAdapter.OnPlayerClickListener {
    lateinit var substitutePlayerAdapter: SubstituteAdapter
    lateinit var bindingEditTeam: EditTeamBinding
    /**
     * Set to formations[1] when formations arrive, and changed by the switcher's arrow buttons.
     */
    var selectedFormationId: Int = 0
    lateinit var lineUpPlayers: List<PlayerVO>
    lateinit var substitutePlayers: List<PlayerVO>
    lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder

    private val playerListViewModel: PlayerListViewModel by viewModels()
    private val substitutesViewModel: SubstitutesViewModel by viewModels()
    private val lineUpViewModel: SquadViewModel by viewModels()
    /**
     * initViews checks this flag first, so the player list always loads before the substitutes.
     */
    var needsPlayerListReload = true
    /**
     * Checked only after needsPlayerListReload is false.
     */
    var needsSubstituteReload = true
    /**
     * Shown before each load and before a save.
     */
    var loadingDialog: KProgressHUD? = null
    /**
     * Starts null; dispatchTouchEvent reads it with safe calls, so it does nothing until this is
     * assigned.
     */
    var formationSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * hasChip, lineUpWeekId and teamBudget are passed unchanged to saveLineup.
     */
    var hasChip: Boolean = false
    var lineUpWeekId: Int = 0
    var teamBudget: Double = 0.0
    var initialFormationIndex: Int = 0
    var formationTotal: Int = 0
    var formations: List<FormationVO> = ArrayList()
    /**
     * The pitch slot chosen for replacement. onPlayerClick needs it to be non-null with isSelected
     * true; clearSelection resets it to null.
     */
    var selectedPlayerSlot: CustomPlayerView? = null
    var counter = 0
    var defaultFormation = 1
    /**
     * Track which pitch views currently show the captain and vice captain; assignCaptainView and
     * the swap animation update them.
     */
    var captainView: CustomPlayerView? = null
    var viceCaptainView: CustomPlayerView? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingEditTeam = EditTeamBinding.inflate(layoutInflater)
        setContentView(bindingEditTeam.root)

        loadingDialog = createLoadingDialog()
        // The avatar loads only when the stored path is non-empty. The path is appended directly
        // to the storage base URL.
        if(SessionManager.getProfileImage()!!.isNotEmpty()){
            val imgPath = SessionManager.getProfileImage()
            val avatarUrl = "https://media.example/storage$imgPath"
            // Glide is given the application context, so this request follows the application's
            // lifecycle rather than the activity's.
            Glide.with(DalvoMexApp.appContext()).load(avatarUrl).placeholder(R.drawable.de_manager_profile).into(bindingEditTeam.civProfile)
        }
        // Both lists start empty until the squad arrives.
        lineUpPlayers = arrayListOf()
        substitutePlayers = arrayListOf()
        materialAlertDialogBuilder= MaterialAlertDialogBuilder(this)

        // Both requests start before their observers are attached. LiveData still delivers the
        // latest value to an observer registered afterward.
        loadPlayerList()
        lineUpViewModel.loadFormations()

        // The squad fills the pitch and the bench through EditTeamResponseObserver, which then asks
        // for the week.
        playerListViewModel.teamPlayerByManagerLiveData!!.observe(this, EditTeamResponseObserver(this, Ref.ObjectRef()))

        // Server or load errors from the player list are shown as a snackbar and nothing else
        // changes.
        playerListViewModel.statusMessageLiveData?.observe(this) { errorMsg ->
            showSnackbar(bindingEditTeam.rootLayout, errorMsg, false)
        }

        // BottomSheetToggleListener finds the sheet's behaviour and expands or collapses it.
        bindingEditTeam.llChangeFormation.setOnClickListener(BottomSheetToggleListener(this))

        // The bench is a horizontal list. Taps on its rows come back to onPlayerClick on this
        // activity.
        substitutePlayerAdapter = SubstituteAdapter()
        bindingEditTeam.rvSubstitutePlayer.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = substitutePlayerAdapter
        }
        substitutePlayerAdapter.setOnItemClickListener(this)

        // The week arrives through WeekIdObserver, which marks the substitutes loaded for initViews.
        substitutesViewModel.weekId!!.observe(this, WeekIdObserver(this))
        substitutesViewModel.errorMessage?.observe(this, {
            showSnackbar(bindingEditTeam.rootLayout, it, false)
        })

        // Saving always goes through validation first, so an invalid team never reaches the view
        // model.
        bindingEditTeam.btnSave.setOnClickListener {
            validateAndSaveTeam()
        }
        // A successful save clears both local caches before closing, so the next visit
        // reloads from the server.
        lineUpViewModel.savePlayerList!!.observe(this, {
            // Only the status "success" closes the screen; any other status leaves it open with
            // nothing shown here.
            if(it.status == "success"){
                playerListViewModel.deletePlayers()
                substitutesViewModel.deleteSubstitutes()
                finish()
            }
        })
        lineUpViewModel.savePlayerListError?.observe(this, {
            showSnackbar(bindingEditTeam.rootLayout, it, false)
        })

        bindingEditTeam.ivBack.setOnClickListener { onBackPressed() }
        // These lists are captured by the arrow listeners below, and the formation observer fills
        // them.
        val icons: MutableList<Any> = ArrayList()
        val formationNames: MutableList<Any> = ArrayList()
        lineUpViewModel.formationList!!.observe(this, {
            // Needs at least two formations, because icons[0] and formations[1] are read right
            // after this loop.
            formations = it.formationList!!
            // Entry 0 is never shown in the switcher, so icons[k] and formationNames[k] describe
            // formations[k + 1].
            it.formationList!!.forEachIndexed { index, formation ->
                if(index > 0) {
                    icons.add(formation.formationImg!!)
                    formationNames.add(formation.formationName!!)
                }
            }
            // The first visible formation is entry 1 of the list, so it loads icons[0] and sets
            // selectedFormationId to formations[1].
            Glide.with(DalvoMexApp.appContext()).load(icons[0]).placeholder(R.drawable.fh_4_diamond).into(bindingEditTeam.formationBottomSheet.formationSwitcher.getChildAt(0) as ImageView)
            bindingEditTeam.formationBottomSheet.formationText.text = formationNames[0].toString()
            selectedFormationId = formations[1].formationId
        })
        lineUpViewModel.formationError?.observe(this, {
            showSnackbar(bindingEditTeam.rootLayout, it, false)
        })

        // Each switch slides the old image out to the right and the new one in from the left.
        val slideOutRight = AnimationUtils.loadAnimation(this@EditTeamActivity, android.R.anim.slide_out_right)
        val slideInLeft = AnimationUtils.loadAnimation(this@EditTeamActivity, android.R.anim.slide_in_left)
        bindingEditTeam.formationBottomSheet.formationSwitcher.outAnimation = slideOutRight
        bindingEditTeam.formationBottomSheet.formationSwitcher.inAnimation = slideInLeft

        // The switcher's child count is used as the index. For example, with 6 formations (5
        // icons) and 2 children, it loads icons[5-2-1]=icons[2] and sets
        // formations[6-1-2]=formations[3], which keeps the offset of one.
        bindingEditTeam.formationBottomSheet.previousArrow.setOnClickListener {
            val itemCount = bindingEditTeam.formationBottomSheet.formationSwitcher.childCount
            // The guard keeps the computed index inside icons; when it fails, the click does
            // nothing.
            if (itemCount < icons.size) {
                Glide.with(DalvoMexApp.appContext()).load(icons[icons.size - itemCount - 1]).placeholder(R.drawable.fh_4_diamond).into(bindingEditTeam.formationBottomSheet.formationSwitcher.getChildAt(0) as ImageView)
                bindingEditTeam.formationBottomSheet.formationText.text = formationNames[formationNames.size - itemCount - 1].toString()
                bindingEditTeam.formationBottomSheet.formationSwitcher.showNext()
                selectedFormationId = formations[formations.size - 1 - itemCount].formationId

            }
        }

        // With 2 children and 5 icons, num=2 loads icons[2] and formationNames[2].
        bindingEditTeam.formationBottomSheet.nextArrow.setOnClickListener {
            val num = bindingEditTeam.formationBottomSheet.formationSwitcher.childCount
            if (num < icons.size) {
                Glide.with(DalvoMexApp.appContext()).load(icons[num]).placeholder(R.drawable.fh_4_diamond).into(bindingEditTeam.formationBottomSheet.formationSwitcher.getChildAt(0) as ImageView)
                bindingEditTeam.formationBottomSheet.formationText.text = formationNames[num].toString()
                bindingEditTeam.formationBottomSheet.formationSwitcher.showNext()
                // icons[num] was built from formations[num + 1].
                selectedFormationId = formations[num + 1].formationId
            }
        }

        // Listeners that only consume the click
        bindingEditTeam.formationBottomSheet.continueButton.setOnClickListener { }
        bindingEditTeam.formationBottomSheet.root.setOnClickListener { }
    }

    /**
     * While the formation sheet is expanded, a finger-down outside its container collapses the
     * sheet.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (formationSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                val outRect = Rect()
                bindingEditTeam.formationBottomSheet.container.getGlobalVisibleRect(outRect)
                // The raw screen position of the touch is compared with the container's global
                // visible rectangle.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt()))
                    formationSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        // The event is always passed to super, so the same touch still reaches the views under it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each object in these arrays describes one player. onPlayerClick matches objects by their
     * "id" key, and validateAndSaveTeam reads "captain" and "viceCaptain".
     */
    var updateLineUpJsonArray = JSONArray()
    var updateSubJsonArray = JSONArray()
    /**
     * Appends one entry for each call without checking for duplicates. Adding the same player
     * twice gives two objects with the same id.
     */
    fun addPlayerToLineUp(
        player: PlayerVO,
        positionNumber: Int) {
        val playerObject = JSONObject()
        playerObject.put("id", player.apiPlayerId)
        playerObject.put("name", player.playerName)
        playerObject.put("position", player.playerPosition)
        playerObject.put("captain", player.isCaptain)
        playerObject.put("viceCaptain", player.isViceCaptain)
        // positionNumber is written only here; later swaps overwrite the other keys but keep this
        // slot number.
        playerObject.put("positionNumber", positionNumber)
        updateLineUpJsonArray.put(playerObject)
    }

    /**
     * Checks only that at least one captain and one vice captain exist. More than one of either
     * still passes.
     */
    fun validateAndSaveTeam() {
        var isCaptain = false
        for (i in 0 until updateLineUpJsonArray.length()) {
            val playerObject = updateLineUpJsonArray.getJSONObject(i)
            // Compares with the Boolean true, so a captain value stored as the string "true" would
            // not count.
            if (playerObject.get("captain") == true) {
                isCaptain = true
            }
        }
        if (!isCaptain) {
            showSnackbar(bindingEditTeam.rootLayout, "Please select your team captain!", false)
            return
        }
        var isViceCaptain = false
        for (i in 0 until updateLineUpJsonArray.length()) {
            val playerObject = updateLineUpJsonArray.getJSONObject(i)
            if (playerObject.get("viceCaptain") == true) {
                isViceCaptain = true
            }
        }
        if (!isViceCaptain) {
            showSnackbar(bindingEditTeam.rootLayout, "Please select your team vice captain!", false)
            return
        }
        // The loading dialog appears only after both checks pass.
        loadingDialog?.show()
        if(updateLineUpJsonArray.length() != 0) {
            lineUpViewModel.saveLineup(updateLineUpJsonArray, updateSubJsonArray, SessionManager.getManagerId(), lineUpWeekId, hasChip, teamBudget)
        }
    }

    private  var clickedProfileImage: ImageView? = null
    private  var clickedPlayerView: CustomPlayerView? = null

    /**
     * Any view passed here must be a CustomPlayerView, or the cast throws. The tapped view is kept
     * in clickedPlayerView for the swap in onPlayerClick.
     */
    override fun onClick(view: View?) {
        clickedPlayerView = view as CustomPlayerView
        val player = view.playerInfo
        val dialogView = layoutInflater.inflate(R.layout.dialog_player_detail, null)

        val playerProfile = dialogView.findViewById<CircularImageView>(R.id.civ_playerProfile)
        val playerName = dialogView.findViewById<TextView>(R.id.tv_playerName)
        val playerPosition = dialogView.findViewById<TextView>(R.id.tv_playerPosition)
        val playerPrice = dialogView.findViewById<TextView>(R.id.tv_playerPrice)
        val team_logo = dialogView.findViewById<ImageView>(R.id.iv_team_logo)
        val team_name = dialogView.findViewById<TextView>(R.id.tv_team_name)
        val iv_close = dialogView.findViewById<ImageView>(R.id.iv_close)
        val cb_captain = dialogView.findViewById<AppCompatCheckBox>(R.id.cb_captain)
        val cb_vice_captain = dialogView.findViewById<AppCompatCheckBox>(R.id.cb_vice_captain)
        val btnSubstitute = dialogView.findViewById<Button>(R.id.btn_substitute)

        val iconRef = player.playerImage
        Glide.with(DalvoMexApp.appContext()).load(iconRef).placeholder(0).into(playerProfile)
        playerName.text = player.playerName
        playerPosition.text = player.playerPosition
        // The price is printed as a Double, so a price of 7 shows as $7.0m.
        playerPrice.text = "$" + player.playerPrice!!.toDouble() + "m"
        val team_logo_ref = player.teamLogo!!
        Glide.with(DalvoMexApp.appContext()).load(team_logo_ref).placeholder(0).into(team_logo)
        team_name.text = player.teamName
        cb_captain.isChecked = player.isCaptain
        cb_vice_captain.isChecked = player.isViceCaptain

        // The same builder is reused on every tap; setView replaces the previous dialog's view.
        materialAlertDialogBuilder.setView(dialogView)

        val dialog = materialAlertDialogBuilder.create()
        dialog.show()

        // Each listener gets the tapped slot and the open dialog, and the checkbox listeners also
        // get its player.
        btnSubstitute.setOnClickListener(EditTeamSubstituteClickListener(this,view, dialog))

        cb_captain.setOnCheckedChangeListener(CaptainCheckListener(view, this, player, dialog))
        cb_vice_captain.setOnCheckedChangeListener(EditTeamViceCaptainCheckListener(this, view, player, dialog))

        iv_close.setOnClickListener(AlertDismissClickListener(dialog))
    }

    /**
     * Swaps the tapped bench player with the pitch player in clickedPlayerView. Four conditions
     * must hold: a slot is selected, it is still marked selected, a pitch view was tapped, and
     * both players play the same position.
     */
    override fun onPlayerClick(playerVO: PlayerVO, ivPlayerProfile: ImageView, itemPosition: Int) {
        if (selectedPlayerSlot == null) {
            Toast.makeText(DalvoMexApp.appContext(), "Please, choose player position!", Toast.LENGTH_SHORT).show()
            return
        }

        // Returns quietly when the slot exists but has been deselected; no toast is shown.
        var isSlotSelected = false
        selectedPlayerSlot?.let { selectedPlayerSlot ->
            isSlotSelected = selectedPlayerSlot.isSelected
        }
        if (!isSlotSelected) return

        var selectedPlayerViewCopy: CustomPlayerView? = null
        var playerPosition: String? = null
        // If no pitch view has been tapped yet, the method returns here without any message.
        clickedPlayerView?.let { customPlayerView ->
            selectedPlayerViewCopy = customPlayerView
            playerPosition = customPlayerView.playerInfo.playerPosition
        } ?: return

        // Positions must be exactly equal strings; a mismatch shows a toast naming the position
        // the slot needs.
        if(isSlotSelected && selectedPlayerViewCopy != null && playerPosition == (playerVO.playerPosition)) {
            clickedProfileImage = ivPlayerProfile
            // Two reveals run together: the bench image grows into the pitch slot, and the slot
            // grows back into the bench image.
            val circularReveal = CircularRevealer()
                .setActivity(this)
                .setSource(clickedProfileImage!!)
                .setDuration(300.toLong())
                .setTarget(clickedPlayerView!!)
            // Keeps the outgoing pitch player, because the slot's playerInfo is overwritten when
            // the animation ends.
            val tempPlayer = clickedPlayerView?.playerInfo!!
            circularReveal.setAnimatorListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    clickedPlayerView?.background = null
                    Log.e("playerName ", "=== ${playerVO.playerName}")

                    val ivProfile = clickedPlayerView!!.findViewById<ImageView>(R.id.iv_profile)
                    ivProfile.visibility = View.VISIBLE
                    clickedPlayerView!!.visibility = View.VISIBLE
                    val tvPlayerName = clickedPlayerView!!.findViewById<TextView>(R.id.tv_name)
                    val iconRef = playerVO.playerImage
                    Glide.with(DalvoMexApp.appContext()).load(iconRef).centerCrop().placeholder(0).into(ivProfile)
                    tvPlayerName.text = playerVO.playerName
                    // Captaincy stays with the slot: the incoming player takes over the flags of
                    // the player it replaces.
                    playerVO.isCaptain = tempPlayer.isCaptain
                    playerVO.isViceCaptain = tempPlayer.isViceCaptain
                    clickedPlayerView!!.playerInfo = playerVO

                    // Finds the line-up entry by the outgoing player's id and rewrites it for the
                    // incoming player. The captain flags carry over unchanged.
                    for (i in 0 until updateLineUpJsonArray.length()) {
                        val playerObject = updateLineUpJsonArray.getJSONObject(i)
                        val tempPlayerId = tempPlayer.apiPlayerId
                        if (tempPlayerId == playerObject.get("id")) {
                            playerObject.put("id", playerVO.apiPlayerId)
                            playerObject.put("name", playerVO.playerName)
                            playerObject.put("position", playerVO.playerPosition)
                            playerObject.put("captain", tempPlayer.isCaptain)
                            playerObject.put("viceCaptain", tempPlayer.isViceCaptain)
                        }
                    }
                    // When a player holds both roles, only viceCaptainView is updated here.
                    if (playerVO.isViceCaptain) {
                        viceCaptainView = clickedPlayerView
                    } else {
                        if (playerVO.isCaptain) {
                            captainView = clickedPlayerView
                        }
                    }
                    // Clears the slot selection only after the first animation ends, so a second
                    // bench tap during the animation still sees the slot selected.
                    clearSelection()
                    Log.e("updateLineUpJson ", "=== $updateLineUpJsonArray")
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            circularReveal.reveal()
            val circularRevealReverse = CircularRevealer()
                .setActivity(this)
                .setSource(clickedPlayerView!!)
                .setDuration(300.toLong())
                .setTarget(clickedProfileImage!!)
            circularRevealReverse.setAnimatorListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    clickedProfileImage!!.background = null
                    clickedProfileImage!!.visibility = View.VISIBLE
                    val iconRef = tempPlayer.playerImage
                    Glide.with(DalvoMexApp.appContext()).load(iconRef).centerCrop().placeholder(0).into(clickedProfileImage!!)
                    // The outgoing pitch player goes into the bench row that was tapped.
                    substitutePlayerAdapter.replacePlayer(playerVO = tempPlayer, position = itemPosition)

                    // Finds the bench entry by the incoming player's id and rewrites it for the
                    // outgoing player, completing the two-way swap.
                    for (i in 0 until updateSubJsonArray.length()) {
                        val playerObject = updateSubJsonArray.getJSONObject(i)
                        val playerId = playerVO.apiPlayerId
                        if (playerId == playerObject.get("id")) {
                            playerObject.put("id", tempPlayer.apiPlayerId)
                            playerObject.put("name", tempPlayer.playerName)
                            playerObject.put("position", tempPlayer.playerPosition)
                        }
                    }
                    Log.e("updateSub Json ", "=== $updateSubJsonArray")
                }
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            circularRevealReverse.reveal()
        } else {
            Toast.makeText(
                DalvoMexApp.appContext(),
                "Please select your $playerPosition role position",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The when runs top to bottom. Each call starts only the first pending stage, and once both
     * flags are false the call validates and saves.
     */
    override fun initViews() {
        when{
            needsPlayerListReload -> loadPlayerList()
            needsSubstituteReload -> loadSubstitutes()
            else -> {
               validateAndSaveTeam()
            }
        }
    }

    /**
     * Both fields can point to the same view when a player holds both roles.
     */
    fun assignCaptainView(playerVO: PlayerVO, selectView: CustomPlayerView) {
        if (playerVO.isCaptain) {
            captainView = selectView
        }
        if (playerVO.isViceCaptain) {
            viceCaptainView = selectView
        }
    }

    /**
     * Shows the loading dialog and asks for the current manager's team players.
     */
    private fun loadPlayerList(){
        loadingDialog?.show()
        playerListViewModel.loadTeamPlayers(SessionManager.getManagerId())
    }

    /**
     * Asks for the week id, which the existing WeekIdObserver receives.
     */
    fun loadSubstitutes(){
        loadingDialog?.show()
        substitutesViewModel.fetchWeekId(SessionManager.getManagerId())
    }

    /**
     * Does nothing when no slot is selected. Otherwise it unmarks the slot, clears its highlight
     * and drops the reference.
     */
    fun clearSelection() {
        selectedPlayerSlot?.let{ selectedPlayerSlot ->
                selectedPlayerSlot.isSelected = false
                selectedPlayerSlot.setBackgroundColor(Color.TRANSPARENT)
                this.selectedPlayerSlot = null
        }
    }
}
