/*
 * Gson maps the JSON fields id, name and image onto stadiumId, stadiumName and stadiumImg.
 */
package com.app.dalvomex.data.models

import com.google.gson.annotations.SerializedName

data class StadiumVO(
    @SerializedName("id") val stadiumId: Int = 0,
    @SerializedName("name") val stadiumName: String? = null,
    @SerializedName("image") val stadiumImg: String? = null
)
