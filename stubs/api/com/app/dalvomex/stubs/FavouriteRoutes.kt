/* Part of the stand-in backend (see StubApiServer.kt): team and player lists and each user's favourite teams and players with their posts. */
package com.app.dalvomex.stubs

import com.google.gson.JsonObject

/** Rows per page when a list is asked with paginate = N (page N, from 1); paginate = 0 gives all rows. */
const val FAVOURITE_PAGE_SIZE = 20

private fun <T> List<T>.page(paginate: Int): List<T> =
    if (paginate <= 0) this else drop((paginate - 1) * FAVOURITE_PAGE_SIZE).take(FAVOURITE_PAGE_SIZE)

private fun StubApiServer.rows(key: String): List<JsonObject> = data.getAsJsonArray(key).map { it.asJsonObject }

/** A post as the app reads it (InfoVO). */
private fun favouritePostInfo(post: JsonObject): Map<String, Any?> = mapOf(
    "post_id" to post.get("post_id").asInt,
    "category_id" to post.get("category_id").asInt,
    "title" to post.get("title").asString,
    "register_date" to post.get("register_date").asString,
    "image" to post.get("image")?.takeUnless { it.isJsonNull }?.asString,
    "description" to post.get("description").asString
)

/** The posts whose [linkKey] ids meet [ids], newest first. */
private fun StubApiServer.postsLinkedTo(linkKey: String, ids: List<Int>): List<Map<String, Any?>> =
    rows("posts").filter { post -> post.getAsJsonArray(linkKey)?.any { it.asInt in ids } == true }
        .sortedByDescending { it.get("register_date").asString }
        .map { favouritePostInfo(it) }

private fun StubApiServer.userOf(req: StubRequest): StubUser? = state.users[req.int("user_id")]

private val noUser = mapOf("status" to "fail", "message" to "Please sign in first")

fun StubApiServer.favouriteRoutes() {
    route("api/team-list") { req ->
        mapOf("status" to "success", "message" to "", "data" to rows("teams").page(req.int("paginate")))
    }
    // An optional position (GK, DEF, MID, ATT) narrows the list; the rows keep PlayerVO's keys.
    route("api/player-list") { req ->
        val position = req.str("position")?.takeIf { it.isNotBlank() }
        val players = rows("players").filter { position == null || it.get("position").asString == position }
        mapOf("status" to "success", "message" to "", "data" to players.page(req.int("paginate")))
    }
    // Each save replaces the user's list with the ids sent that name a team (player); an empty list clears it.
    route("api/save-favourite-teams") { req ->
        val user = userOf(req) ?: return@route noUser
        val known = rows("teams").map { it.get("id").asInt }.toSet()
        val ids = req.list("favourite_teams_id").mapNotNull { it.trim().toIntOrNull() }.filter { it in known }.distinct()
        synchronized(user.favouriteTeams) { user.favouriteTeams.clear(); user.favouriteTeams.addAll(ids) }
        mapOf("status" to "success", "message" to "Favourite teams saved")
    }
    route("api/save-favourite-players") { req ->
        val user = userOf(req) ?: return@route noUser
        val known = rows("players").map { it.get("api_player_id").asInt }.toSet()
        val ids = req.list("favourite_players_id").mapNotNull { it.trim().toIntOrNull() }.filter { it in known }.distinct()
        synchronized(user.favouritePlayers) { user.favouritePlayers.clear(); user.favouritePlayers.addAll(ids) }
        mapOf("status" to "success", "message" to "Favourite players saved")
    }
    route("api/get-favourite-teams") { req ->
        val user = userOf(req) ?: return@route noUser
        val ids = synchronized(user.favouriteTeams) { user.favouriteTeams.toList() }
        mapOf("status" to "success", "message" to "", "data" to rows("teams").filter { it.get("id").asInt in ids })
    }
    route("api/get-favourite-players") { req ->
        val user = userOf(req) ?: return@route noUser
        val ids = synchronized(user.favouritePlayers) { user.favouritePlayers.toList() }
        mapOf("status" to "success", "message" to "", "data" to rows("players").filter { it.get("api_player_id").asInt in ids })
    }
    // The posts about the user's favourite teams (a post's "team_ids") or players (its "player_ids").
    route("api/get-favourite-teams-posts") { req ->
        val user = userOf(req) ?: return@route noUser
        mapOf("status" to "success", "message" to "", "data" to postsLinkedTo("team_ids", synchronized(user.favouriteTeams) { user.favouriteTeams.toList() }))
    }
    route("api/get-favourite-players-posts") { req ->
        val user = userOf(req) ?: return@route noUser
        mapOf("status" to "success", "message" to "", "data" to postsLinkedTo("player_ids", synchronized(user.favouritePlayers) { user.favouritePlayers.toList() }))
    }
}
