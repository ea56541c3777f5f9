package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.PlayerVO
import e.f.e.b0.b

class WeeklyPointsResponse {
    /*
     * [getStatus] method return status.
     */
    @b("status")
    var status: String? = ""

    /**
     * dataList is non-null and starts empty, so callers can iterate without a null check.
     */
    @b("data")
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
    @b("message")
    var message: String? = ""
}
