/*
 * Holds a week id as an Int in data, which stays 0 when the key is absent, along with status and
 * message.
 */
package com.app.dalvomex.data.response

import com.google.gson.annotations.SerializedName

class WeekIdResponse {
    @SerializedName("data")
    var data: Int = 0

    @SerializedName("status")
    var status: String? = ""

    @SerializedName("message")
    var message: String? = ""
}
