/*
 * Holds a nullable status and message, both null until parsing sets them.
 */
package com.app.dalvomex.data.response

import com.google.gson.annotations.SerializedName

data class ChooseFormationResponse(
    @SerializedName("status")
    var status: String?=null,
    @SerializedName("message")
    var message: String?=null

)
