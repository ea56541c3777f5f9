/*
 * Maps a league-table reply: each "data" element becomes one LeagueTableObj row, and one top-level
 * season string sits beside them.
 */
package com.app.dalvomex.data.response

import com.google.gson.annotations.SerializedName

class LeagueTableResponse {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var dataList: List<LeagueTableObj> = emptyList()

    @SerializedName("season")
    var season: String = ""

    /**
     * One team's table row; snake_case JSON keys map to camelCase properties, and the Int fields
     * start at zero.
     */
    class LeagueTableObj {
        @SerializedName("rank_id")
        var rankId: Int = 0

        @SerializedName("team_name")
        var teamName: String = ""

        @SerializedName("team_logo")
        var teamLogo: String = ""

        @SerializedName("total_score")
        var totalScore: Int = 0

        @SerializedName("played_weeks")
        var playedWeek: Int = 0

        @SerializedName("manager_id")
        var managerId: Int = 0
    }
}
