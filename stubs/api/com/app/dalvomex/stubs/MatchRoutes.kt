/* Part of the stand-in backend (see StubApiServer.kt): fixtures by date and a match's detail, score, head-to-head, preview and standings. */
package com.app.dalvomex.stubs

import com.google.gson.JsonObject
import java.time.LocalDate

/*
 * The data file's "fixtures" are plain records: id, league_id, week, day (days from the server's
 * today), match_time, home/away team ids and goals, status (FT, NS, or a live one such as 2H with
 * its elapsed minute), referee, whether the line-up is out, statistics, and events (minute, team,
 * type, detail, player and assist by api_player_id). Everything else is worked out from them and
 * from the teams (colours, coach, venue), players, leagues and posts.
 */

private fun StubApiServer.fixture(id: Int): JsonObject =
    rows("fixtures").firstOrNull { it.int("id") == id } ?: throw StubFailure(404, "Fixture not found")

private fun JsonObject.date(): String = str("match_date") ?: ""
private fun JsonObject.finished(): Boolean = str("status") == "FT"
private fun JsonObject.hasTeam(teamId: Int): Boolean = int("home_team_id") == teamId || int("away_team_id") == teamId

/** The fixture as the lists read it (MatchVO, TeamForm). */
private fun StubApiServer.matchVO(f: JsonObject): Map<String, Any?> {
    val home = team(f.int("home_team_id"))
    val away = team(f.int("away_team_id"))
    val league = league(f.int("league_id"))
    return mapOf(
        "id" to f.int("id"), "fixture" to f.int("id"), "league_id" to f.int("league_id"), "week" to f.str("week"),
        "match_date" to f.date(), "match_time" to f.str("match_time"), "status" to f.str("status"),
        "elapsed_time" to (f.str("elapsed") ?: ""),
        "home_team_id" to f.int("home_team_id"), "away_team_id" to f.int("away_team_id"),
        "home_team_goal" to f.intOrNull("home_team_goal"), "away_team_goal" to f.intOrNull("away_team_goal"),
        "home_team_name" to home?.str("name"), "away_team_name" to away?.str("name"),
        "home_team_logo" to home?.str("logo"), "away_team_logo" to away?.str("logo"),
        "league_name" to league?.str("name"), "league_logo" to league?.str("logo"),
        "created_at" to f.date(), "updated_at" to f.date(), "deleted_at" to null
    )
}

private fun StubApiServer.teamRef(id: Int): Map<String, Any?> {
    val t = team(id)
    return mapOf("id" to id, "name" to t?.str("name"), "logo" to t?.str("logo"))
}

/** The events in the app's form (EventData): side, team, time and the players' names. */
private fun StubApiServer.events(f: JsonObject): List<Map<String, Any?>> = f.getAsJsonArray("events").map { it.asJsonObject }.map { e ->
    val player = playerByApiId(e.get("player").obj()?.intOrNull("id"))
    val assist = playerByApiId(e.get("assist").obj()?.intOrNull("id"))
    mapOf(
        "type" to e.str("type"), "detail" to e.str("detail"), "comments" to null,
        "side" to if (e.int("team_id") == f.int("home_team_id")) "home" else "away",
        "team" to teamRef(e.int("team_id")),
        "time" to mapOf("elapsed" to e.int("minute"), "extra" to e.intOrNull("extra")),
        "player" to mapOf("id" to player?.int("api_player_id"), "name" to player?.str("name")),
        "assist" to mapOf("id" to assist?.int("api_player_id"), "name" to assist?.str("name"))
    )
}

private val lineUpPosition = mapOf("GK" to "G", "DEF" to "D", "MID" to "M", "ATT" to "F")

/**
 * A team's line-up in 4-4-2: the first goalkeeper, four defenders, four midfielders and two
 * attackers of the squad start (grid "row:column", goalkeeper in row 1); the others are on the
 * bench. Shirt numbers follow the squad's order.
 */
private fun StubApiServer.lineUp(teamId: Int): Map<String, Any?> {
    val squad = rows("players").filter { it.int("team_id") == teamId }
    val numbers = squad.withIndex().associate { (i, p) -> p.int("api_player_id") to i + 1 }
    val starters = mutableListOf<Map<String, Any?>>()
    val bench = mutableListOf<Map<String, Any?>>()
    for ((row, take) in listOf("GK" to 1, "DEF" to 4, "MID" to 4, "ATT" to 2).withIndex()) {
        val group = squad.filter { it.str("position") == take.first }
        group.forEachIndexed { i, p ->
            val vo = mapOf(
                "id" to p.int("api_player_id"), "name" to p.str("name"), "number" to numbers[p.int("api_player_id")],
                "pos" to lineUpPosition[p.str("position")], "grid" to if (i < take.second) "${row + 1}:${i + 1}" else null
            )
            if (i < take.second) starters += mapOf("player" to vo) else bench += mapOf("player" to vo)
        }
    }
    val t = team(teamId)
    return mapOf(
        "team" to teamRef(teamId) + ("colors" to t?.get("colors")),
        "formation" to "4-4-2", "startXI" to starters, "substitutes" to bench, "coach" to t?.get("coach")
    )
}

/** Both teams' statistics (StatisticsDataVO): the stored ones, with the yellow cards counted from the events. */
private fun StubApiServer.statistics(f: JsonObject): List<Map<String, Any?>> {
    val stored = f.getAsJsonObject("statistics") ?: return emptyList()
    return listOf("home" to f.int("home_team_id"), "away" to f.int("away_team_id")).map { (side, teamId) ->
        val values = stored.getAsJsonObject(side).entrySet().map { mapOf("type" to it.key, "value" to it.value.asString) }
        val yellow = f.getAsJsonArray("events").map { it.asJsonObject }
            .count { it.int("team_id") == teamId && it.str("type") == "Card" && it.str("detail") == "Yellow Card" }
        mapOf("team" to teamRef(teamId), "statistics" to values + mapOf("type" to "Yellow Cards", "value" to yellow.toString()))
    }
}

/** The two teams' earlier finished meetings, newest first. */
private fun StubApiServer.meetings(f: JsonObject): List<JsonObject> {
    val h = f.int("home_team_id")
    val a = f.int("away_team_id")
    return rows("fixtures").filter { it.int("id") != f.int("id") && it.finished() && it.hasTeam(h) && it.hasTeam(a) && it.date() < f.date() }
        .sortedByDescending { it.date() }
}

private fun StubApiServer.headToHeadVO(f: JsonObject): Map<String, Any?> {
    val vo = matchVO(f)
    return mapOf(
        "home_team_name" to vo["home_team_name"], "away_team_name" to vo["away_team_name"],
        "home_team_goal" to vo["home_team_goal"], "away_team_goal" to vo["away_team_goal"],
        "home_team_logo" to vo["home_team_logo"], "away_team_logo" to vo["away_team_logo"], "match_date" to f.date()
    )
}

/**
 * The league table from the league's finished fixtures: 3 points a win, 1 a draw; ranked by points,
 * goal difference, goals scored, then name.
 */
private fun StubApiServer.table(leagueId: Int): List<Map<String, Any?>> {
    val league = league(leagueId) ?: throw StubFailure(404, "League not found")
    val played = rows("fixtures").filter { it.int("league_id") == leagueId && it.finished() }.sortedBy { it.date() }
    val rows = rows("teams").filter { it.int("league_id") == leagueId }.map { t ->
        val id = t.int("id")
        var w = 0; var dr = 0; var l = 0; var gf = 0; var ga = 0
        val homeRecord = IntArray(3); val awayRecord = IntArray(3)
        val form = StringBuilder()
        for (f in played.filter { it.hasTeam(id) }) {
            val home = f.int("home_team_id") == id
            val scored = if (home) f.int("home_team_goal") else f.int("away_team_goal")
            val conceded = if (home) f.int("away_team_goal") else f.int("home_team_goal")
            gf += scored; ga += conceded
            val result = when { scored > conceded -> 0; scored == conceded -> 1; else -> 2 }
            when (result) { 0 -> w++; 1 -> dr++; else -> l++ }
            (if (home) homeRecord else awayRecord)[result]++
            form.append("WDL"[result])
        }
        mutableMapOf<String, Any?>(
            "api_team_id" to id, "id" to id, "name" to t.str("name"), "logo" to t.str("logo"),
            "league_id" to leagueId.toString(), "league_name" to league.str("name"), "league_logo" to league.str("logo"),
            "group" to league.str("name"), "played_matches" to w + dr + l, "win_matches" to w, "draw_matches" to dr,
            "lose_matches" to l, "scored_goals" to gf, "conceded_goals" to ga, "goal_differences" to gf - ga,
            "total_points" to w * 3 + dr, "form" to form.toString().takeLast(5).reversed(),
            "home" to homeRecord.joinToString("-"), "away" to awayRecord.joinToString("-"),
            "status" to "same", "created_at" to "", "updated_at" to ""
        )
    }.sortedWith(
        compareByDescending<MutableMap<String, Any?>> { it["total_points"] as Int }
            .thenByDescending { it["goal_differences"] as Int }.thenByDescending { it["scored_goals"] as Int }
            .thenBy { it["name"] as String }
    )
    rows.forEachIndexed { i, row -> row["rank"] = i + 1 }
    return rows
}

private fun ok(data: Any?): Map<String, Any?> = mapOf("status" to "success", "message" to "", "data" to data)

fun StubApiServer.matchRoutes() {
    // Each fixture's date is its day counted from the server's today.
    val today = LocalDate.now()
    for (f in rows("fixtures")) if (f.str("match_date") == null) f.addProperty("match_date", today.plusDays(f.int("day").toLong()).toString())

    // The fixtures of one date (yyyy-MM-dd), by league and kick-off time.
    route("api/get-fixture-by-date") { req ->
        val date = req.str("date") ?: ""
        ok(rows("fixtures").filter { it.date() == date }.sortedWith(compareBy({ it.int("league_id") }, { it.str("match_time") })).map { matchVO(it) })
    }

    // The scorers of each side, "Name 23'" joined with ", " (goals for the side).
    route("api/get-score-detail") { req ->
        val f = fixture(req.int("fixture_id"))
        fun scorers(teamId: Int) = f.getAsJsonArray("events").map { it.asJsonObject }
            .filter { it.str("type") == "Goal" && it.int("team_id") == teamId }
            .joinToString(", ") { "${playerByApiId(it.get("player").obj()?.intOrNull("id"))?.str("name")} ${it.int("minute")}'" }
        ok(mapOf("home" to scorers(f.int("home_team_id")), "away" to scorers(f.int("away_team_id"))))
    }

    // Events, line-ups (none until the line-up is out), statistics (none before kick-off) and head-to-head.
    route("api/get-fixture-detail") { req ->
        val f = fixture(req.int("fixture_id"))
        val lineUps = if (f.get("lineup")?.asBoolean == false) emptyList() else listOf(lineUp(f.int("home_team_id")), lineUp(f.int("away_team_id")))
        ok(mapOf(
            "_id" to f.int("id").toString(), "fixture_id" to f.int("id").toString(), "updated_at" to f.date(),
            "events" to events(f), "lineups" to lineUps, "statistics" to statistics(f),
            "h2h" to meetings(f).map { headToHeadVO(it) }
        ))
    }

    route("api/get-h2h-data") { req ->
        val f = fixture(req.int("fixture_id"))
        ok(meetings(f).map { headToHeadVO(it) })
    }

    route("api/get-preview-info") { req ->
        val f = fixture(req.int("fixture_id"))
        ok(mapOf(
            "date" to "${f.date()} ${f.str("match_time")}", "league" to league(f.int("league_id"))?.str("name"),
            "referee" to f.str("referee"), "venue" to team(f.int("home_team_id"))?.str("venue")
        ))
    }

    // Each team's last five finished fixtures before this one, newest first.
    route("api/get-team-form") { req ->
        val f = fixture(req.int("fixture_id"))
        fun form(teamId: Int) = rows("fixtures").filter { it.finished() && it.hasTeam(teamId) && it.date() < f.date() }
            .sortedByDescending { it.date() }.take(5).map { matchVO(it) }
        ok(mapOf("home_team_form" to form(f.int("home_team_id")), "away_team_form" to form(f.int("away_team_id"))))
    }

    // The two teams' rows of their league's table.
    route("api/get-preview-standings") { req ->
        val f = fixture(req.int("fixture_id"))
        ok(table(f.int("league_id")).filter { it["api_team_id"] == f.int("home_team_id") || it["api_team_id"] == f.int("away_team_id") })
    }

    // The league's table; the team id only says which team the app looks for in it.
    route("api/get-team-standings") { req ->
        ok(table(req.int("league_id")))
    }

    // The posts about either team, newest first (RelatedNewData).
    route("api/get-fixture-related-news") { req ->
        val f = fixture(req.int("fixture_id"))
        val teams = setOf(f.int("home_team_id"), f.int("away_team_id"))
        ok(rows("posts").filter { p -> p.getAsJsonArray("team_ids")?.any { it.asInt in teams } == true }
            .sortedByDescending { it.str("register_date") }.map { p ->
                mapOf(
                    "id" to p.int("post_id"), "title" to p.str("title"), "body" to p.str("description"),
                    "image" to p.str("image"), "category_id" to p.int("category_id"),
                    "league_id" to p.int("league_id"), "team_id" to p.getAsJsonArray("team_ids").first().asInt,
                    "player_id" to null, "register_date" to p.str("register_date"), "created_at" to p.str("register_date"),
                    "updated_at" to p.str("register_date"), "deleted_at" to null, "slug" to "post-${p.int("post_id")}",
                    "status" to "published", "meta_description" to p.str("title"), "meta_keywords" to "", "view_count" to 0
                )
            })
    }
}
