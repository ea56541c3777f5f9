package com.app.dalvomex.data.response

import e.f.e.b0.b

class VerifyOTPResponse {
    /*
     * [getStatus] method returns status.
     */
    @b("status")
    var status: String = ""
        set(value) {
            field = value
        }

    @b("data")
    var data: String = ""
        /*
     * [getData] method returns data.
     */
        set(value) {
            field = value
        }

    /**
     * Ids default to 0, so 0 cannot be told apart from an unassigned id.
     */
    @b("end_user_id")
    var userId: Int = 0

    @b("manager_id")
    var managerId: Int = 0

    @b("stadium_id")
    var stadiumId: Int = 0

    /**
     * formationName is the only nullable field here.
     */
    @b("formation_name")
    var formationName: String? = ""

    @b("formation_id")
    var formationId: Int = 0
}
