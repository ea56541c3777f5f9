/* Part of the stand-in backend (see StubApiServer.kt): the news feed: latest, transfer, favourite and league posts, breaking news, a post and its favourite state. */
package com.app.dalvomex.stubs

import com.google.gson.JsonObject

/** Posts per page of the paged lists; `paginate` is the page number, from 1, and a page past the end is empty. */
const val NEWS_PAGE_SIZE = 10

/** Posts of the related-posts list of each league on the League tab. */
const val LEAGUE_POSTS = 5

private fun StubApiServer.categoryId(name: String): Int =
    rows("categories").first { it.get("name").asString == name }.get("id").asInt

/** One page of the posts, as InfoResponse. */
private fun newsPage(posts: List<JsonObject>, page: Int): Map<String, Any?> {
    val from = (page - 1) * NEWS_PAGE_SIZE
    val data = if (page < 1) emptyList() else posts.drop(from).take(NEWS_PAGE_SIZE).map { postInfo(it) }
    return mapOf("status" to "success", "message" to "", "data" to data)
}

fun StubApiServer.newsRoutes() {
    route("api/get-latest-posts") { req -> newsPage(newsPosts(), req.int("paginate")) }

    route("api/get-transfer-posts") { req ->
        val transfer = categoryId("Transfer")
        newsPage(newsPosts().filter { it.get("category_id").asInt == transfer }, req.int("paginate"))
    }

    // The user's favourite posts (saved with api/update-favourite-post); a guest has none.
    route("api/get-favourite-posts") { req ->
        val favourites = state.users[req.int("user_id")]?.favouritePosts?.let { synchronized(it) { it.toSet() } } ?: emptySet()
        newsPage(newsPosts().filter { it.get("post_id").asInt in favourites }, req.int("paginate"))
    }

    // Each league with its newest posts.
    route("api/get-league-related-posts") { _ ->
        val posts = newsPosts()
        val leagues = rows("leagues").map { league ->
            mapOf(
                "league_name" to league.get("name").asString,
                "league_logo" to league.get("logo").asString,
                "posts" to posts.filter { it.get("league_id").asInt == league.get("id").asInt }.take(LEAGUE_POSTS).map { postInfo(it) }
            )
        }
        mapOf("status" to "success", "data" to leagues, "message" to "")
    }

    // The newest post marked breaking, if any.
    route("api/breaking-news") { _ ->
        val post = newsPosts().firstOrNull { it.get("breaking")?.asBoolean == true }
        mapOf("status" to "success", "data" to post?.let { postInfo(it) })
    }
}
