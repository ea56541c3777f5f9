/*
 * Holds the result of an OTP check: a status, a data string, and the end-user, manager, stadium
 * and formation details a caller reads after verifying. The custom setters only assign the backing
 * field, so they act like default setters.
 */
package com.app.dalvomex.data.response

import com.google.gson.annotations.SerializedName

class VerifyOTPResponse {
    /*
     * [getStatus] method returns status.
     */
    @SerializedName("status")
    var status: String = ""
        set(value) {
            field = value
        }

    @SerializedName("data")
    var data: String = ""
        /*
     * [getData] method returns data.
     */
        set(value) {
            field = value
        }

    /**
     * Filled from the end_user_id key, under a shorter Kotlin name.
     */
    @SerializedName("end_user_id")
    var userId: Int = 0

    @SerializedName("manager_id")
    var managerId: Int = 0

    @SerializedName("stadium_id")
    var stadiumId: Int = 0

    @SerializedName("formation_name")
    var formationName: String? = ""

    @SerializedName("formation_id")
    var formationId: Int = 0
}
