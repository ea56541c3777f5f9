/* Part of the stand-in backend (see StubApiServer.kt): line-ups, transfers, standings, weekly points and the week's fixtures. */
package com.app.dalvomex.stubs

import com.google.gson.JsonObject
import java.time.LocalDate

/*
 * Points, worked out for each player of a saved line-up from the match events of the week's finished
 * fixtures (status "FT"):
 *   a starter whose team played: 2; a goal: 6 for GK and DEF, 5 for MID, 4 for ATT; an assist: 3;
 *   a clean sheet (his team conceded none): 4 for GK and DEF, 1 for MID; an own goal: -2;
 *   a yellow card: -1; a red card: -3. The captain's points count twice. Substitutes are listed
 *   with their points but add nothing to the team's total.
 * The squad that counts for a week is the last one the manager saved for that week or before it.
 */

/** The week number of a fixture: the last number in its "week" ("Regular Season - 3" or "3"). */
private fun weekOf(fixture: JsonObject): Int =
    Regex("(\\d+)\\D*$").find(fixture.str("week") ?: "")?.groupValues?.get(1)?.toInt() ?: 0

private fun StubApiServer.fixturesOfWeek(week: Int): List<JsonObject> = rows("fixtures").filter { weekOf(it) == week }

/** A fixture's events: kept in the fixture itself, or in a top-level list keyed by the fixture's id. */
private fun StubApiServer.eventsOf(fixture: JsonObject): List<JsonObject> {
    fixture.getAsJsonArray("events")?.let { events -> return events.map { it.asJsonObject } }
    val id = fixture.int("fixture").takeIf { it != 0 } ?: fixture.int("id")
    val all = data.get("events") ?: return emptyList()
    return when {
        all.isJsonObject -> all.asJsonObject.getAsJsonArray(id.toString())?.map { it.asJsonObject } ?: emptyList()
        else -> all.asJsonArray.map { it.asJsonObject }.filter { it.int("fixture_id") == id || it.int("fixture") == id }
    }
}

/** One player's points in the week's finished fixtures of his team. */
private fun StubApiServer.playerPoints(player: JsonObject, week: Int, starter: Boolean): Int {
    val apiId = player.int("api_player_id")
    val teamId = player.int("team_id")
    val position = player.str("position") ?: ""
    var points = 0
    for (fixture in fixturesOfWeek(week).filter { it.str("status") == "FT" }) {
        val home = fixture.int("home_team_id")
        val away = fixture.int("away_team_id")
        if (teamId != home && teamId != away) continue
        if (starter) points += 2
        val conceded = if (teamId == home) fixture.int("away_team_goal") else fixture.int("home_team_goal")
        if (conceded == 0) points += when (position) { "GK", "DEF" -> 4; "MID" -> 1; else -> 0 }
        for (event in eventsOf(fixture)) {
            val type = event.str("type") ?: ""
            val detail = event.str("detail") ?: ""
            val scorer = event.get("player").obj()?.int("id")
            val assist = event.get("assist").obj()?.int("id")
            when {
                type == "Goal" && detail == "Own Goal" && scorer == apiId -> points -= 2
                type == "Goal" && detail != "Missed Penalty" && scorer == apiId ->
                    points += when (position) { "GK", "DEF" -> 6; "MID" -> 5; else -> 4 }
                type == "Goal" && detail != "Own Goal" && assist == apiId -> points += 3
                type == "Card" && scorer == apiId && detail.startsWith("Yellow") -> points -= 1
                type == "Card" && scorer == apiId && detail.startsWith("Red") -> points -= 3
            }
        }
    }
    return points
}

/** The squad that counts for the week: the last one saved for that week or before it. */
fun StubManager.squadFor(week: Int): StubSquad? =
    squads.filterKeys { it <= week }.maxByOrNull { it.key }?.value

/** The squad's row for the app (PlayerVO's keys), with the player's points for the week. */
private fun StubApiServer.playerVO(apiPlayerId: Int, week: Int, captain: Boolean, viceCaptain: Boolean, starter: Boolean, number: Int): Map<String, Any?>? {
    val row = playerByApiId(apiPlayerId) ?: return null
    val points = playerPoints(row, week, starter) * (if (captain) 2 else 1)
    val vo: MutableMap<String, Any?> = row.entrySet().associate { it.key to it.value }.toMutableMap()
    vo["players_score"] = points.toString()
    vo["captain"] = captain
    vo["vice_captain"] = viceCaptain
    vo["position_number"] = number
    return vo
}

/** The team's total for the week: the starters' points, the captain's twice. */
fun StubApiServer.weekTotal(squad: StubSquad, week: Int): Int = squad.lineUp.sumOf { pick ->
    playerByApiId(pick.playerId)?.let { playerPoints(it, week, true) * (if (pick.captain) 2 else 1) } ?: 0
}

/** The weeks whose fixtures have all been played, in order. */
fun StubApiServer.playedWeeks(): List<Int> =
    rows("fixtures").groupBy { weekOf(it) }.filter { (_, fixtures) -> fixtures.all { it.str("status") == "FT" } }
        .keys.sorted()

/** The week now open: the first week not fully played (the last week when every one has been). */
fun StubApiServer.openWeek(): Int {
    val weeks = rows("fixtures").map { weekOf(it) }.distinct().sorted()
    val played = playedWeeks()
    return weeks.firstOrNull { it !in played } ?: weeks.lastOrNull() ?: 1
}

/** A fixture as the fixtures-and-results screen reads it (FixtureAndResultVO). */
private fun StubApiServer.fixtureAndResultVO(f: JsonObject): Map<String, Any?> {
    val league = league(f.int("league_id"))
    val date = f.str("match_date") ?: ""
    return mapOf(
        "id" to f.int("id"), "fixture" to f.int("id"), "league_id" to f.int("league_id"),
        "league_name" to league?.str("name"), "league_logo" to league?.str("logo"), "league_order" to 0,
        "week" to f.str("week"), "match_date" to date, "match_time" to f.str("match_time"), "status" to f.str("status"),
        "elapsed_time" to f.int("elapsed"),
        "home_team_id" to f.int("home_team_id"), "away_team_id" to f.int("away_team_id"),
        "home_team_goal" to f.int("home_team_goal"), "away_team_goal" to f.int("away_team_goal"),
        "home_team_name" to team(f.int("home_team_id"))?.str("name"), "away_team_name" to team(f.int("away_team_id"))?.str("name"),
        "home_team_logo" to team(f.int("home_team_id"))?.str("logo"), "away_team_logo" to team(f.int("away_team_id"))?.str("logo"),
        "created_at" to date, "updated_at" to date, "deleted_at" to null
    )
}

private fun lenientDate(text: String): LocalDate? = text.trim().split("-").takeIf { it.size == 3 }
    ?.let { (y, m, d) -> runCatching { LocalDate.of(y.toInt(), m.toInt(), d.toInt()) }.getOrNull() }

fun StubApiServer.fantasyWeekRoutes() {
    // The manager's team of the open week: the starters in their order, then the bench.
    route("api/players-by-managerId") { req ->
        val manager = state.managers[req.int("manager_id")]
        val week = openWeek()
        val squad = manager?.squadFor(week)
            ?: return@route mapOf("status" to "fail", "message" to "No team has been saved yet")
        val lineUp = squad.lineUp.mapIndexedNotNull { i, pick ->
            playerVO(pick.playerId, week, pick.captain, pick.viceCaptain, true, i + 1)
        }
        val subs = squad.substitutes.mapIndexedNotNull { i, id -> playerVO(id, week, false, false, false, squad.lineUp.size + i + 1) }
        mapOf(
            "status" to "success", "message" to "", "response_code" to 3,
            "transfer_status" to (manager.squads.keys.any { it < week }),
            "line_up_players" to lineUp, "sub_players" to subs,
            "remained_credit" to manager.remainedCredit,
            "formation" to formationName(manager.formationId),
            "team_name" to manager.teamName, "manager_name" to manager.name,
            "profile_photo" to manager.profilePhoto
        )
    }

    // Transfers stay open for the week until the squad saved for it holds other players than the
    // squad before it.
    route("api/check-manager-team-by-weekId") { req ->
        val manager = state.managers[req.int("manager_id")]
            ?: return@route mapOf("status" to "fail", "data" to false)
        val week = req.int("week_id")
        fun ids(squad: StubSquad?) = squad?.let { s -> (s.lineUp.map { it.playerId } + s.substitutes).toSet() }
        val thisWeek = manager.squads[week]
        val before = manager.squadFor(week - 1)
        val transferred = thisWeek != null && before != null && ids(thisWeek) != ids(before)
        mapOf("status" to "success", "data" to !transferred)
    }

    // Every manager with a saved squad, ranked by the points of the played weeks. Past ten rows the
    // table keeps the top ten, a gap, and the asking manager's own row.
    route("api/get-standings") { req ->
        val weeks = playedWeeks()
        val rows = state.managers.values.filter { it.squads.isNotEmpty() }.map { manager ->
            val counted = weeks.mapNotNull { week -> manager.squadFor(week)?.let { week to it } }
            Triple(manager, counted.sumOf { (week, squad) -> weekTotal(squad, week) }, counted.size)
        }.sortedWith(compareByDescending<Triple<StubManager, Int, Int>> { it.second }.thenBy { it.first.id })
        val table = rows.mapIndexed { i, (manager, total, played) ->
            mapOf(
                "rank_id" to i + 1, "team_name" to manager.teamName, "team_logo" to manager.teamLogo,
                "total_score" to total, "played_weeks" to played, "manager_id" to manager.id
            )
        }
        val asking = req.int("manager_id")
        val shown = if (table.size <= 10) table else table.take(10) + listOf(mapOf("rank_id" to 0, "manager_id" to 0)) +
            table.drop(10).filter { it["manager_id"] == asking }
        mapOf("status" to "success", "message" to "", "season" to (data.get("fantasy_season")?.asString ?: ""), "data" to shown)
    }

    // The week's line-up with each player's points: the starters, a gap row where the app shows its
    // "Substitutes" header, then the bench.
    route("api/get-weekly-points") { req ->
        val week = req.int("week_id")
        val squad = state.managers[req.int("manager_id")]?.squadFor(week)
            ?: return@route mapOf("status" to "fail", "message" to "No line-up was saved for week $week", "data" to emptyList<Any>())
        val lineUp = squad.lineUp.mapIndexedNotNull { i, pick -> playerVO(pick.playerId, week, pick.captain, pick.viceCaptain, true, i + 1) }
        val subs = squad.substitutes.mapIndexedNotNull { i, id -> playerVO(id, week, false, false, false, squad.lineUp.size + i + 1) }
        mapOf("status" to "success", "message" to "", "data" to lineUp + listOf(mapOf("name" to "", "image" to "")) + subs)
    }

    // The league's fixtures of the week that holds the date, or of the last week played before it.
    route("api/get-latest-week-fixtures") { req ->
        val date = lenientDate(req.str("date") ?: "")
            ?: return@route mapOf("status" to "fail", "message" to "Please pick a date", "data" to emptyList<Any>())
        val league = rows("fixtures").filter { it.int("league_id") == req.int("league_id") }
        fun day(f: JsonObject) = lenientDate((f.str("match_date") ?: "").take(10))
        val week = league.filter { day(it) == date }.map { weekOf(it) }.firstOrNull()
            ?: league.filter { day(it)?.isAfter(date) == false }.maxByOrNull { day(it)!! }?.let { weekOf(it) }
        val fixtures = league.filter { week != null && weekOf(it) == week }.sortedBy { (it.str("match_date") ?: "") + (it.str("match_time") ?: "") }
        mapOf("status" to "success", "message" to "", "data" to fixtures.map { fixtureAndResultVO(it) })
    }
}
