/*
 * Carries a status, a message and an integer data value, which Gson fills from the matching JSON
 * keys.
 */
package com.app.dalvomex.data.response

import com.google.gson.annotations.SerializedName

class SavePlayerListResponse {
    @SerializedName("status")
    var status: String? = null
    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: Int = 0

}
