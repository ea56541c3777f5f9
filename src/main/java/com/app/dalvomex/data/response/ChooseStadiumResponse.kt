/*
 * Reads an integer data value with status and message; data stays 0 when absent.
 */
package com.app.dalvomex.data.response

import com.google.gson.annotations.SerializedName

class ChooseStadiumResponse {

    @SerializedName("data")
    var data: Int = 0

    @SerializedName("status")
    var status: String? = ""

    @SerializedName("message")
    var message: String? = ""

}
