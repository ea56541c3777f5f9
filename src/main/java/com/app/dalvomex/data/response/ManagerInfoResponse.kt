/*
 * Maps a reply whose "data" object fills managerInfo, which starts as an empty ManagerVO rather
 * than null.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.ManagerVO

import com.google.gson.annotations.SerializedName

class ManagerInfoResponse {
    @SerializedName("status")
    var status: String? = ""

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("data")
    var managerInfo: ManagerVO = ManagerVO()
}
