/*
 * Robolectric tests cover the live-score day tabs and the match detail screen against the stub
 * API's seeded fixtures, teams and players. Fixtures are picked by their day field: -1 rows feed
 * the Yesterday tab and 0 rows the Today tab. Tests often edit those JSON rows, or replace a
 * route, before a screen starts, so that the screen sees the change. A match is opened with the
 * MatchVO the app's own service returns for its date. The tab helper selects a detail tab by title
 * and waits until the pager's fragment has the expected type.
 */
package com.app.dalvomex

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dalvomex.ui.callbacks.EventFragment
import app.dalvomex.ui.callbacks.FixtureStatsFragment
import app.dalvomex.ui.callbacks.HeadToHeadFragment
import app.dalvomex.ui.callbacks.LineUpFragment
import app.dalvomex.ui.callbacks.TomorrowMatchesFragment
import app.dalvomex.ui.callbacks.TodayMatchesFragment
import app.dalvomex.ui.callbacks.PreviewFragment
import app.dalvomex.ui.callbacks.YesterdayMatchesFragment
import app.dalvomex.ui.callbacks.TeamStandingFragment
import app.ui.adapter.MatchesAdapter
import app.ui.adapter.StandingAdapter
import com.app.dalvomex.activities.MatchDetailActivity
import com.app.dalvomex.activities.NewsDetailActivity
import com.app.dalvomex.data.models.MatchVO
import com.app.dalvomex.fragments.LivescoreFragment
import com.app.dalvomex.stubs.StubFailure
import com.app.dalvomex.stubs.matchRoutes
import com.app.dalvomex.stubs.rows
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonArray
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MatchTest {
    @get:Rule val api = StubApi()

    /** Runs the main looper (its clock too) until the condition holds. */
    private fun settle(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // runCatching turns an exception thrown by the condition, such as a null binding or a
            // failed cast, into false, so the loop keeps waiting.
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /**
     * asLong needs each fixture's day to be a whole JSON number.
     */
    private fun fixtures(day: Long) = api.server.rows("fixtures")
        .filter { it.get("day").asLong == day }

    private fun teamName(id: Int) = api.server.rows("teams")
        .first { it.get("id").asInt == id }.get("name").asString

    private fun fixture(id: Int) = api.server.rows("fixtures").first { it.get("id").asInt == id }

    /** The match as the list hands it on: the app's own request for its date. */
    private fun match(id: Int): MatchVO {
        val date = fixture(id).get("match_date").asString
        // blockingGet runs the request on this thread, so the MatchVO is built from the stub
        // answer exactly as the app builds it; the !! and first throw if the date has no data or
        // no such fixture.
        return DalvoMexApp.instance().apiService.getFixturesByDate(date).blockingGet().data!!.first { it.fixture == id }
    }

    private fun open(id: Int): MatchDetailActivity =
        Robolectric.buildActivity(MatchDetailActivity::class.java, MatchDetailActivity.createIntent(match(id))).setup().get()

    private fun MatchDetailActivity.tabTitles() =
        (0 until bindingMatchDetail.tabLayout.tabCount).map { bindingMatchDetail.tabLayout.getTabAt(it)!!.text.toString() }

    /** Shows the tab and returns its fragment once the pager has made it. */
    private inline fun <reified T> MatchDetailActivity.tab(title: String): T {
        // A title missing from this match's tab set gives index -1, so only titles that tabTitles
        // returns should be passed.
        bindingMatchDetail.viewpager.currentItem = tabTitles().indexOf(title)
        var page: Any? = null
        // Each round reads the current page again, and only a fragment of type T ends the wait, so
        // a page left from the previous tab is never returned.
        settle { page = supportFragmentManager.findFragmentByTag("f${bindingMatchDetail.viewpager.currentItem}"); page is T }
        return page as T
    }

    private fun RecyclerView.texts(id: Int): List<String> {
        // Unspecified measure specs and a 20000-pixel height lay out as many rows as fit, so the
        // texts of all bound rows can be read.
        measure(0, 0); layout(0, 0, 1080, 20000)
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /**
     * Null while the view holds no snackbar text view, which lets settle wait for one.
     */
    private fun View.snackbarText(): String? = findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun livescore(): LivescoreFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(0)).setup().get()
        // Selecting the match item navigates; the loop waits for the live-score fragment and for
        // its pager to rest on item 1, the Today tab.
        home.findViewById<BottomNavigationView>(R.id.bnav_view).selectedItemId = R.id.navigation_match
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_home_host_fragment) as NavHostFragment
        var tab: LivescoreFragment? = null
        // The cast and the !! may throw while navigation is still pending, which settle counts as
        // not done yet.
        settle { tab = host.childFragmentManager.primaryNavigationFragment as LivescoreFragment; tab!!.binding!!.viewPager.currentItem == 1 }
        return tab!!
    }

    @Test
    fun matchTabListsTheDaysFixturesAndATapOpensTheMatch() {
        // The first of today's fixtures is marked PST before the list loads, for the postponed
        // check at the end.
        fixtures(0).first().addProperty("status", "PST")
        val tab = livescore()
        val titles = (0 until 3).map { tab.binding!!.tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Yesterday", "Today", "Tommorrow"), titles)
        val today = tab.childFragmentManager.findFragmentByTag("f1") as TodayMatchesFragment
        settle { today.matchAdapter.itemCount > 0 }
        val list = today.bindingMatchFragment.matchesList
        // Home team names must appear in the seeded order of the day-0 fixtures.
        assertEquals(fixtures(0).map { teamName(it.get("home_team_id").asInt) }, list.texts(R.id.tv_home_team_name))
        val yesterday = tab.childFragmentManager.findFragmentByTag("f0") as YesterdayMatchesFragment
        // The Yesterday page is also made, and its list must hold exactly the day -1 fixtures.
        settle { yesterday.matchAdapter.itemCount == fixtures(-1).size }

        list.getChildAt(0).performClick()
        val next = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, next.component!!.className)
        // MATCH_DATA holds the MatchVO as a Gson string, and its fixture must be the first of
        // today's fixtures, the one tapped.
        assertEquals(fixtures(0).first().get("id").asInt, Gson().fromJson(next.getStringExtra("MATCH_DATA"), MatchVO::class.java).fixture)

        // The postponed card, bound again to the match not started, drops its PP marker
        val cards = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as MatchesAdapter.MatchHolder }
        // Holders are chosen by their bound match and not by row, so the check does not depend on
        // row order.
        val postponed = cards.first { it.match!!.status == "PST" }
        // Rebinding the PST holder to the NS match's position checks that the bind hides viewPp
        // instead of keeping it from the earlier bind.
        today.matchAdapter.onBindViewHolder(postponed, cards.first { it.match!!.status == "NS" }.bindingAdapterPosition)
        assertEquals(View.INVISIBLE, postponed.binding.viewPp.visibility)
    }

    @Test
    fun dateWithoutFixturesShowsTheEmptyStateUntilItsFixturesCome() {
        val all = api.server.data.getAsJsonArray("fixtures")
        val todays = all.filter { it.asJsonObject.get("day").asInt == 0 }
        // asList is a live view of the JsonArray, so removeIf drops days 0 and 1 from the stub
        // data itself; today's rows were saved in todays first.
        all.asList().removeIf { it.asJsonObject.get("day").asInt in 0..1 }
        val tab = livescore()
        val today = tab.childFragmentManager.findFragmentByTag("f1") as TodayMatchesFragment
        settle { today.bindingMatchFragment.noDataState.root.visibility == View.VISIBLE }
        // Selecting tab 2 makes the tomorrow page; with no fixtures it shows its empty state,
        // hides its loader and keeps its list empty.
        tab.binding!!.tabLayout.getTabAt(2)!!.select()
        val tomorrow = tab.childFragmentManager.findFragmentByTag("f2") as TomorrowMatchesFragment
        settle { tomorrow.bindingMatchFragment.noDataState.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, tomorrow.bindingMatchFragment.loadingIndicator.visibility)
        assertEquals(0, tomorrow.matchAdapter.itemCount)

        todays.forEach(all::add)   // today's fixtures are out: the tab asks again when it is shown again
        // Selecting tab 1 again makes today's page request once more, and the restored rows fill
        // it and hide the empty state.
        tab.binding!!.tabLayout.getTabAt(1)!!.select()
        settle { today.matchAdapter.itemCount == todays.size }
        assertEquals(View.GONE, today.bindingMatchFragment.noDataState.root.visibility)
    }

    @Test
    fun finishedMatchOpensWithItsScoreAndTabsFilled() {
        val id = fixtures(-1).first().get("id").asInt
        // The away corner value is blanked in the seeded row before the screen opens, so the
        // detail answer carries it empty.
        fixture(id).getAsJsonObject("statistics").getAsJsonObject("away").addProperty("Corner Kicks", "")
        val detail = open(id)
        // Filled home-players text marks the header as bound.
        settle { detail.bindingMatchDetail.homePlayers.text.isNotEmpty() }
        assertEquals("Full time", detail.bindingMatchDetail.tvElapsedTime.text.toString())
        val fixture = fixture(id)
        assertEquals(fixture.get("home_team_goal").asString, detail.bindingMatchDetail.tvHomeTeamResult.text.toString())

        val events = detail.tab<EventFragment>("Event")
        settle { events.eventAdapter.itemCount > 0 }
        // Each seeded event gives one row.
        assertEquals(fixture.getAsJsonArray("events").size(), events.eventAdapter.itemCount)

        val lineUp = detail.tab<LineUpFragment>("Line Up")
        settle { lineUp.binding.team1Layout.childCount > 0 }
        assertEquals(teamName(fixture.get("home_team_id").asInt), lineUp.binding.team1Name.text.toString())
        assertEquals(4, lineUp.binding.team1Layout.childCount)   // 4-4-2: goalkeeper, defence, midfield, attack
        val squad = api.server.data.getAsJsonArray("players").count { it.asJsonObject.get("team_id") == fixture.get("home_team_id") }
        // The eleven starters fill the formation rows, so the adapter lists the rest of the home
        // squad; team_id is matched by JsonElement equality, so both rows must store it in the
        // same form.
        assertEquals(squad - 11, lineUp.team1Adapter.itemCount)

        val stats = detail.tab<FixtureStatsFragment>("Stat")
        settle { stats.binding.container.visibility == View.VISIBLE }
        assertEquals(fixture.getAsJsonObject("statistics").getAsJsonObject("home").get("Ball Possession").asString,
            stats.binding.homePossession.text.toString())
        // The away side has no corner kicks value: it shows 0
        val statRows = stats.binding.statisticsList
        // The row is found by its statistic name, and the away value is read at the same index.
        assertEquals("0", statRows.texts(R.id.team2Value)[statRows.texts(R.id.statisticName).indexOf("Corner Kicks")])

        val h2h = detail.tab<HeadToHeadFragment>("H2H")
        settle { h2h.binding.scrollView.visibility == View.VISIBLE }
        // The three head-to-head texts for this pair are expected to read 1, 0 and 0.
        assertEquals(listOf("1", "0", "0"), listOf(h2h.binding.subtitleText, h2h.binding.titleText, h2h.binding.footerText).map { it.text.toString() })

        val table = detail.tab<TeamStandingFragment>("Table")
        settle { table.standingAdapter != null }
        val rows = (table.binding.itemsList.adapter as StandingAdapter).items
        // The table has four rows and marks the two sides of the match, in either order.
        assertEquals(4, rows.size)
        assertEquals(setOf(fixture.get("home_team_id").asInt, fixture.get("away_team_id").asInt),
            setOf(table.standingAdapter!!.selectedTeamId, table.standingAdapter!!.secondaryTeamId))
    }

    @Test
    fun notStartedMatchOpensWithItsPreviewAndRelatedNewsOpensTheArticle() {
        val fixture = fixtures(0).first { it.get("status").asString == "NS" }
        val detail = open(fixture.get("id").asInt)
        val preview = detail.tab<PreviewFragment>("Preview")
        // The second and third cards must both show, and the fourth is awaited on its own just
        // below.
        settle { preview.binding.secondCard.visibility == View.VISIBLE && preview.binding.thirdCard.visibility == View.VISIBLE }
        // The first text is the match date and time joined by a space.
        assertEquals("${fixture.get("match_date").asString} ${fixture.get("match_time").asString}", preview.binding.firstText.text.toString())
        assertEquals(2, preview.standingAdapter!!.itemCount)
        settle { preview.binding.fourthCard.visibility == View.VISIBLE }

        val news = preview.binding.thirdList
        // Lays out the related news list, so its first row exists to be clicked.
        news.measure(0, 0); news.layout(0, 0, 1080, 20000)
        news.getChildAt(0).performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, next.component!!.className)
        assertEquals(preview.relatedNewsAdapter!!.items[0].id, next.getIntExtra("post_id", 0))
    }

    @Test
    fun headToHeadCountsEachMeetingOnceWhenTheScreenIsMadeAgain() {
        // The controller is kept so recreate() can be called on it, and screen.get() returns the
        // new activity after that.
        val screen = Robolectric.buildActivity(MatchDetailActivity::class.java, MatchDetailActivity.createIntent(match(fixtures(-1).first().get("id").asInt))).setup()
        screen.get().tab<HeadToHeadFragment>("H2H")
        screen.recreate()   // as on turning the phone: the tab shows the answer it had and asks again
        val h2h = screen.get().tab<HeadToHeadFragment>("H2H")
        // Two h2h requests show that the recreated tab asked again.
        settle { api.server.served.count { it == "api/get-h2h-data" } == 2 && h2h.binding.scrollView.visibility == View.VISIBLE }
        // The extra rounds let the later answer land, so the counts and the single decoration are
        // checked after both answers have been handled.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertEquals(listOf("1", "0", "0"), listOf(h2h.binding.subtitleText, h2h.binding.titleText, h2h.binding.footerText).map { it.text.toString() })
        assertEquals(1, h2h.binding.recyclerView.itemDecorationCount)
    }

    @Test
    fun tabSetFollowsTheStatus() {
        // Opens the first yesterday or today fixture with the given status and returns its detail
        // tab titles.
        fun titlesOf(status: String) = open((fixtures(-1) + fixtures(0)).first { it.get("status").asString == status }.get("id").asInt).tabTitles()
        // FT has no Preview, NS has no Event or Stat, and 2H has all six tabs.
        assertEquals(listOf("Event", "Line Up", "Stat", "H2H", "Table"), titlesOf("FT"))
        assertEquals(listOf("Preview", "Line Up", "H2H", "Table"), titlesOf("NS"))
        assertEquals(listOf("Preview", "Event", "Line Up", "Stat", "H2H", "Table"), titlesOf("2H"))
    }

    @Test
    fun matchWithoutLineUpShowsNoData() {
        // The first seeded fixture, from any day, whose lineup flag is false.
        val fixture = api.server.rows("fixtures").first { it.get("lineup").asBoolean.not() }
        val lineUp = open(fixture.get("id").asInt).tab<LineUpFragment>("Line Up")
        // A hidden progress bar marks the load as done before the no-data view is checked.
        settle { lineUp.binding.progressBar.visibility == View.GONE }
        assertEquals(View.VISIBLE, lineUp.binding.layoutNoData.root.visibility)
        assertEquals(0, lineUp.binding.team1Layout.childCount)
    }

    @Test
    fun liveMatchWithoutEventsOrLineUpShowsNoDataThereAndStillItsStatistics() {
        val fixture = fixtures(0).first { it.get("status").asString == "2H" }
        // Events are emptied and lineup set to false in the stored row before the screen opens.
        fixture.add("events", JsonArray())
        fixture.addProperty("lineup", false)
        val detail = open(fixture.get("id").asInt)
        val events = detail.tab<EventFragment>("Event")
        settle { events.bindingEvent.progressBar.visibility == View.GONE }
        // The event tab must show its no-data view while the stat tab still fills from the same
        // fixture.
        assertEquals(View.VISIBLE, events.bindingEvent.noData.root.visibility)
        val stats = detail.tab<FixtureStatsFragment>("Stat")
        settle { stats.binding.container.visibility == View.VISIBLE }
        assertEquals(fixture.getAsJsonObject("statistics").getAsJsonObject("home").get("Ball Possession").asString,
            stats.binding.homePossession.text.toString())
    }

    @Test
    fun lineUpsOrStatisticsOfOneTeamOnlyShowNoData() {
        val id = fixtures(-1).first().get("id").asInt
        // A real detail answer is fetched, its second lineup and statistics entries are removed,
        // and it is then served for every later detail request, so each list holds one team only.
        val answer = DalvoMexApp.instance().apiService.getFixtureDetail(id).blockingGet()
        answer.data!!.lineups!!.removeAt(1)
        answer.data!!.statistics!!.removeAt(1)
        api.server.route("api/get-fixture-detail") { answer }
        val detail = open(id)
        val lineUp = detail.tab<LineUpFragment>("Line Up")
        settle { lineUp.binding.layoutNoData.root.visibility == View.VISIBLE }
        assertEquals(0, lineUp.binding.team1Layout.childCount)
        val stats = detail.tab<FixtureStatsFragment>("Stat")
        settle { stats.binding.noDataState.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, stats.binding.container.visibility)
    }

    @Test
    fun endpointErrorOnOneTabOffersRetryAndTheOtherTabsStillFill() {
        // Every h2h request fails with a 500 until the match routes are put back.
        api.server.route("api/get-h2h-data") { throw StubFailure(500, "down") }
        val detail = open(fixtures(-1).first().get("id").asInt)
        val events = detail.tab<EventFragment>("Event")
        settle { events.eventAdapter.itemCount > 0 }
        val h2h = detail.tab<HeadToHeadFragment>("H2H")
        // The failing tab shows a snackbar with the API error text and also shows its no-data
        // layout.
        settle { h2h.view!!.snackbarText() != null }
        assertEquals(detail.getString(R.string.api_error_message), h2h.view!!.snackbarText())
        assertEquals(View.VISIBLE, h2h.binding.layoutNoData.root.visibility)

        api.server.matchRoutes()   // the endpoint is back
        // The snackbar's action sends the request again, and this time it succeeds.
        h2h.view!!.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        settle { h2h.binding.scrollView.visibility == View.VISIBLE }
        // A filled adapter after the retry shows that the data came from the second request.
        assertTrue(h2h.headToHeadAdapter!!.itemCount > 0)
    }
}
