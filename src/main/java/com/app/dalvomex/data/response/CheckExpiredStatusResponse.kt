/*
 * Maps the status and message keys; both start empty but accept null.
 */
package com.app.dalvomex.data.response

import com.google.gson.annotations.SerializedName

class CheckExpiredStatusResponse {
    @SerializedName("status")
    var status: String? = ""

    @SerializedName("message")
    var message: String? = ""

}
