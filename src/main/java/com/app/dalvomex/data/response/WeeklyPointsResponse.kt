package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.PlayerVO
import com.google.gson.annotations.SerializedName

class WeeklyPointsResponse {
    /*
     * [getStatus] method return status.
     */
    @SerializedName("status")
    var status: String? = ""

    /**
     * dataList is non-null and starts empty, so callers can iterate without a null check.
     */
    @SerializedName("data")
    var dataList: ArrayList<PlayerVO> = ArrayList()
        /*
     * [getDataList] method return list of [PlayerVO].
     */
        set(value) {
            field = value
        }

    /*
     * [getMessage] method return message.
     * */
    @SerializedName("message")
    var message: String? = ""
}
