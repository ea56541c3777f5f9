/*
 * Mutable player record that Gson fills through its SerializedName keys and that is marked
 * Serializable. Every field is a number, Boolean or String, so the whole object can go through
 * Java serialization. Score, market value, injury and availability are held as text rather than
 * numbers. Besides the mapped keys, it carries uid, currentPosition, several selection flags and a
 * count, all starting at false, zero or empty.
 */
package com.app.dalvomex.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PlayerVO : Serializable {

    @SerializedName("api_player_id")
    var apiPlayerId = 0


    @SerializedName("id")
    var id = 0

    @SerializedName("team_id")
    var teamId = 0

    /**
     * uid is a Long, wider than the Int ids, and has no SerializedName.
     */
    var uid : Long =0

    @SerializedName("name")
    var playerName = ""

    @SerializedName("players_score")
    var playerScore = ""

    @SerializedName("position")
    var playerPosition = ""

    var currentPosition: String? = ""

    @SerializedName("market_value")
    var playerPrice: String? = ""

    @SerializedName("image")
    var playerImage: String? = ""

    @SerializedName("position_number")
    var playerNumber = 0

    @SerializedName("available_status")
    var availableStatus: String? = ""

    @SerializedName("injury_status")
    var injuryStatus: String? = ""

    @SerializedName("captain")
    var isCaptain: Boolean = false

    @SerializedName("team_name")
    var teamName: String? = ""

    @SerializedName("logo")
    var teamLogo: String? = ""

    @SerializedName("vice_captain")
    var isViceCaptain: Boolean = false

    var isChoosen: Boolean = false

    var isSelected: Boolean = false

    var isSelectSubPlayerPosition: Boolean = false

    var selectedPlayerCount: Int = 0
    /** A player the list marks as hot; absent counts as not hot. */
    @SerializedName("hot_player")
    var isHotPlayer: Boolean? = null
}
