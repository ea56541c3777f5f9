/*
 * Robolectric tests drive the favourites screens through a stub API: a signed-in stub user picks
 * teams and players on the choose screen, or edits saved favourites on the manage screen. Each
 * test checks the stub server's copy of the user and the id lists stored in SessionManager
 * preferences. The helpers find pager pages by their "f<position>" tag. They force a RecyclerView
 * layout so a row's view holder exists, and they tap rows and then drain the main looper so click
 * handlers run before the next assertion. The StubApi rule supplies the server state, its seeded
 * rows and the log of served paths that the tests count.
 */
package com.app.dalvomex

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dalvomex.ui.callbacks.FavouritePlayerFragment
import app.dalvomex.ui.callbacks.FavouriteTeamFragment
import app.dalvomex.ui.callbacks.FavouriteTeamsFragment
import app.dalvomex.ui.callbacks.PlayersFragment
import app.ui.adapter.PlayerAdapter
import com.app.dalvomex.activities.ChooseFavouriteActivity
import com.app.dalvomex.activities.NewsDetailActivity
import com.app.dalvomex.activities.ProfileAndTeamActivity
import com.app.dalvomex.activities.UserFavouriteActivity
import com.app.dalvomex.stubs.StubUser
import com.app.dalvomex.stubs.rows
import com.google.gson.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ui.animation.SessionManager

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh StubApi; the rule
     * is read through its public getter.
     */
    @get:Rule val api = StubApi()

    /**
     * Creates a user on the stub server and saves its id in SessionManager, so the screens started
     * afterwards run as that user; call it before starting an activity.
     */
    private fun signIn(): StubUser = api.server.state.newUser("0991234567").also { SessionManager.saveUserId(it.id) }

    /**
     * Runs every task already due on the main looper without moving its clock; work posted with a
     * delay still waits.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The pager's page at [position] once its view is up (the clock moves on, so a page scroll ends). */
    private inline fun <reified T> FragmentActivity.page(position: Int): T {
        // Each check advances the main looper's clock by 100 ms and runs what falls due, so
        // delayed work such as a pager scroll can finish; the page counts as ready only once its
        // fragment exists and has a view.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            supportFragmentManager.findFragmentByTag("f$position")?.view != null
        }
        // Because T is reified the cast is checked here, so asking for the wrong fragment type
        // fails with a ClassCastException at this line.
        return supportFragmentManager.findFragmentByTag("f$position") as T
    }

    /** The row at [position], laying the list out first if that row is not on screen yet. */
    private fun RecyclerView.row(position: Int): View {
        // A null holder means the row has not been laid out, either because it is off screen or
        // because no layout pass has run yet.
        if (findViewHolderForAdapterPosition(position) == null) {
            scrollToPosition(position)
            // Measuring and laying out at a fixed 1080x1920 size makes the RecyclerView bind the
            // rows around the scrolled-to position, so the holder lookup below can find it.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // The !! throws if the row still has no holder, for example when position is beyond the
        // adapter's item count.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.tap(position: Int) {
        // The click handler may post work, so the looper is drained at once and the assertions
        // that follow see its effects.
        row(position).performClick()
        idle()
    }

    /**
     * Returns the raw stored text, such as "[1,3]", which the tests compare as a string; it is
     * null while nothing has been saved under the key.
     */
    private fun ids(key: String): String? = SessionManager.preferences.getString(key, null)

    /**
     * setup() takes the activity through create, start, resume and visible, so its pager is
     * already being built when this returns.
     */
    private fun startChoose() = Robolectric.buildActivity(ChooseFavouriteActivity::class.java, ChooseFavouriteActivity.newIntent()).setup().get()

    private fun ChooseFavouriteActivity.snackbarText() =
        snackbar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()

    @Test
    fun newUserPicksTwoTeamsAndTwoPlayersThenGoesOnToTheProfile() {
        val user = signIn()
        // Player 1002 is given null image and logo fields on the server before the screen loads,
        // so its list item later has no picture and no club logo to load.
        api.server.rows("players").first { it.get("api_player_id").asInt == 1002 }.apply { add("image", JsonNull.INSTANCE); add("logo", JsonNull.INSTANCE) }
        val choose = startChoose()
        val teams = choose.page<FavouriteTeamsFragment>(0)
        // The taps wait until all eight stub teams are listed, so they cannot land on an empty
        // list.
        waitUntil { teams.adapter?.itemCount == 8 }
        teams.binding.recyclerView.tap(0)
        teams.binding.recyclerView.tap(2)
        choose.binding.actionButton.performClick()
        // Confirming the teams moves the pager to page 1; rows 0 and 2 hold teams 1 and 3, which
        // both the server user and the stored string must then show.
        waitUntil { choose.viewPager() == 1 }
        assertEquals(listOf(1, 3), user.favouriteTeams.toList())
        assertEquals("[1,3]", ids("favourite_team"))

        val players = choose.page<PlayersFragment>(1)
        waitUntil { players.playerAdapter?.itemCount == 120 }
        // A row bound again to a player with no picture and no club logo shows the layout's own images
        val row = players.binding.recyclerView.run { row(0); findViewHolderForAdapterPosition(0) as PlayerAdapter.PlayerViewHolder }
        // Rebinds the first on-screen holder, which already shows a real player, to player 1002's
        // index, so the assertions prove that the bind resets both images instead of keeping the
        // old ones.
        players.playerAdapter!!.onBindViewHolder(row, players.playerAdapter!!.players.indexOfFirst { it.apiPlayerId == 1002 })
        assertEquals(R.drawable.de_manager_profile, shadowOf(row.binding.playerImage.drawable).createdFromResId)
        assertEquals(R.drawable.team_logo_palceholder, shadowOf(row.binding.teamLogo.drawable).createdFromResId)
        // Rows 12 and 13 hold players 1013 and 1014, as the assertions after the save expect.
        players.binding.recyclerView.tap(12)
        players.binding.recyclerView.tap(13)
        choose.binding.actionButton.performClick()
        // The save's stored id string is the sign that the player step finished, so the next
        // started activity is checked only after it appears.
        waitUntil { ids("favourite_player") != null }
        assertEquals(listOf(1013, 1014), user.favouritePlayers.toList())
        assertEquals("[1013,1014]", ids("favourite_player"))
        val next = shadowOf(choose).nextStartedActivity
        assertEquals(ProfileAndTeamActivity::class.java.name, next.component!!.className)
        // The default of true makes the check fail when the extra is missing, so the profile
        // screen must be opened with IE_IS_EDIT set to false.
        assertFalse(next.getBooleanExtra("IE_IS_EDIT", true))
    }

    /**
     * Current pager position: 0 on the team step, 1 on the player step.
     */
    private fun ChooseFavouriteActivity.viewPager() = binding.viewPager.currentItem

    @Test
    fun playerGridKeepsItsSpacingWhenTheScreenIsMadeAgain() {
        signIn()
        val screen = Robolectric.buildActivity(ChooseFavouriteActivity::class.java, ChooseFavouriteActivity.newIntent()).setup()
        // Jumping straight to page 1 skips the team step, so the player grid is built before the
        // activity is recreated.
        screen.get().binding.viewPager.currentItem = 1
        waitUntil { screen.get().page<PlayersFragment>(1).playerAdapter?.itemCount == 120 }
        screen.recreate()   // as on turning the phone: the list shows again and is asked for again
        val players = screen.get().page<PlayersFragment>(1)
        // Two served player-list requests show that the recreated screen fetched again; only then
        // does the new adapter's count say the grid was filled again.
        waitUntil { api.server.served.count { it == "api/player-list" } == 2 && players.playerAdapter?.itemCount == 120 }
        idle()
        // A count of exactly one shows the spacing decoration was added once to the new list and
        // not once per rebuild.
        assertEquals(1, players.binding.recyclerView.itemDecorationCount)
    }

    @Test
    fun aPickTappedTwiceIsDroppedAndConfirmingWithNothingPickedSavesNothing() {
        signIn()
        val choose = startChoose()
        val teams = choose.page<FavouriteTeamsFragment>(0)
        waitUntil { teams.adapter?.itemCount == 8 }
        teams.binding.recyclerView.tap(4)
        // Row 4 holds team 5; a second tap on the same row removes the id again and unselects the
        // row.
        assertEquals(listOf(5), choose.favouriteIds)
        teams.binding.recyclerView.tap(4)
        assertEquals(emptyList<Int>(), choose.favouriteIds)
        assertFalse(teams.adapter!!.teams[4].isSelected)

        choose.binding.actionButton.performClick()
        idle()
        // With nothing picked, confirming shows this snackbar text, keeps the pager on page 0 and
        // never calls the save-teams endpoint.
        assertEquals("Choose at least one team!", choose.snackbarText())
        assertEquals(0, choose.binding.viewPager.currentItem)
        assertTrue(api.server.served.none { it == "api/save-favourite-teams" })
    }

    /** A user whose favourites were chosen before: teams 1 and 2, players 1013 and 1028. */
    private fun userWithFavourites(): StubUser = signIn().also {
        // Both the stub server user and the local preferences are seeded, so both sources hold the
        // same favourites when the manage screen starts.
        it.favouriteTeams.addAll(listOf(1, 2))
        it.favouritePlayers.addAll(listOf(1013, 1028))
        SessionManager.saveFavouriteIds(listOf(1, 2))
        SessionManager.saveFavourites(listOf(1013, 1028))
    }

    /**
     * Starts the manage screen with no extras, so the signed-in user must already exist.
     */
    private fun startManage() = Robolectric.buildActivity(UserFavouriteActivity::class.java).setup().get()

    @Test
    fun favouriteTeamsShowWithTheirNewsAndAnAddedTeamBringsItsNews() {
        val user = userWithFavourites()
        val manage = startManage()
        val tab = manage.page<FavouriteTeamFragment>(0)
        // Two followed teams bring five posts; after team 3 is added the tab must reach three
        // teams and eight posts.
        waitUntil { tab.teamAdapter?.itemCount == 2 && tab.binding.postList.adapter?.itemCount == 5 }
        assertEquals(listOf(1, 2), tab.teamAdapter!!.teams.map { it.teamId })
        assertEquals(View.VISIBLE, tab.binding.newsLayout.visibility)

        // The header image opens the add dialog, whose list marks the teams already followed: rows
        // 0 and 1 are selected and row 2 is not.
        manage.binding.imageView.performClick()
        assertTrue(manage.addFavouriteDialog!!.isShowing)
        waitUntil { manage.teamAdapter!!.itemCount == 8 }
        assertEquals(listOf(true, true, false), manage.teamAdapter!!.teams.take(3).map { it.isSelected })
        manage.dialogBinding.recyclerView.tap(2)
        // The dialog title confirms the pick: the tab refreshes, both the server user and the
        // stored ids gain team 3, and the dialog closes.
        manage.dialogBinding.title.performClick()
        waitUntil { tab.teamAdapter?.itemCount == 3 && tab.binding.postList.adapter?.itemCount == 8 }
        assertEquals(listOf(1, 2, 3), user.favouriteTeams.toList())
        assertEquals("[1,2,3]", ids("favourite_team"))
        // The player ids are checked too, to show that saving teams leaves the saved players as
        // they were.
        assertEquals("[1013,1028]", ids("favourite_player"))
        assertFalse(manage.addFavouriteDialog!!.isShowing)
    }

    @Test
    fun aRemovedPlayerLeavesTheListAndTakesItsNews() {
        val user = userWithFavourites()
        val manage = startManage()
        // Moving to page 1 first makes the pager build the players tab.
        manage.binding.viewPager.currentItem = 1
        val tab = manage.page<FavouritePlayerFragment>(1)
        waitUntil { tab.playerAdapter?.itemCount == 2 && tab.binding.postList.adapter?.itemCount == 5 }

        manage.binding.imageView.performClick()
        waitUntil { manage.playerAdapter!!.itemCount == 120 }
        // On the players tab the dialog's list uses the activity's player adapter.
        assertEquals(manage.playerAdapter, manage.dialogBinding.recyclerView.adapter)
        // Row 27 is player 1028, which is already followed, so the tap unselects it; confirming
        // leaves only 1013 and drops the tab's posts from five to three.
        manage.dialogBinding.recyclerView.tap(27)
        manage.dialogBinding.title.performClick()
        waitUntil { tab.playerAdapter?.itemCount == 1 && tab.binding.postList.adapter?.itemCount == 3 }
        assertEquals(listOf(1013), user.favouritePlayers.toList())
        assertEquals("[1013]", ids("favourite_player"))
        assertEquals("[1,2]", ids("favourite_team"))
    }

    @Test
    fun editSwitchesTheFavouritesToAListWithRemoveButtonsAndDoneBack() {
        userWithFavourites()
        val manage = startManage()
        val tab = manage.page<FavouriteTeamFragment>(0)
        waitUntil { tab.teamAdapter?.itemCount == 2 }
        // The adapter starts in mode 2; the footer text switches it to mode 1, the list with
        // remove buttons, and the subtitle text switches it back.
        assertEquals(2, tab.teamAdapter!!.mode)

        manage.binding.footerText.performClick()
        idle()
        assertEquals(View.VISIBLE, manage.binding.subtitleText.visibility)
        assertEquals(1, tab.teamAdapter!!.mode)
        tab.binding.favouriteTeamList.row(0).findViewById<View>(R.id.iv_remove).performClick()
        // The count is checked right after the click without draining the looper, so the removal
        // must reach the adapter at once.
        assertEquals(1, tab.teamAdapter!!.itemCount)

        manage.binding.subtitleText.performClick()
        idle()
        assertEquals(View.VISIBLE, manage.binding.footerText.visibility)
        assertEquals(2, tab.teamAdapter!!.mode)
    }

    @Test
    fun withNoInterstitialLoadedATappedPostOpensAtOnceAndCountsTheClick() {
        userWithFavourites()
        val manage = startManage()
        val tab = manage.page<FavouriteTeamFragment>(0)
        waitUntil { tab.binding.postList.adapter?.itemCount == 5 }
        // The count is read before the tap because it wraps modulo 3: starting from 2, one click
        // gives (2 + 1) % 3 = 0.
        val before = DalvoMexApp.instance().clickCount
        val first = (tab.binding.postList.adapter as app.ui.adapter.FavouriteNewsAdapter).items[0]
        tab.binding.postList.tap(0)
        // No interstitial is loaded here, so the tap must open the article at once with the first
        // item's post id.
        val next = shadowOf(manage).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, next.component!!.className)
        assertEquals(first.postId, next.getIntExtra("post_id", 0))
        assertEquals((before + 1) % 3, DalvoMexApp.instance().clickCount)
    }
}
