/*
 * Maps a login reply; the four Int fields start at 0, while status and message start null.
 */
package com.app.dalvomex.data.response

import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("manager_id")
    var managerId =0

    @SerializedName("otp")
    var otp =0

    @SerializedName("formation_id")
    var formationId =0

    @SerializedName("stadium_id")
    var stadiumId =0

    @SerializedName("message")
    var message: String? = null
}
