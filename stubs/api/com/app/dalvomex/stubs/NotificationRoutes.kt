/* Part of the stand-in backend (see StubApiServer.kt): the notification list. */
package com.app.dalvomex.stubs

import com.google.gson.JsonObject

/** The posts that the data file marks to be notified (the same ones notificationCount counts). */
fun StubApiServer.notifiedPosts(): List<JsonObject> =
    rows("posts").filter { it.get("notify")?.asBoolean == true }

fun StubApiServer.notificationRoutes() {
    // Every user gets the same notifications, newest first; a post without an image gives none.
    route("api/get-noti-list") { _ ->
        mapOf(
            "status" to "success", "message" to "",
            "noti_list" to notifiedPosts().sortedByDescending { it.get("register_date").asString }.map { post ->
                mapOf(
                    "post_id" to post.get("post_id").asInt,
                    "image" to post.str("image")?.takeIf { it.isNotBlank() },
                    "post_title" to post.get("title").asString,
                    "body" to post.get("description").asString,
                    "created_at" to post.get("register_date").asString
                )
            }
        )
    }
}
