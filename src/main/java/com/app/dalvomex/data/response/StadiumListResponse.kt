/*
 * Holds a stadium reply; the JSON key data fills dataList, whose default is an empty list.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.StadiumVO
import com.google.gson.annotations.SerializedName

data class StadiumListResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var dataList: List<StadiumVO> = emptyList()
)
