/*
 * Maps a reply whose "data" array fills dataList; every field starts non-null, with empty values.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.InfoVO

import com.google.gson.annotations.SerializedName

class InfoResponse {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var dataList: List<InfoVO> = emptyList()

}
