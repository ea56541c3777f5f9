/*
 * Gson maps the JSON keys id, image and name onto these mutable fields, defaulting to 0 and null.
 */
package com.app.dalvomex.data.models

import com.google.gson.annotations.SerializedName

class FormationVO {
    @SerializedName("id")
    var formationId: Int = 0

    @SerializedName("image")
    var formationImg: String? = null

    @SerializedName("name")
    var formationName: String? = null
}
