/*
 * One notification: its post id, optional image, title, body and creation time.
 */
package com.app.dalvomex.data.response

class NotificationVO(
    val post_id: Int,
    val image: String?,
    val post_title: String,
    val body: String,
    val created_at: String
) {
}
