/*
 * Gson maps the status, message and data keys onto these mutable fields. The class has a no-arg
 * constructor, so absent keys keep their empty defaults, while explicit nulls still set null.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.MatchVO

import com.google.gson.annotations.SerializedName

class FixtureResponse {
    @SerializedName("status")
    var status: String? = ""

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("data")
    var data: MutableList<MatchVO>? = mutableListOf()
}
