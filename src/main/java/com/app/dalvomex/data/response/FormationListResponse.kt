/*
 * Carries a formation list read from the data key. Every parameter has a default, so Kotlin
 * generates a no-arg constructor. With it, Gson keeps the defaults for absent keys: null status
 * and message, and an empty list.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.FormationVO

import com.google.gson.annotations.SerializedName

data class FormationListResponse(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var formationList: List<FormationVO>? = emptyList()
)
