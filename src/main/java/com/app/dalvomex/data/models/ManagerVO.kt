/*
 * Mutable manager record that Gson fills through the snake_case keys in each SerializedName. Every
 * property has a default, so the class has a no-argument constructor, and any key missing from the
 * input leaves its field at zero or empty text.
 */
package com.app.dalvomex.data.models

import com.google.gson.annotations.SerializedName

class ManagerVO{
    @SerializedName("end_user_id")
    var endUserId:Int=0
    @SerializedName("formation_id")
    var formationId:Int=0
    @SerializedName("leader_board_id")
    var leaderBoardId:Int=0

    @SerializedName("manager_id")
    var managerId:Int=0

    /**
     * This is the only Double here, so fractional credit values survive parsing.
     */
    @SerializedName("remained_credit")
    var remainedCredit:Double=0.0

    @SerializedName("stadium_id")
    var stadiumId:Int=0

    @SerializedName("total_score")
    var totalScore:Int=0

    @SerializedName("name")
    var managerName: String? = ""

    @SerializedName("team_name")
    var teamName: String? = ""

    @SerializedName("profile_photo")
    var profilePhoto: String? = ""


    @SerializedName("team_logo")
    var teamLogo: String? = ""

    @SerializedName("gold_coin")
    var goldCoin: String? = ""

    @SerializedName("total_week")
    var totalWeek: String? = ""

}
