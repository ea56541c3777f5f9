/* Part of the stand-in backend (see StubApiServer.kt): the fantasy manager's profile, stadium, formation, week, squad and expiry status. */
package com.app.dalvomex.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonParser

private fun fail(message: String) = mapOf("status" to "fail", "message" to message)

/** A name is taken when another manager goes by it (case and outer spaces aside). */
private fun StubApiServer.nameTaken(name: String, except: Int = 0): Boolean =
    state.managers.values.any { it.id != except && it.name.trim().equals(name.trim(), ignoreCase = true) }

/** The manager's points: the saved squad's total in each played week (see FantasyWeekRoutes). */
private fun StubApiServer.totalScore(manager: StubManager): Int =
    playedWeeks().sumOf { week -> manager.squadFor(week)?.let { weekTotal(it, week) } ?: 0 }

/** The manager as the app reads it (ManagerVO); leader_board_id is the rank among the managers with a squad. */
private fun StubApiServer.managerVO(manager: StubManager): Map<String, Any?> {
    val score = totalScore(manager)
    val ranked = state.managers.values.filter { it.squads.isNotEmpty() }
        .sortedWith(compareByDescending<StubManager> { totalScore(it) }.thenBy { it.id })
    return mapOf(
        "end_user_id" to manager.userId, "manager_id" to manager.id,
        "name" to manager.name, "team_name" to manager.teamName,
        "profile_photo" to manager.profilePhoto, "team_logo" to manager.teamLogo,
        "stadium_id" to manager.stadiumId, "formation_id" to manager.formationId,
        "remained_credit" to manager.remainedCredit, "total_score" to score,
        "leader_board_id" to (ranked.indexOfFirst { it.id == manager.id } + 1),
        "gold_coin" to "0", "total_week" to manager.squads.size.toString()
    )
}

/** A sent image's stored path, named by the manager and the part ("/managers/3/profile_photo.jpg"). */
private fun imagePath(manager: StubManager, req: StubRequest, part: String): String? =
    req.files[part]?.takeIf { it.isNotEmpty() }?.let { "/managers/${manager.id}/$part.jpg" }

/** The stadiums or formations to choose from, as the app reads them (id, name, image). */
private fun StubApiServer.choices(key: String): Map<String, Any> =
    mapOf("status" to "success", "message" to "", "data" to rows(key).map {
        mapOf("id" to it.get("id").asInt, "name" to it.get("name").asString, "image" to it.get("image").asString)
    })

/** One entry of a squad as the app sends it: {"id": api player id, "captain", "viceCaptain", ...}. */
private class SentPick(val apiId: Int, val captain: Boolean, val viceCaptain: Boolean)

private fun parsePicks(text: String?): List<SentPick>? = runCatching {
    (JsonParser.parseString(text ?: "") as JsonArray).map { element ->
        val item = element.asJsonObject
        SentPick(
            item.get("id").asInt,
            item.get("captain")?.asBoolean ?: false,
            item.get("viceCaptain")?.asBoolean ?: false
        )
    }
}.getOrNull()

fun StubApiServer.fantasySetupRoutes() {
    // The subscription's expiry: "success" only for a user whom a test's own call set paid.
    route("api/check-expired-status") { req ->
        if (state.users[req.int("end_user_id")]?.paid == true) mapOf("status" to "success", "message" to "")
        else mapOf("status" to "expired", "message" to "Your subscription has expired. Please subscribe to go on.")
    }

    // A free name answers success; a taken one answers with free names to suggest.
    route("api/check-manager-name") { req ->
        val name = req.str("name")?.trim() ?: ""
        if (name.isEmpty()) return@route mapOf("status" to "fail", "message" to "Please fill your Manager Name!", "data" to emptyList<String>())
        if (!nameTaken(name)) return@route mapOf("status" to "success", "message" to "", "data" to emptyList<String>())
        val suggestions = generateSequence(1) { it + 1 }.map { "$name$it" }.filterNot { nameTaken(it) }.take(3).toList()
        mapOf("status" to "fail", "message" to "$name is not available", "data" to suggestions)
    }

    // The manager of an end user: made once, with a free name, a team name and the terms accepted.
    route("api/create-info") { req ->
        val user = state.users[req.int("end_user_id")] ?: return@route fail("Please sign in first")
        val name = req.str("name")?.trim() ?: ""
        val teamName = req.str("team_name")?.trim() ?: ""
        when {
            req.str("terms") != "1" -> return@route fail("Please accept the terms and conditions")
            name.isEmpty() || teamName.isEmpty() -> return@route fail("Please fill your Manager Name and Team Name!")
            state.managers[user.managerId] != null -> return@route fail("You have a team already")
            nameTaken(name) -> return@route fail("$name is not available")
        }
        val manager = state.newManager(user)
        manager.name = name
        manager.teamName = teamName
        imagePath(manager, req, "profile_photo")?.let { manager.profilePhoto = it }
        imagePath(manager, req, "team_logo")?.let { manager.teamLogo = it }
        mapOf("status" to "success", "message" to "", "data" to managerVO(manager))
    }

    // The manager's name and pictures (the team's name stays as it was made).
    route("api/update-info") { req ->
        val manager = state.managers[req.int("manager_id")] ?: return@route fail("No such manager")
        val name = req.str("name")?.trim() ?: ""
        if (name.isEmpty()) return@route fail("Please fill your Manager Name!")
        if (nameTaken(name, except = manager.id)) return@route fail("$name is not available")
        manager.name = name
        imagePath(manager, req, "profile_photo")?.let { manager.profilePhoto = it }
        imagePath(manager, req, "team_logo")?.let { manager.teamLogo = it }
        mapOf("status" to "success", "message" to "", "data" to managerVO(manager))
    }

    route("api/stadium-list") { _ -> choices("stadiums") }

    route("api/choose-stadium") { req ->
        val manager = state.managers[req.int("manager_id")] ?: return@route fail("No such manager")
        val stadium = req.int("stadium_id")
        if (rows("stadiums").none { it.get("id").asInt == stadium }) return@route fail("No such stadium")
        manager.stadiumId = stadium
        mapOf("status" to "success", "message" to "", "data" to stadium)
    }

    route("api/formation-list") { _ -> choices("formations") }

    route("api/choose-formation") { req ->
        val manager = state.managers[req.int("manager_id")] ?: return@route fail("No such manager")
        val formation = req.int("formation_id")
        if (rows("formations").none { it.get("id").asInt == formation }) return@route fail("No such formation")
        manager.formationId = formation
        mapOf("status" to "success", "message" to "")
    }

    // The week open for squads (the first one not fully played; see FantasyWeekRoutes).
    route("api/get-weekId") { _ ->
        mapOf("status" to "success", "message" to "", "data" to openWeek())
    }

    // Saves the manager's squad for the week, checking what the app sends: eleven starters and four
    // substitutes, fifteen different players, and a price within the budget. (The formation, the
    // captaincy and the limit of three players of a club are the app's own checks.) The money left is
    // worked out here.
    route("api/create-team-by-manager") { req ->
        val manager = state.managers[req.int("manager_id")] ?: return@route fail("No such manager")
        val week = req.int("week_id")
        val lineUp = parsePicks(req.str("line_up_player")) ?: return@route fail("The line-up could not be read")
        val subs = parsePicks(req.str("sub_player")) ?: return@route fail("The substitutes could not be read")
        val players = rows("players").associateBy { it.get("api_player_id").asInt }
        val squad = (lineUp + subs).map { players[it.apiId] ?: return@route fail("No such player: ${it.apiId}") }
        val budget = data.get("fantasy_budget")?.asDouble ?: 100.0
        val price = squad.sumOf { it.get("market_value").asString.toDouble() }
        when {
            week <= 0 -> return@route fail("No week is open for squads")
            lineUp.size != 11 -> return@route fail("A line-up has eleven players, not ${lineUp.size}")
            subs.size != 4 -> return@route fail("A squad has four substitutes, not ${subs.size}")
            squad.map { it.get("api_player_id").asInt }.toSet().size != 15 -> return@route fail("A player is picked twice")
            price > budget + 1e-9 -> return@route fail("The squad costs ${"%.1f".format(price)} m, over the budget of ${"%.1f".format(budget)} m")
        }
        manager.squads[week] = StubSquad(lineUp.map { StubPick(it.apiId, it.captain, it.viceCaptain) }, subs.map { it.apiId })
        manager.remainedCredit = Math.round((budget - price) * 1000) / 1000.0
        mapOf("status" to "success", "message" to "Your team is saved", "data" to manager.id)
    }

    route("api/get_manager_info") { req ->
        val manager = state.managers[req.int("manager_id")] ?: return@route fail("No such manager")
        mapOf("status" to "success", "message" to "", "data" to managerVO(manager))
    }
}
