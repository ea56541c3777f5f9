/*
 * Robolectric tests run the home activity against the stub API and check the bottom navigation,
 * the unread badge, the news tabs and their paged lists, the subscription banner, and the jumps to
 * web login and the dashboard. settle advances the main looper clock in 100 ms steps until a
 * condition holds, with a short real sleep between steps so that work on other threads can post
 * back. Tabs are reached through the nav host's primary fragment and the news pager's
 * "f<position>" tags. Lists are forced through a tall layout so the text of every bound row can be
 * read.
 */
package com.app.dalvomex

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dalvomex.ui.callbacks.LeagueFragment
import app.dalvomex.ui.callbacks.NewsFragment
import app.dalvomex.ui.callbacks.NewsHomeFragment
import app.dalvomex.ui.callbacks.LatestNewsFragment
import app.dalvomex.viewmodel.AuthViewModel
import com.app.dalvomex.activities.DalvoMexWebLoginActivity
import com.app.dalvomex.activities.NewsDetailActivity
import com.app.dalvomex.activities.NotificationActivity
import com.app.dalvomex.fragments.CategoryNewsFragment
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import java.util.concurrent.CountDownLatch
import com.app.dalvomex.stubs.NEWS_PAGE_SIZE
import com.app.dalvomex.stubs.newsRoutes
import com.app.dalvomex.stubs.rows
import kotlinx.coroutines.runBlocking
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
import ui.animation.SessionManager

@RunWith(RobolectricTestRunner::class)
class HomeNewsTest {
    @get:Rule val api = StubApi()

    /**
     * notiCount goes into the activity's intent, and the badge compares it with the count stored
     * in preferences.
     */
    private fun home(notiCount: Int = 0): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(notiCount)).setup().get()

    /** Runs the main looper (its clock too) until the condition holds. */
    private fun settle(condition: () -> Boolean) {
        // Gives up after 200 rounds, which is 20 s of looper time, by throwing an AssertionError.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            // The real 20 ms sleep gives background threads, such as network callbacks, time to
            // finish and post to the looper before the next round.
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    private fun HomeActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.nav_home_host_fragment) as NavHostFragment

    /**
     * The cast expects the news destination to be the one showing.
     */
    private fun HomeActivity.newsTab() = navHost().childFragmentManager.primaryNavigationFragment as CategoryNewsFragment

    /**
     * Null until the pager has made that page.
     */
    private fun CategoryNewsFragment.page(position: Int) = childFragmentManager.findFragmentByTag("f$position")

    private fun RecyclerView.titles(): List<String> {
        // measure(0, 0) passes unspecified specs, and the 20000-pixel height lets many rows be
        // laid out, so the titles of all bound rows can be read.
        measure(0, 0); layout(0, 0, 1080, 20000)
        // Rows without a tv_title view are skipped by mapNotNull.
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }
    }

    /**
     * Reads a seeded post's title from the stub server; it throws if no post has that id.
     */
    private fun postTitle(id: Int): String =
        api.server.rows("posts").first { it.get("post_id").asInt == id }.get("title").asString

    @Test
    fun homeShowsTheUnreadBadgeAndTheBellOpensNotifications() {
        // A stored seen count of 4 against an intent count of 7 gives the badge 7 - 4 = 3.
        SessionManager.sharedPreferences.edit().putInt("noti_count", 4).apply()
        val home = home(notiCount = 7)
        settle { home.navHost().navController.currentDestination != null }
        assertEquals(3, home.badge.number)
        assertEquals(R.id.navigation_home, home.navHost().navController.currentDestination!!.id)
        assertEquals(4, home.findViewById<BottomNavigationView>(R.id.bnav_view).menu.size())
        // The test waits until the expiry check has been served, so that request is done before
        // the bell is tapped.
        settle { "api/check-expired-status" in api.server.served }

        shadowOf(home).clickMenuItem(R.id.navigation_noti)
        assertEquals(NotificationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Opening notifications stores the intent's 7 as the new seen count.
        assertEquals(7, SessionManager.sharedPreferences.getInt("noti_count", 0))
    }

    @Test
    fun newsTabListsThePostsAndATapOpensTheArticle() {
        val home = home()
        // The test waits for page 0 before casting it, because the pager makes the page only after
        // layout.
        val latest = run { settle { home.newsTab().page(0) != null }; home.newsTab().page(0) as LatestNewsFragment }
        val list = latest.binding!!.followingNewsList
        settle { list.titles().isNotEmpty() }
        assertEquals(postTitle(1), list.titles().first())

        list.getChildAt(0).performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        // The first row is post 1, and its id reaches the detail screen as the post_id extra.
        assertEquals(1, detail.getIntExtra("post_id", 0))

        home.newsTab().binding.viewPager.currentItem = 2
        // Page 2 is made only after the pager moves there, so the safe cast gives null, and the
        // count 0, until then.
        settle { ((home.newsTab().page(2) as? LeagueFragment)?.leagueNamePostAdapter?.itemCount ?: 0) > 0 }
        val leagues = (home.newsTab().page(2) as LeagueFragment).binding!!.followingNewsList
        leagues.measure(0, 0); leagues.layout(0, 0, 1080, 20000)
        assertEquals("Premier League", leagues.getChildAt(0).findViewById<TextView>(R.id.tv_league_name).text.toString())
    }

    @Test
    fun newsTabsLeftWhileTheyLoadComeBackFeedingOnlyTheirNewLists() {
        // The main thread's handler is swapped so that a crash is recorded instead of ending the
        // run, and the old handler is put back after the wait.
        val main = Thread.currentThread()
        val phone = main.uncaughtExceptionHandler
        var crash: Throwable? = null
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crash = e }   // a phone would stop the app
        // The latch holds both first-page answers back until the tabs have lost their views.
        val gate = CountDownLatch(1)
        val service = DalvoMexApp.instance().apiService
        // The real first pages are fetched once through the app's own service; each route is then
        // replaced by one that blocks on the gate and returns that saved page.
        val firstPages = runBlocking { mapOf("api/get-latest-posts" to service.getLatestPosts(1), "api/get-transfer-posts" to service.getTransferPosts(1)) }
        firstPages.forEach { (path, page) -> api.server.route(path) { gate.await(); page } }
        val home = home()
        // Both requests have reached the server by now and are held on the gate.
        settle { home.newsTab().page(1) is NewsFragment && api.server.served.containsAll(firstPages.keys) }
        val latest = home.newsTab().page(0) as LatestNewsFragment
        val transfers = home.newsTab().page(1) as NewsFragment
        // This is the latest tab's adapter from before the tabs were left; at the end it must
        // still be empty, because the late answers may only feed the new lists.
        val leftList = latest.newsAdapter
        // Leaving for the match tab destroys both news tabs' views, which the next wait sees as
        // null bindings.
        home.findViewById<BottomNavigationView>(R.id.bnav_view).selectedItemId = R.id.navigation_match
        settle { latest.binding == null && transfers.binding == null }
        // Puts back the normal news routes, so later requests are not blocked.
        api.server.newsRoutes()
        gate.countDown()   // the first pages come while the tabs have no view
        // Twenty rounds of looper time plus real sleep let the late answers arrive and be handled
        // while no view exists.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        main.uncaughtExceptionHandler = phone
        assertNull(crash)

        // Back returns to the news destination, which makes new views and lists for the tabs.
        home.onBackPressedDispatcher.onBackPressed()
        settle {
            // The safe calls cover the views not being back yet; scrolling to the last item each
            // round makes the list ask for more, so the count can pass one page.
            latest.binding?.followingNewsList?.scrollToPosition(latest.concatAdapter.itemCount - 1)
            latest.newsAdapter.itemCount > NEWS_PAGE_SIZE && transfers.binding?.loadingIndicator?.visibility == View.GONE
        }
        assertEquals(0, leftList.itemCount)
    }

    @Test
    fun badgeCountsOnlyARiseOverTheSeenCount() {
        SessionManager.sharedPreferences.edit().putInt("noti_count", 4).apply()
        // With a stored count of 4, intent 7 gives 3; intents of 4 and 2 are not above it, so
        // unreadCount stays NO_VALUE.
        assertEquals(3, home(notiCount = 7).unreadCount)
        assertEquals(HomeActivity.NO_VALUE, home(notiCount = 4).unreadCount)
        assertEquals(HomeActivity.NO_VALUE, home(notiCount = 2).unreadCount)
    }

    @Test
    fun tabModeZeroGivesThreeTabsAndAnotherPutsFollowFirstWithTheMarquee() {
        val three = home().newsTab().binding.tabLayout
        assertEquals(listOf("Latest", "Transfers", "League"), (0 until three.tabCount).map { three.getTabAt(it)!!.text.toString() })

        // Setting tab_mode to 1 before the next home starts adds a Follow tab in front of the
        // other three.
        SessionManager.sharedPreferences.edit().putInt("tab_mode", 1).apply()
        val home = home()
        val four = home.newsTab().binding.tabLayout
        assertEquals(listOf("Follow", "Latest", "Transfers", "League"), (0 until four.tabCount).map { four.getTabAt(it)!!.text.toString() })
        settle { (home.newsTab().page(0) as? NewsHomeFragment)?.binding?.breakingNewsText?.text?.isNotEmpty() == true }
        // The Follow tab's marquee shows post 1's title, and building it requests the favourite
        // posts.
        assertEquals(postTitle(1), (home.newsTab().page(0) as NewsHomeFragment).binding!!.breakingNewsText.text.toString())
        assertTrue("api/get-favourite-posts" in api.server.served)
    }

    @Test
    fun pagedListLoadsPageAfterPageToTheEnd() {
        val home = home()
        settle { (home.newsTab().page(0) as? LatestNewsFragment)?.newsAdapter?.itemCount ?: 0 > 0 }
        val latest = home.newsTab().page(0) as LatestNewsFragment
        // The count of all seeded posts, which the list must reach by the end.
        val all = api.server.data.getAsJsonArray("posts").size()
        settle {
            // Scrolling to the end each round makes the paged list request the next page until
            // none is left.
            latest.binding!!.followingNewsList.scrollToPosition(latest.concatAdapter.itemCount - 1)
            latest.newsAdapter.itemCount == all && api.server.served.count { it == "api/get-latest-posts" } >= 4
        }
        val ids = latest.newsAdapter.snapshot().items.map { it.postId }
        // Distinct ids equal to the total mean no page was added twice, and exactly four requests
        // mean no further load once the end was reached.
        assertEquals(all, ids.distinct().size)
        assertEquals(4, api.server.served.count { it == "api/get-latest-posts" })
    }

    @Test
    fun expiryAnswerSetsIsSubscribedAndTheBanner() {
        val app = DalvoMexApp.instance()
        // The user is registered with SessionManager but is not set paid on the stub server until
        // further down.
        val user = api.server.state.newUser("0977000001")
        SessionManager.setUserId(user.id)
        // isSubscribed is set true first, so the test shows the expiry answer turning it false.
        app.isSubscribed = true
        val unpaid = home()
        // The test waits for two expiry checks and a filled header, which for the unpaid user must
        // hold an AdView.
        settle { api.server.served.count { it == "api/check-expired-status" } == 2 && unpaid.newsTab().binding.headerLayout.childCount > 0 }
        assertFalse(app.isSubscribed)
        assertTrue(unpaid.newsTab().binding.headerLayout.getChildAt(0) is AdView)

        api.server.state.setPaid(user.id)
        val paid = home()
        // The test waits until the view model holds an expiry answer, so the empty header reflects
        // that answer and not the starting state.
        settle { app.isSubscribed && ViewModelProvider(paid)[AuthViewModel::class.java].checkExpiredLiveData!!.value != null }
        assertEquals(0, paid.newsTab().binding.headerLayout.childCount)
    }

    @Test
    fun dashboardTabSendsAGuestToTheWebLogin() {
        val home = home()
        settle { home.navHost().navController.currentDestination != null }
        home.findViewById<BottomNavigationView>(R.id.bnav_view).selectedItemId = R.id.navigation_dashboard
        // With no user id saved, the dashboard item opens web login with app_status=mobile in its
        // URL, and the nav controller stays on home.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(DalvoMexWebLoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("param_url")!!.contains("app_status=mobile"))
        assertEquals(R.id.navigation_home, home.navHost().navController.currentDestination!!.id)
    }

    @Test
    fun dreamLeagueFlagOpensTheDashboardOnce() {
        // The flag opens the dashboard once and is then stored as false, so the next home activity
        // starts on home.
        SessionManager.setDreamLeagueFlag(true)
        val home = home()
        assertEquals(R.id.navigation_dashboard, home.navHost().navController.currentDestination!!.id)
        assertFalse(SessionManager.sharedPreferences.getBoolean("DreamLeagueFlag", true))
        assertEquals(R.id.navigation_home, home().navHost().navController.currentDestination!!.id)
    }
}
