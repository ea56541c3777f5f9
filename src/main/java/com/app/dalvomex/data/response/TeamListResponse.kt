/*
 * Holds a team list reply: a status, a message, and TeamVO entries read from the JSON key data.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.TeamVO

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class TeamListResponse {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("message")
    var message: String? = null

    /**
     * The field stays null when the reply has no data key.
     */
    @SerializedName("data")
    var dataList: ArrayList<TeamVO>? = null
}
