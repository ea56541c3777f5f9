/*
 * Holds a status, a message and the notification list under noti_list.
 */
package com.app.dalvomex.data.response

import java.util.ArrayList

class NotificationListResponse(
    val status: String,
    val message: String,
    val noti_list: ArrayList<NotificationVO>
) {
}
