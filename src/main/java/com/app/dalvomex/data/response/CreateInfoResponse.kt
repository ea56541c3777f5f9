/*
 * Holds a status and message, and maps the JSON data key onto managerVO.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.ManagerVO
import com.google.gson.annotations.SerializedName

data class CreateInfoResponse(
    @SerializedName("status")
    var status: String?=null,
    @SerializedName("data")
    var managerVO: ManagerVO?=null,
    @SerializedName("message")
    var message: String? = ""
)
