/* Part of the stand-in backend (see StubApiServer.kt): team and player lists and each user's favourite teams and players with their posts. */
package com.app.dalvomex.stubs

/** Rows per page when a list is asked with paginate = N (page N, from 1); paginate = 0 gives all rows. */
const val FAVOURITE_PAGE_SIZE = 20

private fun <T> List<T>.page(paginate: Int): List<T> =
    if (paginate <= 0) this else drop((paginate - 1) * FAVOURITE_PAGE_SIZE).take(FAVOURITE_PAGE_SIZE)

/** The posts whose [linkKey] ids meet [ids], newest first. */
private fun StubApiServer.postsLinkedTo(linkKey: String, ids: List<Int>): List<Map<String, Any?>> =
    newsPosts().filter { post -> post.getAsJsonArray(linkKey)?.any { it.asInt in ids } == true }.map { postInfo(it) }

/** Replaces the user's [favourites] with the ids sent as [param] that name a row of [key] (by [idKey]); an empty list clears it. */
private fun StubApiServer.saveFavourites(favourites: MutableList<Int>, req: StubRequest, param: String, key: String, idKey: String) {
    val known = rows(key).map { it.get(idKey).asInt }.toSet()
    val ids = req.list(param).mapNotNull { it.trim().toIntOrNull() }.filter { it in known }.distinct()
    synchronized(favourites) { favourites.clear(); favourites.addAll(ids) }
}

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
        saveFavourites(user.favouriteTeams, req, "favourite_teams_id", "teams", "id")
        mapOf("status" to "success", "message" to "Favourite teams saved")
    }
    route("api/save-favourite-players") { req ->
        val user = userOf(req) ?: return@route noUser
        saveFavourites(user.favouritePlayers, req, "favourite_players_id", "players", "api_player_id")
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
