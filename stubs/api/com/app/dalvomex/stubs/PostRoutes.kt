/* Part of the stand-in backend (see StubApiServer.kt): one post with its related posts, and each user's favourite posts. */
package com.app.dalvomex.stubs

import com.google.gson.JsonObject

private fun StubApiServer.post(id: Int): JsonObject? =
    rows("posts").firstOrNull { it.get("post_id").asInt == id }

fun StubApiServer.postDetailRoutes() {
    // The post and the other posts of its league, newest first; an unknown post is a 404.
    route("api/post-detail") { req ->
        val post = post(req.int("id")) ?: throw StubFailure(404, "Post not found")
        val related = newsPosts()
            .filter { it.get("post_id").asInt != post.get("post_id").asInt && it.get("league_id") == post.get("league_id") }
        mapOf("status" to "success", "message" to "", "post_info" to postInfo(post), "related_posts" to related.map { postInfo(it) })
    }
    // Toggles the post in the user's favourites: saved if it was not, removed if it was.
    route("api/update-favourite-post") { req ->
        val user = state.users[req.int("user_id")]
            ?: return@route mapOf("status" to "fail", "message" to "Please sign in to save posts")
        val postId = req.int("post_id")
        if (post(postId) == null) throw StubFailure(404, "Post not found")
        val saved = synchronized(user.favouritePosts) {
            if (user.favouritePosts.remove(postId)) false else user.favouritePosts.add(postId)
        }
        mapOf("status" to "success", "message" to if (saved) "Saved to your favourite posts" else "Removed from your favourite posts")
    }
}
