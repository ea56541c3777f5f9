package com.app.dalvomex.data.models

import com.google.gson.annotations.SerializedName

/**
 * A team of the team lists and of a user's favourites; isSelected is the pick state on screen.
 */
class TeamVO {
    @SerializedName("id")
    var teamId = 0

    @SerializedName("name")
    var teamName: String? = ""

    @SerializedName("logo")
    var logo: String? = ""

    var isSelected: Boolean = false
}
