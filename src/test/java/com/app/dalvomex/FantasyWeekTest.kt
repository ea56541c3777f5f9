/*
 * Robolectric tests that drive the fantasy-league screens against StubApi, an in-memory server
 * held by a JUnit rule. Each test first seeds users, managers and squads through manager(). It
 * then builds an activity, blocks with waitUntil or idle until the asynchronous loads have drawn,
 * and clicks views. Assertions check the views, the intents started and the squads the stub
 * stored. Seeding must come before the activity is built, because the screens request their data
 * during setup.
 */
package com.app.dalvomex

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.adapter.FixtureAdapter
import app.ui.lineup.PlayerView
import com.app.dalvomex.activities.EditTeamActivity
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.activities.FixtureAndResultActivity
import com.app.dalvomex.activities.LeagueTableActivity
import com.app.dalvomex.activities.OtherTeamActivity
import com.app.dalvomex.activities.ScheduleActivity
import com.app.dalvomex.activities.WeekLineUpDetailActivity
import com.app.dalvomex.fragments.DreamLeagueFragment
import com.app.dalvomex.services.FirebaseMessagingService
import com.app.dalvomex.stubs.StubManager
import com.app.dalvomex.stubs.StubPick
import com.app.dalvomex.stubs.StubSquad
import com.app.dalvomex.stubs.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class FantasyWeekTest {
    @get:Rule val api = StubApi()

    /** Mostly Northbridge United (team 1) in a 4-4-2: captain Bruno Young (1013), vice Ivan Evans (1014). */
    private val squadA = StubSquad(
        listOf(1001, 1003, 1004, 1005, 1006, 1008, 1009, 1010, 1011, 1013, 1014)
            .map { StubPick(it, it == 1013, it == 1014) },
        listOf(1015, 1012, 1007, 1002)
    )

    /** Riverside (team 2) in a 4-4-2: captain Tomas Zamora (1024). */
    private val squadB = StubSquad(
        listOf(1016, 1018, 1019, 1020, 1021, 1023, 1024, 1025, 1026, 1028, 1029)
            .map { StubPick(it, it == 1024, it == 1028) },
        listOf(1030, 1027, 1022, 1017)
    )

    /**
     * The lookup reads the stub's formations table. If no row carries the name, first throws
     * NoSuchElementException, so a misspelt formation fails the test at once instead of saving a
     * wrong id.
     */
    private fun formationId(name: String): Int =
        api.server.rows("formations").first { it.get("name").asString == name }.get("id").asInt

    /** A paid user with a manager whose squad was saved for the given week; the first one signs in. */
    private fun manager(phone: String, name: String, team: String, squad: StubSquad, week: Int, signIn: Boolean = true, paid: Boolean = true): StubManager {
        val state = api.server.state
        val user = state.newUser(phone)
        // The paid flag is passed on to the stub's user, so a test can start a user unpaid and pay
        // later through state.setPaid.
        state.setPaid(user.id, paid)
        val manager = state.newManager(user)
        manager.name = name
        manager.teamName = team
        manager.formationId = formationId("4-4-2")
        // The squad is stored only under the given week. The edit screens show Week 5, so the
        // tests read ann.squads[5] to see what a screen saved.
        manager.squads[week] = squad
        // Only a signed-in manager's ids reach SessionManager, so every screen acts for that
        // manager; a second manager seeded with signIn = false exists only on the server.
        if (signIn) {
            SessionManager.saveUserId(user.id)
            SessionManager.saveManagerId(manager.id)
        }
        return manager
    }

    /**
     * The paused main looper's clock moves on by one second, and every task posted within that
     * time runs. Without this, RecyclerView layouts and delayed UI updates would not have landed
     * when the asserts run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Each row layout holds one inner line whose children are the PlayerViews. A different child
     * type makes the cast throw ClassCastException.
     */
    private fun EditTeamNewActivity.slots(row: ViewGroup): List<PlayerView> =
        (row.getChildAt(0) as ViewGroup).let { line -> (0 until line.childCount).map { line.getChildAt(it) as PlayerView } }

    /**
     * All five rows are searched, bench included. player!! throws if a slot has no bound player,
     * and first throws if the id is not on the pitch or bench.
     */
    private fun EditTeamNewActivity.slot(apiId: Int): PlayerView =
        listOf(binding.llKeeper, binding.llDefenders, binding.llMidfielders, binding.llAttackers, binding.llSubstitutePlayer)
            .flatMap { slots(it) }.first { it.player!!.apiPlayerId == apiId }

    private fun openEditTeam(): EditTeamNewActivity {
        // setup() takes the activity through create, start and resume. The squad request therefore
        // starts here, but it has not been answered yet.
        val activity = Robolectric.buildActivity(EditTeamNewActivity::class.java).setup().get()
        // The screen counts as drawn once the week label is filled and the keeper row has its
        // single inner line; slot() and slots() depend on that line existing.
        waitUntil { activity.binding.weekText.text.isNotEmpty() && activity.binding.llKeeper.childCount == 1 }
        return activity
    }

    /** Taps a pitch player and, in his dialog, Substitute: he is the one to take off. */
    private fun EditTeamNewActivity.pickForSubstitution(apiId: Int) {
        slot(apiId).binding.root.performClick()
        // dialogBinding belongs to the dialog the tap opened. The swap completes only when another
        // slot is tapped after this.
        dialogBinding.substituteButton.performClick()
    }

    /** The home screen on its fantasy tab, once the expiry answer has arrived. */
    private fun openDashboard(): HomeActivity {
        FirebaseMessagingService.saveToken(DalvoMexApp.getAppContext(), "device-token-1")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Selecting the dashboard item swaps the nav host's fragment to the fantasy tab.
        home.findViewById<BottomNavigationView>(R.id.bnav_view).selectedItemId = R.id.navigation_dashboard
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_home_host_fragment) as NavHostFragment
        // The safe cast yields null while another fragment is primary, and null == true is false,
        // so the wait keeps going instead of throwing.
        waitUntil { (host.childFragmentManager.primaryNavigationFragment as? DreamLeagueFragment)?.status?.isNotEmpty() == true }
        // Activities started during setup are dropped, so nextStartedActivity later reports only
        // launches caused by the test's own clicks.
        shadowOf(home).clearNextStartedActivities()
        return home
    }

    @Test
    fun theDashboardOpensTheWeekScreensOnlyWhenTheStubSaysPaid() {
        val ann = manager("0990000001", "Ann", "Ann FC", squadA, 1, paid = false)
        // A user who has finished the set-up: favourites, stadium, formation and a squad.
        api.server.state.users[ann.userId]!!.apply { favouriteTeams += 1; favouritePlayers += 1013 }
        ann.stadiumId = 1
        val buttons = listOf(R.id.cv_edit_team, R.id.cv_leaguePosition, R.id.cv_schedule, R.id.btn_sign_out)
        val unpaid = openDashboard()
        // While the stub says unpaid, none of the four clicks may start anything, so the next
        // started activity stays null.
        buttons.forEach { unpaid.findViewById<View>(it).performClick() }
        assertEquals(null, shadowOf(unpaid).nextStartedActivity)

        api.server.state.setPaid(ann.userId)
        val paid = openDashboard()
        // Each click is followed at once by popping its intent, which pairs every view with the
        // screen it opened, in order.
        val opened = buttons.map { paid.findViewById<View>(it).performClick(); shadowOf(paid).nextStartedActivity.component!!.className }
        assertEquals(listOf(EditTeamNewActivity::class.java, LeagueTableActivity::class.java, ScheduleActivity::class.java,
            FixtureAndResultActivity::class.java).map { it.name }, opened)
    }

    @Test
    fun editTeamShowsTheSquadSwapsABenchPlayerInAndSaves() {
        val ann = manager("0990000001", "Ann", "Ann FC", squadA, 1)
        api.noPicture(1013)
        val activity = openEditTeam()
        // The squad was seeded for week 1, yet the screen labels itself Week 5.
        assertEquals("Week 5", activity.binding.weekText.text.toString())
        assertEquals("Formation 4-4-2", activity.binding.tvFormation.text.toString())
        // The row sizes 1, 4, 4, 2 and a four-player bench add up to squadA's 15 picks, captain
        // 1013 included.
        assertEquals(listOf(1, 4, 4, 2, 4), listOf(activity.binding.llKeeper, activity.binding.llDefenders,
            activity.binding.llMidfielders, activity.binding.llAttackers, activity.binding.llSubstitutePlayer).map { activity.slots(it).size })

        // Defender 1006 is marked to go off, and tapping bench player 1007 brings him on. 1007
        // lands among the defenders, so the swap keeps the 4-4-2 shape.
        activity.pickForSubstitution(1006)
        activity.slot(1007).binding.root.performClick()
        idle()
        assertTrue(activity.slots(activity.binding.llDefenders).any { it.player!!.apiPlayerId == 1007 })
        assertTrue(activity.slots(activity.binding.llSubstitutePlayer).any { it.player!!.apiPlayerId == 1006 })

        activity.binding.btnSave.performClick()
        waitUntil { activity.isFinishing }
        // Saving finishes the screen without setting a result, so Robolectric reports
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // The saved squad is written under week 5, the week the screen showed.
        val saved = ann.squads[5]!!
        assertTrue(saved.lineUp.any { it.playerId == 1007 } && saved.substitutes.contains(1006))
    }

    @Test
    fun theOlderEditTeamScreenFillsThePitchAndSaves() {
        val ann = manager("0990000001", "Ann", "Ann FC", squadA, 1)
        api.noPicture(1013, 1015)   // the captain and a substitute
        val activity = Robolectric.buildActivity(EditTeamActivity::class.java).setup().get()
        val screen = activity.bindingEditTeam
        waitUntil { screen.weekText.text.isNotEmpty() }
        assertEquals("Week 5", screen.weekText.text.toString())
        // This older screen adds its player views straight into each row, so childCount gives the
        // player count with no inner line.
        assertEquals(listOf(1, 4, 4, 2), listOf(screen.llKeeper, screen.llDefenders, screen.llMidfielders, screen.llAttackers).map { it.childCount })
        assertEquals(4, activity.substitutePlayerAdapter.itemCount)
        screen.llChangeFormation.performClick()
        idle()
        // One click on the change-formation row expands the bottom sheet. The formation list loads
        // on its own, which is why the next line waits.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.formationSheetBehavior!!.state)
        waitUntil { activity.formations.isNotEmpty() }
        // A single step forward from 4-4-2 must show 5-3-2 and select that formation's id in the
        // stub.
        screen.formationBottomSheet.nextArrow.performClick()
        assertEquals("5-3-2", screen.formationBottomSheet.formationText.text.toString())
        assertEquals(formationId("5-3-2"), activity.selectedFormationId)

        screen.btnSave.performClick()
        waitUntil { activity.isFinishing }
        // Saving with no swaps writes squadA's line-up to week 5 in its original order. single
        // then throws unless exactly one captain remains.
        assertEquals(squadA.lineUp.map { it.playerId }, ann.squads[5]!!.lineUp.map { it.playerId })
        assertEquals(1013, ann.squads[5]!!.lineUp.single { it.captain }.playerId)
    }

    @Test
    fun aSwapThatBreaksTheFormationIsRefused() {
        manager("0990000001", "Ann", "Ann FC", squadA, 1)
        val activity = openEditTeam()
        activity.pickForSubstitution(1006)
        // 1015 is a bench player with realPosition ATT. Swapping him for defender 1006 would break
        // the back four, so the screen refuses with a toast and both players keep their positions.
        activity.slot(1015).binding.root.performClick()
        idle()
        assertEquals("Please select your DEF role position", ShadowToast.getTextOfLatestToast())
        assertEquals("DEF", activity.slot(1006).realPosition)
        assertEquals("ATT", activity.slot(1015).realPosition)
    }

    @Test
    fun captainAndViceCaptainCannotBeOnePlayer() {
        manager("0990000001", "Ann", "Ann FC", squadA, 1)
        val activity = openEditTeam()
        // The first tap checks captain on 1009, and the second opens his dialog again to check
        // vice-captain.
        activity.slot(1009).binding.root.performClick()
        activity.dialogBinding.captainCheckBox.isChecked = true
        activity.slot(1009).binding.root.performClick()
        activity.dialogBinding.viceCaptainCheckBox.isChecked = true

        val players = activity.getViewModel().playerList!!.value!!
        val jensen = players.first { it.apiPlayerId == 1009 }
        assertTrue(jensen.isViceCaptain)
        assertFalse(jensen.isCaptain)
        // The asserts show that each choice moves the role to 1009. Ticking captain clears 1013,
        // and ticking vice-captain on the same man clears his captaincy and 1014's vice role,
        // which leaves the team with no captain.
        assertTrue(players.none { it.isCaptain })
        assertEquals(listOf(1009), players.filter { it.isViceCaptain }.map { it.apiPlayerId })
        // The badge views follow the flags: thirdImage is shown for vice-captain, and firstImage
        // stays hidden because 1009 is not captain.
        assertEquals(View.VISIBLE, activity.slot(1009).binding.thirdImage.visibility)
        assertEquals(View.INVISIBLE, activity.slot(1009).binding.firstImage.visibility)
    }

    @Test
    fun aPlayerOutOfPositionSendsTheManagerToTheTransferWindow() {
        // Andre Moreno (MID) stands in the last defender's slot.
        val misplaced = StubSquad(squadA.lineUp.map { if (it.playerId == 1006) StubPick(1012, false, false) else it },
            listOf(1015, 1027, 1006, 1002))
        // In the seeded line-up, midfielder 1012 stands in 1006's defender slot. The bench swaps
        // in 1027 and 1006 for 1012 and 1007, and the squad is stored under week 4.
        val ann = manager("0990000001", "Ann", "Ann FC", misplaced, 4)
        val activity = openEditTeam()
        assertEquals(1, activity.errorPlayerCount)

        activity.binding.btnSave.performClick()
        // Saving with an out-of-position player opens an AlertDialog instead of saving.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Go to transfer window", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The positive button finishes with RESULT_OK and an isError extra set to true, which the
        // caller can use to open the transfer window.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("isError", false))

        // The week's transfer is still open: the squad saved for week 5 holds the same players.
        val check = DalvoMexApp.instance().apiService
        // blockingGet waits on the calling thread for the stub's answer to the check for week 5.
        assertTrue(check.checkManagerTeamByWeek(ann.id, 5).blockingGet().data)
        // Only one bench player changes (1002 becomes 1017), and the check turns false, so the
        // stub compares the players themselves.
        ann.squads[5] = StubSquad(misplaced.lineUp, listOf(1015, 1027, 1006, 1017))
        assertFalse(check.checkManagerTeamByWeek(ann.id, 5).blockingGet().data)
    }

    @Test
    fun leagueTableRanksTwoManagersByTheirPointsAndOpensTheOtherTeam() {
        val ann = manager("0990000001", "Ann", "Ann FC", squadA, 4)
        val bee = manager("0990000002", "Bee", "Bee FC", squadB, 4, signIn = false)
        val table = Robolectric.buildActivity(LeagueTableActivity::class.java).setup().get()
        waitUntil { table.adapter.itemCount == 2 }
        idle()
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the idle() call
        // above must run first.
        val rows = (0 until 2).map { table.binding.itemsList.findViewHolderForAdapterPosition(it)!!.itemView }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        // Week 4 (1-1): Bee 37 (Zamora scores as captain), Ann 31.
        assertEquals(listOf("Bee FC", "Ann FC"), rows.map { text(it, R.id.tv_team_name) })
        assertEquals(listOf("37", "31"), rows.map { text(it, R.id.tv_points) })
        assertEquals(listOf("1", "2"), rows.map { text(it, R.id.tv_rank) })
        assertEquals("2026/27", table.binding.emailText.text.toString())
        // Ann's highlighted row, bound again to Bee's, loses the highlight
        val own = table.binding.itemsList.findViewHolderForAdapterPosition(1)!!
        // Ann's signed-in row is highlighted. Binding Bee's data into the same holder must clear
        // the background, or recycled holders would carry the highlight onto other rows.
        table.adapter.onBindViewHolder(own, 0)
        assertEquals(null, own.itemView.background)

        rows[0].performClick()
        val opened = shadowOf(table).nextStartedActivity
        assertEquals(OtherTeamActivity::class.java.name, opened.component!!.className)
        // The row click passes the clicked manager's id as manager_id, and here it is Bee's and
        // not the signed-in manager's.
        assertEquals(bee.id, opened.getIntExtra("manager_id", 0))

        // Passing the captured intent to buildActivity hands its extras to OtherTeamActivity,
        // which loads Bee's squad from them.
        val other = Robolectric.buildActivity(OtherTeamActivity::class.java, opened).setup().get()
        waitUntil { other.otherTeamBinding.teamNameText.text.toString() == "Bee FC" }
        assertEquals("Bee", other.otherTeamBinding.managerNameText.text.toString())
        assertEquals(1, other.otherTeamBinding.goalkeeperLayout.childCount)
        assertEquals(4, other.otherTeamBinding.defenderLayout.childCount)
        assertEquals(4, other.substitutePlayerAdapter.itemCount)
        assertTrue(ann.id != bee.id)
    }

    @Test
    fun scheduleOpensAWeekAndItsLineUpShowsEachPlayersPoints() {
        manager("0990000001", "Ann", "Ann FC", squadA, 1)
        api.noPicture(1001)
        val schedule = Robolectric.buildActivity(ScheduleActivity::class.java).setup().get()
        idle()
        val grid = schedule.findViewById<RecyclerView>(R.id.rv_weeks)
        // The grid holds 38 week cells, and the first cell starts the line-up screen with week_id
        // 1.
        assertEquals(38, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(schedule).nextStartedActivity
        assertEquals(1, opened.getIntExtra("week_id", 0))

        val week = Robolectric.buildActivity(WeekLineUpDetailActivity::class.java, opened).setup().get()
        waitUntil { week.lineUpAdapter.itemCount > 0 }
        assertEquals("Week 1", week.weekLineupDetailBinding.subtitleText.text.toString())
        // Week 1, Northbridge 2-1: Young scores as captain (2 + 4, twice), Usman assists twice, Bennett is booked.
        val points = week.lineUpAdapter.players!!.associate { it.playerName to it.playerScore }
        assertEquals("12", points["Bruno Young"])
        assertEquals("8", points["Kevin Usman"])
        assertEquals("1", points["Felipe Bennett"])
        assertEquals(16, week.lineUpAdapter.itemCount)
    }

    @Test
    fun aWeekBeforeAnyLineUpWasSavedShowsNoPlayers() {
        manager("0990000001", "Ann", "Ann FC", squadA, 4)
        val week = Robolectric.buildActivity(WeekLineUpDetailActivity::class.java,
            Intent(DalvoMexApp.getAppContext(), WeekLineUpDetailActivity::class.java).putExtra("week_id", 1)).setup().get()
        // Nothing on screen changes when no line-up exists, so the test waits for the stub to log
        // the weekly-points request and then idles for the adapter update.
        waitUntil { api.server.served.contains("api/get-weekly-points") }
        idle()
        assertEquals(0, week.lineUpAdapter.itemCount)
    }

    @Test
    fun fixturesShowTheWeekOfTheDatePicked() {
        manager("0990000001", "Ann", "Ann FC", squadA, 1)
        // Fixture 9019 is marked postponed in the stub's rows before the screen loads, which gives
        // the list one struck-through row.
        api.server.rows("fixtures").first { it.get("id").asInt == 9019 }.addProperty("status", "PST")
        val activity = Robolectric.buildActivity(FixtureAndResultActivity::class.java).setup().get()
        // Today's week of the league (id 39): one match today, one tomorrow (postponed).
        waitUntil { activity.adapter.fixtures.isNotEmpty() }
        assertEquals(listOf(9017, 9019), activity.adapter.fixtures.map { it.id })
        idle()
        // The postponed row's struck-through time, bound again to today's match, is struck no more
        val struck = activity.binding.recyclerView.findViewHolderForAdapterPosition(1) as FixtureAdapter.FixtureViewHolder
        activity.adapter.onBindViewHolder(struck, 0)
        // The masked flag is 0 once the strike-through is cleared. Binding today's match into the
        // postponed row's holder shows that the adapter resets the paint flags on every bind.
        assertEquals(0, struck.binding.tvResult.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)

        activity.binding.container.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = LocalDate.now().minusDays(21)
        // The Android date picker counts months from zero, hence monthValue - 1. Three weeks back
        // reaches the week holding fixtures 9001 and 9002.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.adapter.fixtures.map { it.id } == listOf(9001, 9002) }
        idle()
        val row = activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The result text puts two spaces on each side of the dash, and the first row's home side
        // is Northbridge United.
        assertEquals("2  -  1", row.findViewById<TextView>(R.id.tv_result).text.toString())
        assertEquals("Northbridge United", row.findViewById<TextView>(R.id.tv_home_team_name).text.toString())
    }
}
