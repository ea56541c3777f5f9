/*
 * Robolectric tests that drive the fantasy set-up screens end to end against the StubApi rule's
 * server. Its state holds users, managers and their weekly squads, and it records each API path it
 * serves. The helpers seed the session the way the screens read it. signedIn stores a new user's
 * id, phone and device token. readyManager adds favourites and a saved week-1 squad. newManager
 * stores a manager who has only a formation. Each test builds an activity, waits for network
 * results with waitUntil, runs the main looper with settle, and checks views, dialogs, toasts,
 * snackbars, started activities and the server's state. The squad tests put the same 4-4-2 squad
 * through both SelectPlayerNewActivity and the older SelectPlayerActivity.
 */
package com.app.dalvomex

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.dalvomex.viewmodel.AppDatabaseViewModel
import app.ui.lineup.PlayerView
import com.app.dalvomex.activities.DalvomexLPActivity
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.activities.ProfileAndTeamActivity
import com.app.dalvomex.activities.ScheduleActivity
import com.app.dalvomex.activities.SelectFormationActivity
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.activities.SelectStadiumActivity
import com.app.dalvomex.components.CustomPlayerView
import com.app.dalvomex.services.FirebaseMessagingService
import app.dalvomex.viewmodel.UserInfoViewModel
import com.app.dalvomex.stubs.StubFailure
import com.app.dalvomex.stubs.StubManager
import com.app.dalvomex.stubs.StubPick
import com.app.dalvomex.stubs.StubSquad
import com.app.dalvomex.stubs.StubUser
import com.app.dalvomex.stubs.rows
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.animation.SessionManager
import java.io.File
import java.time.Duration
import java.util.Locale
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@RunWith(RobolectricTestRunner::class)
class FantasySetupTest {
    /**
     * The annotation targets the getter so JUnit finds the rule; JUnit creates a new instance for
     * each test, so each test gets a fresh server and state.
     */
    @get:Rule val api = StubApi()
    /**
     * A getter rather than a stored value, so every use reads the rule's current server state.
     */
    private val state get() = api.server.state

    /** A cheap 4-4-2 squad, three players of a club at most: the starters GK, DEF x4, MID x4, ATT x2, then the bench ATT, MID, DEF, GK. */
    private val starters = listOf(1016, 1004, 1020, 1036, 1048, 1008, 1012, 1024, 1040, 1088, 1104)
    /**
     * The bench order ATT, MID, DEF, GK matches the bench slots, so (starters + bench)[i] lands in
     * slot i of slots().
     */
    private val bench = listOf(1120, 1056, 1052, 1032)

    /**
     * Advances the main looper's clock by one second and runs every task due in that time,
     * including posts delayed by up to a second.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A signed-in end user, with the device token that the dashboard sends. */
    private fun signedIn(phone: String = "0991000001"): StubUser {
        val user = state.newUser(phone)
        SessionManager.saveUserId(user.id)
        SessionManager.setPhone(phone)
        // Saved in the push service's preferences, where the screens read the token they send with
        // their requests.
        FirebaseMessagingService.saveToken(ApplicationProvider.getApplicationContext(), "tok")
        return user
    }

    /** A manager whose set-up is done: favourites, stadium 1, 4-4-2 and the cheap squad saved in week 1. */
    private fun readyManager(user: StubUser, credit: Double = 13.5): StubManager {
        user.favouriteTeams += 1
        user.favouritePlayers += 1001
        return state.newManager(user).apply {
            name = "Ann"; teamName = "Ann FC"; stadiumId = 1; formationId = 1; remainedCredit = credit
            // The second and third StubPick arguments mark 1088 as captain and 1104 as
            // vice-captain, the marks that assertSquadSavedAndHomeOpened expects to be saved
            // again; key 1 is the week.
            squads[1] = StubSquad(starters.map { StubPick(it, it == 1088, it == 1104) }, bench)
            // The screens read this manager id from the session, so they load this manager.
            SessionManager.saveManagerId(id)
        }
    }

    /** A signed-in user's new manager, the session's, with no set-up done but the formation given. */
    private fun newManager(formationId: Int = 0): StubManager =
        state.newManager(signedIn()).apply { this.formationId = formationId; SessionManager.saveManagerId(id) }

    private fun dashboard(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bnav_view).selectedItemId = R.id.navigation_dashboard
        // The name shows that the manager info has arrived, and the served check-expired-status
        // shows that the subscription state is known, which the dashboard's buttons depend on.
        waitUntil { home.findViewById<TextView>(R.id.tv_manager_name)?.text?.toString() == "Ann" &&
            api.server.served.contains("api/check-expired-status") }
        settle()
        return home
    }

    @Test
    fun dashboardShowsTheManagerAndHoldsTheButtonsBackWhileExpired() {
        val user = signedIn()
        readyManager(user)
        val home = dashboard()
        assertEquals("Ann FC", home.findViewById<TextView>(R.id.tv_teamName).text.toString())
        assertEquals("$ 13.5 m", home.findViewById<TextView>(R.id.tv_remained_credit).text.toString())
        assertTrue(home.findViewById<TextView>(R.id.tv_score).text.endsWith(" Points"))

        // The user has not been marked paid, so each button must open the expiry dialog instead of
        // starting an activity.
        for (button in listOf(R.id.cv_edit_team, R.id.cv_leaguePosition, R.id.cv_schedule, R.id.cv_transfer_window, R.id.btn_sign_out)) {
            home.findViewById<View>(button).performClick()
            settle()
            // nextStartedActivity removes the intent it returns; null means that the click started
            // nothing.
            assertNull(shadowOf(home).nextStartedActivity)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals("Your subscription has expired. Please subscribe to go on.", dialog.findViewById<TextView>(R.id.tv_msg)!!.text.toString())
            dialog.dismiss()
        }
        home.findViewById<View>(R.id.cv_schedule).performClick()
        // Closing the expiry dialog is what starts DalvomexLPActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_close)!!.performClick()
        assertEquals(DalvomexLPActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun dashboardOpensTheFantasyScreensForAPaidUser() {
        val user = signedIn()
        readyManager(user)
        // Marks the user's subscription as paid on the server, so the dashboard's buttons pass the
        // expiry check.
        state.setPaid(user.id)
        val home = dashboard()
        home.findViewById<View>(R.id.cv_schedule).performClick()
        // nextStartedActivity takes each start off the queue, so the next assertion sees only the
        // edit-team start.
        assertEquals(ScheduleActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.cv_edit_team).performClick()
        assertEquals(EditTeamNewActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** Each user-info answer is handled once: by Home on a second dashboard tap, and by the dashboard back from the back stack. */
    @Test
    fun aSecondDashboardTapAndTheDashboardBackFromTheStackHandleEachAnswerOnce() {
        readyManager(signedIn())
        val home = dashboard()
        val nav = home.findViewById<BottomNavigationView>(R.id.bnav_view)
        // The nav host's child fragment manager holds the back stack of the bottom navigation's
        // destinations.
        val stack = home.supportFragmentManager.findFragmentById(R.id.nav_home_host_fragment)!!.childFragmentManager
        val info = ViewModelProvider(home)[UserInfoViewModel::class.java].endUserInfo!!
        // Takes the current back stack count and the current user-info value, to compare them
        // after a second tap.
        val (entries, answer) = stack.backStackEntryCount to info.value
        nav.selectedItemId = R.id.navigation_dashboard
        // Compares by reference, so the wait ends on a new answer object even if its contents
        // equal the old one.
        waitUntil { info.value !== answer }
        settle()
        // The repeated tap pushes exactly one more dashboard entry.
        assertEquals(entries + 1, stack.backStackEntryCount)

        fun managerInfos() = api.server.served.count { it == "api/get_manager_info" }
        waitUntil { home.findViewById<TextView>(R.id.tv_manager_name)?.text?.toString() == "Ann" }
        nav.selectedItemId = R.id.navigation_home
        settle()
        val asked = managerInfos()
        // Going back brings the dashboard from the back stack, which asks for the manager info
        // again.
        home.onBackPressedDispatcher.onBackPressed()
        waitUntil { managerInfos() > asked }
        // Gives requests on background threads half a second, so that a duplicate request would be
        // counted before the exact check below.
        Thread.sleep(500)
        settle()
        assertEquals(asked + 1, managerInfos())
    }

    private fun profileScreen(isEdit: Boolean = false): ProfileAndTeamActivity =
        Robolectric.buildActivity(ProfileAndTeamActivity::class.java, ProfileAndTeamActivity.newIntent(isEdit)).setup().get()

    /** Types the manager name and waits for its check (a second after typing stops) to be shown. */
    private fun ProfileAndTeamActivity.typeName(name: String, taken: Boolean = false) {
        binding.nameInput.setText(name)
        // When taken, the check shows messageText; otherwise it makes deleteButton clickable, the
        // button these tests use to submit the profile.
        waitUntil { if (taken) binding.messageText.visibility == View.VISIBLE else binding.deleteButton.isClickable }
    }

    @Test
    fun newProfileIsCheckedSavedWithItsPhotoAndGoesOnToTheStadium() {
        val user = signedIn()
        val activity = profileScreen()
        activity.typeName("Bea")
        assertTrue(activity.binding.deleteButton.isClickable)
        // The team name is typed into priceInput; the server's teamName is checked against it
        // below.
        activity.binding.priceInput.setText("Bea United")

        activity.binding.saveButton.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The picker's launch also sits in the plain start queue; draining it here lets the later
        // peekNextStartedActivity wait for the next screen instead of finding the picker.
        shadowOf(activity).nextStartedActivity
        assertEquals("com.github.drjacky.imagepicker.ImagePickerActivity", pick.intent.component!!.className)
        val photo = File(activity.cacheDir, "bea.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Returns a three-byte file's URI as the picker's result; the activity keeps its path,
        // which the server stores as the manager's photo.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals(photo.path, activity.profilePhotoPath)

        // The terms box must be ticked, or the profile is held back (see the taken-name test).
        activity.binding.checkBox.isChecked = true
        activity.binding.deleteButton.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val manager = state.managers.values.single()
        assertEquals(listOf("Bea", "Bea United", user.id), listOf(manager.name, manager.teamName, manager.userId))
        // The server files the uploaded photo under the new manager's id.
        assertEquals("/managers/${manager.id}/profile_photo.jpg", manager.profilePhoto)
        assertEquals(manager.id, SessionManager.getManagerId())
        assertEquals(SelectStadiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun editedProfileIsUpdated() {
        val manager = readyManager(signedIn())
        SessionManager.saveManagerName("Ann")
        SessionManager.saveTeamName("Ann FC")
        val activity = profileScreen(isEdit = true)
        // In edit mode the team-name field cannot be changed.
        assertFalse(activity.binding.priceInput.isEnabled)
        activity.typeName("Anna")
        activity.binding.deleteButton.performClick()
        // In edit mode a successful update finishes the screen instead of opening the stadium
        // step.
        waitUntil { activity.isFinishing }
        assertEquals("Anna", manager.name)
        assertEquals("Anna", SessionManager.getManagerName())
    }

    @Test
    fun aTakenNameShowsSuggestionsAndTheTermsBoxHoldsTheProfileBack() {
        // Another user's ready manager holds the name that the lower-case "ann" below collides
        // with.
        readyManager(state.newUser("0991000009"))
        signedIn()
        val activity = profileScreen()
        activity.typeName("ann", taken = true)
        assertEquals("Suggested name : ann1, ann2, ann3", activity.binding.messageText.text.toString())
        assertEquals("ann is not available!", activity.binding.nameInput.error.toString())
        assertFalse(activity.binding.deleteButton.isClickable)

        activity.typeName("Bea")
        activity.binding.priceInput.setText("Bea United")
        assertTrue(activity.binding.deleteButton.isClickable)
        // clickable but not enabled: performClick still calls the listener, which with the terms
        // box unticked shows titleText and sends no api/create-info.
        assertFalse(activity.binding.deleteButton.isEnabled)
        activity.binding.deleteButton.performClick()
        settle()
        assertEquals(View.VISIBLE, activity.binding.titleText.visibility)
        assertFalse(api.server.served.contains("api/create-info"))
        // Only the other user's manager exists, so no profile was created.
        assertEquals(1, state.managers.size)
    }

    @Test
    fun stadiumIsBrowsedAndChosen() {
        val manager = newManager()
        val activity = Robolectric.buildActivity(SelectStadiumActivity::class.java).setup().get()
        waitUntil { activity.binding.subtitleText.text.toString() == "Northbridge Park" }
        activity.binding.firstPagerImage.performClick()
        assertEquals("Riverside Arena", activity.binding.subtitleText.text.toString())
        activity.binding.secondPagerImage.performClick()
        // The second and first pager taps cancel each other out, leaving the stadium the first tap
        // moved to, which is saved as id 2.
        activity.binding.firstPagerImage.performClick()
        activity.binding.actionButton.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(2, manager.stadiumId)
        assertEquals(SelectFormationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun formationIsBrowsedAndChosen() {
        val manager = newManager()
        val activity = Robolectric.buildActivity(SelectFormationActivity::class.java).setup().get()
        waitUntil { activity.binding.subtitleText.text.toString() == "4-4-2" }
        activity.binding.firstImage.performClick()
        assertEquals("4-3-3", activity.binding.subtitleText.text.toString())
        activity.binding.actionButton.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The second formation in the list, 4-3-3, is saved as id 2 and handed to the squad
        // builder as the "formation" extra.
        assertEquals(2, manager.formationId)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SelectPlayerNewActivity::class.java.name, next.component!!.className)
        assertEquals("4-3-3", next.getStringExtra("formation"))
    }

    private fun squadBuilder(status: String = "initial_select_player", formation: String = "4-4-2"): SelectPlayerNewActivity {
        val activity = Robolectric.buildActivity(SelectPlayerNewActivity::class.java,
            SelectPlayerNewActivity.createIntent(status, formation)).setup().get()
        // The keeper row's single child shows that the formation's pitch has been laid out.
        waitUntil { activity.viewModel.playerListResponse != null && activity.matchWeek != 0 && activity.binding.goalkeeperRow.childCount == 1 }
        settle()
        return activity
    }

    /** The pitch's slots: keeper, defenders, midfielders, attackers, then the bench. */
    private fun SelectPlayerNewActivity.slots(): List<PlayerView> =
        listOf(binding.goalkeeperRow, binding.defenderRow, binding.midfielderRow, binding.attackerRow, binding.substitutesContainer)
            .flatMap { row -> (row.getChildAt(0) as ViewGroup).let { line -> (0 until line.childCount).map { line.getChildAt(it) as PlayerView } } }

    private fun SelectPlayerNewActivity.snackbarText(): String =
        snackbar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()

    /** Taps the slot, then the player in the list, then Select in the player sheet. */
    private fun SelectPlayerNewActivity.pick(slot: PlayerView, apiId: Int) {
        slot.binding.root.performClick()
        settle()
        select(apiId)
    }

    /** Taps the player in the list, then Select in the player sheet. */
    private fun SelectPlayerNewActivity.select(apiId: Int) {
        val list = binding.rvTeamAndHotplayer
        val index = hotPlayerAdapter.players!!.indexOfFirst { it.apiPlayerId == apiId }
        // RecyclerView binds only rows near the screen, so the view holder lookup below would
        // return null without scrolling first.
        list.scrollToPosition(index)
        settle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        settle()
        binding.playerDetailBottomSheet.selectButton.performClick()
        settle()
    }

    /** Taps a placed player and ticks (or unticks) a box of his dialog. */
    private fun SelectPlayerNewActivity.tick(slot: PlayerView, box: Int, checked: Boolean = true) {
        slot.binding.root.performClick()
        settle()
        // The box belongs to the dialog that the slot tap opened.
        playerDialog!!.findViewById<CheckBox>(box)!!.isChecked = checked
        settle()
    }

    /** Waits for the save to open Home and checks the squad saved for week 5, with 1088 as captain and 1104 as vice-captain. */
    private fun assertSquadSavedAndHomeOpened(activity: Activity, manager: StubManager) {
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val saved = manager.squads[5]!!
        assertEquals(starters, saved.lineUp.map { it.playerId })
        assertEquals(bench, saved.substitutes)
        assertEquals(listOf(1088), saved.lineUp.filter { it.captain }.map { it.playerId })
        assertEquals(listOf(1104), saved.lineUp.filter { it.viceCaptain }.map { it.playerId })
    }

    @Test
    fun squadIsBuiltByTheFormationWithinTheRulesAndSaved() {
        val manager = newManager(formationId = 1)
        val activity = squadBuilder()
        // Week 5 comes from the server; a new squad starts with a $100 m budget.
        assertEquals("Week 5", activity.binding.tvWeek.text.toString())
        assertEquals("$100 m", activity.binding.tvPrice.text.toString())
        val slots = activity.slots()
        assertEquals(listOf("GK", "DEF", "DEF", "DEF", "DEF", "MID", "MID", "MID", "MID", "ATT", "ATT", "ATT", "MID", "DEF", "GK"),
            slots.map { it.realPosition })

        // Saving an empty pitch is refused
        activity.binding.btnNext.performClick()
        settle()
        // The pitch is checked before anything else, so an empty pitch stops the save here.
        assertEquals("Please select your LineUp Player!", activity.snackbarText())

        // A slot lists the players of its position only
        slots[1].binding.root.performClick()
        settle()
        // Tapping a defender slot lists only DEF players.
        assertTrue(activity.hotPlayerAdapter.players!!.all { it.playerPosition == "DEF" })

        (starters + bench).forEachIndexed { i, apiId -> activity.pick(slots[i], apiId) }
        assertEquals((starters + bench), slots.map { it.player!!.apiPlayerId })
        // The 15 players cost 86.5 m, so 100 - 86.5 leaves $13.5 m.
        assertEquals("$13.5 m", activity.binding.tvPrice.text.toString())

        activity.binding.btnNext.performClick()
        settle()
        // The captain is checked before the vice-captain; slots[9] and slots[10] are the two
        // attacking starters, 1088 and 1104.
        assertEquals("Please select your team captain!", activity.snackbarText())
        activity.tick(slots[9], R.id.cb_captain)
        activity.binding.btnNext.performClick()
        settle()
        assertEquals("Please select your team vice captain!", activity.snackbarText())
        activity.tick(slots[10], R.id.cb_vice_captain)

        // on a device whose locale writes a decimal comma too
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        // The German locale writes 13.5 as "13,5"; finally restores the default locale even if the
        // click throws, and the credit must still be saved as 13.5.
        try { activity.binding.btnNext.performClick() } finally { Locale.setDefault(locale) }
        assertSquadSavedAndHomeOpened(activity, manager)
        assertEquals(13.5, manager.remainedCredit, 1e-9)
    }

    @Test
    fun aTeamTappedBeforeThePlayersHaveArrivedShowsNoPlayers() {
        newManager(formationId = 1)
        // The player list fails with a 500, so the builder never receives any players.
        api.server.route("api/player-list") { throw StubFailure(500, "down") }
        val activity = Robolectric.buildActivity(SelectPlayerNewActivity::class.java,
            SelectPlayerNewActivity.createIntent("initial_select_player", "4-4-2")).setup().get()
        activity.binding.tvTeam.performClick()
        waitUntil { activity.teamAdapter.itemCount > 0 }
        settle()
        activity.binding.rvTeamAndHotplayer.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // With no players loaded, tapping a team must leave the player list empty.
        assertEquals(0, activity.hotPlayerAdapter.itemCount)
    }

    @Test
    fun aFourthPlayerOfAClubIsRefused() {
        val manager = newManager(formationId = 1)
        val activity = squadBuilder()
        // Slots 1 to 4 are the four defender slots of the 4-4-2 pitch.
        val defenders = activity.slots().subList(1, 5)
        listOf(1003, 1004, 1005).forEachIndexed { i, apiId -> activity.pick(defenders[i], apiId) }
        activity.pick(defenders[3], 1006)
        assertEquals("You have more than 3 players formNorthbridge United", activity.snackbarText())
        // An id of 0 shows that the refused pick left the slot empty.
        assertEquals(0, defenders[3].player!!.id)
    }

    @Test
    fun transferModeStartsFromTheSavedSquadAndKeepsToTheMoneyLeft() {
        val user = signedIn()
        readyManager(user, credit = 0.5)
        // In transfer mode with no formation given, the pitch is filled from the saved squad.
        val activity = squadBuilder(status = "transfer_select_player", formation = "")
        val slots = activity.slots()
        assertEquals(starters + bench, slots.map { it.player!!.apiPlayerId })
        // The remaining credit starts at the manager's 0.5 m.
        assertEquals("$0.5 m", activity.binding.tvPrice.text.toString())

        // Swapping Rafael Iglesias (7.5 m) for Pablo Perez (9.0 m) costs more than is left
        slots[9].binding.root.performClick()
        settle()
        activity.playerDialog!!.findViewById<View>(R.id.btn_substitute)!!.performClick()
        settle()
        activity.select(1075)
        assertEquals("You have no insufficient budget! ", activity.snackbarText())
        // The 1.5 m difference (9.0 - 7.5) exceeds the 0.5 m left, so the slot keeps 1088 and the
        // credit stays the same.
        assertEquals(1088, slots[9].player!!.apiPlayerId)
        assertEquals("$0.5 m", activity.binding.tvPrice.text.toString())
    }

    /**
     * The older builder reads its mode from STATUS_SELECT_PLAYER and its formation from
     * "formation".
     */
    private fun olderBuilder(status: String, formation: String): SelectPlayerActivity = Robolectric.buildActivity(SelectPlayerActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SelectPlayerActivity::class.java)
            .putExtra("STATUS_SELECT_PLAYER", status).putExtra("formation", formation)).setup().get()

    @Test
    fun olderBuilderInTransferModeStartsFromTheSavedSquad() {
        readyManager(signedIn())
        // The keeper is served without a picture; the saved squad must still place him.
        api.noPicture(1016)
        val activity = olderBuilder("transfer_select_player", "")
        waitUntil { activity.selectPlayerBinding.llKeeper.childCount == 1 }
        assertEquals(1016, (activity.selectPlayerBinding.llKeeper.getChildAt(0) as CustomPlayerView).playerInfo.apiPlayerId)
    }

    @Test
    fun captainAndViceCaptainUntickedAndTickedAgainKeepTheirMarks() {
        readyManager(signedIn())
        api.noPicture(1088)   // the captain's dialog opens without a picture
        val activity = squadBuilder(status = "transfer_select_player", formation = "")
        val slots = activity.slots()
        for ((slot, box) in listOf(slots[9] to R.id.cb_captain, slots[10] to R.id.cb_vice_captain)) {
            activity.tick(slot, box, checked = false)
            // Each mark is unticked and then ticked again; the captain's mark is firstImage and
            // the vice-captain's is thirdImage, both visible at the end.
            activity.tick(slot, box)
        }
        assertEquals(View.VISIBLE, slots[9].binding.firstImage.visibility)
        assertEquals(View.VISIBLE, slots[10].binding.thirdImage.visibility)
    }

    @Test
    fun olderBuilderFiltersASlotFromThePlayersCachedInRoom() {
        val manager = newManager(formationId = 1)
        api.noPicture(1001)
        val activity = olderBuilder("initial_select_player", "4-4-2")
        val database = ViewModelProvider(activity as ComponentActivity)[AppDatabaseViewModel::class.java].database!!
        // All 120 players are cached before the slot is tapped.
        waitUntil { database.playerDao().getPlayers().size == 120 }
        // A 4-4-2 pitch lays out 1, 4, 4 and 2 slots.
        assertEquals(listOf(1, 4, 4, 2), listOf(activity.selectPlayerBinding.llKeeper, activity.selectPlayerBinding.llBack,
            activity.selectPlayerBinding.llCenterMid, activity.selectPlayerBinding.llForward).map { it.childCount })

        (activity.selectPlayerBinding.llKeeper.getChildAt(0) as CustomPlayerView).performClick()
        settle()
        val shown = activity.hotPlayerAdapter.players!!
        // The keeper slot lists the 16 goalkeepers read from the cache.
        assertEquals(16, shown.size)
        assertTrue(shown.all { it.playerPosition == "GK" })
        val hugo = shown.first { it.apiPlayerId == 1001 }
        assertEquals(listOf("Hugo Lopez", "5.0", 1, "Northbridge United"), listOf(hugo.playerName, hugo.playerPrice, hugo.teamId, hugo.teamName))

        // A second load replaces the rows rather than adding to them; a flag set on a row reads back
        database.playerDao().savePlayers(ArrayList(database.playerDao().getPlayers().onEach { it.uid = 0 }))
        database.playerDao().setPlayerFlag(true, 1)
        assertEquals(120, database.playerDao().getPlayers().size)
        assertEquals(listOf(1), database.playerDao().getPlayers().filter { it.isChoosen }.map { it.id })
        // The first page of goalkeepers holds two rows.
        assertEquals(2, database.playerDao().loadPlayersByPage(1, "GK").size)
    }

    /** Taps the slot (if any), then the player in the older builder's list, then Select in its sheet. */
    private fun SelectPlayerActivity.pick(slot: View?, apiId: Int) {
        // A null slot picks for the slot already chosen, as after the substitute button.
        slot?.performClick()
        settle()
        val list = selectPlayerBinding.rvTeamAndHotplayer
        val index = hotPlayerAdapter.players!!.indexOfFirst { it.apiPlayerId == apiId }
        list.scrollToPosition(index)
        settle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        selectPlayerBinding.playerDetailBottomSheet.selectButton.performClick()
        settle()
    }

    @Test
    fun olderBuilderOpenedByThePhoneSignInPlacesTheSquadWithinTheRulesAndSaves() {
        val user = state.newUser("0991000002").apply { favouriteTeams += 1; favouritePlayers += 1001 }
        val manager = state.newManager(user).apply { stadiumId = 1; formationId = 1 }
        FirebaseMessagingService.saveToken(ApplicationProvider.getApplicationContext(), "tok")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<EditText>(R.id.edtxt_ph_no).text.append(user.phone)
        // The phone and the one-time code are typed into the welcome screen; the intent it then
        // starts is the route to the older builder.
        welcome.findViewById<View>(R.id.tv_enter).performClick()
        waitUntil { welcome.findViewById<EditText>(R.id.edtxt_otp) != null }
        welcome.findViewById<EditText>(R.id.edtxt_otp).text.append(user.otp!!)
        welcome.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        val route = shadowOf(welcome).nextStartedActivity
        // Each builder opened from the same route starts from scratch and waits for all 120
        // players and the week.
        fun builder() = Robolectric.buildActivity(SelectPlayerActivity::class.java, route).setup().get().also { activity ->
            waitUntil { activity.hotPlayerAdapter.itemCount == 120 && activity.weekId != 0 }
        }
        fun SelectPlayerActivity.slots(): List<View> =
            listOf(selectPlayerBinding.llKeeper, selectPlayerBinding.llBack, selectPlayerBinding.llCenterMid, selectPlayerBinding.llForward)
                .flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } } +
                (0 until 4).map { selectPlayerBinding.rvSubstitutePlayer.findViewHolderForAdapterPosition(it)!!.itemView }

        val activity = builder()
        val slots = activity.slots()
        // Clears earlier toasts, so that any toast from the picks would be caught below.
        ShadowToast.reset()
        (starters + bench).forEachIndexed { i, apiId -> activity.pick(slots[i], apiId) }
        assertNull(ShadowToast.getTextOfLatestToast())
        // The same 86.5 m squad leaves $13.5 m here too.
        assertEquals("$13.5 m", activity.selectPlayerBinding.tvInitialPrice.text.toString())
        // The bench's open slots were highlighted; the players picked into them are not
        assertTrue(slots.takeLast(4).none { it.findViewById<View>(R.id.iv_profile).background is ColorDrawable })
        for ((slot, box) in listOf(slots[9] to R.id.cb_captain, slots[10] to R.id.cb_vice_captain)) {
            slot.performClick()
            ShadowDialog.getLatestDialog().findViewById<CheckBox>(box)!!.isChecked = true
            settle()
        }
        activity.selectPlayerBinding.btnNext.performClick()
        // The older builder saves week 5 with the same captain and vice-captain and opens Home.
        assertSquadSavedAndHomeOpened(activity, manager)

        // A fourth defender of one club is refused
        val again = builder()
        val defenders = again.slots().subList(1, 5)
        listOf(1003, 1004, 1005, 1006).forEachIndexed { i, apiId -> again.pick(defenders[i], apiId) }
        // A fourth defender from one club is refused with a toast, and the slot stays empty.
        assertEquals("You have more than 3 players formNorthbridge United", ShadowToast.getTextOfLatestToast())
        assertEquals(0, (defenders[3] as CustomPlayerView).playerInfo.id)
    }

    @Test
    fun olderBuilderKeepsASwapRefusedForMoneyRefused() {
        readyManager(signedIn(), credit = 0.5)
        val activity = olderBuilder("transfer_select_player", "")
        waitUntil { activity.hotPlayerAdapter.itemCount == 120 && activity.selectPlayerBinding.llForward.childCount == 2 }
        val rafael = activity.selectPlayerBinding.llForward.getChildAt(0) as CustomPlayerView
        // Swapping Rafael Iglesias (7.5 m) for Pablo Perez (9.0 m) costs more than the 0.5 m left, each time it is tried
        repeat(2) {
            rafael.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_substitute)!!.performClick()
            settle()
            ShadowToast.reset()
            activity.pick(null, 1075)
            assertEquals("You have no insufficient budget! ", ShadowToast.getTextOfLatestToast())
        }
        // After both refused swaps the attacker 1088 is still in place.
        assertEquals(1088, rafael.playerInfo.apiPlayerId)
    }
}
