package com.app.dalvomex.data.response

import e.f.e.b0.b

class WeekIdResponse {
    /**
     * data defaults to 0, so 0 also means no week id was assigned.
     */
    @b("data")
    var data: Int = 0

    @b("status")
    var status: String? = ""

    @b("message")
    var message: String? = ""
}
