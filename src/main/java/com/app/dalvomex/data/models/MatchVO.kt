/*
 * Mutable match record that Gson fills through each SerializedName key. Because every property has
 * a default, any key missing from the input keeps zero or empty text. Ids, goals, names and logos
 * are held as separate home and away pairs.
 */
package com.app.dalvomex.data.models

import com.google.gson.annotations.SerializedName

class MatchVO  {
    @SerializedName("away_team_goal")
    var  awayTeamGoal:Int=0
    @SerializedName("away_team_id")
    var awayTeamId:Int=0
    @SerializedName("fixture")
    var fixture:Int=0
    @SerializedName("home_team_goal")
    var homeTeamGoal:Int=0
    @SerializedName("home_team_id")
    var homeTeamId:Int=0
    @SerializedName("id")
    var id:Int=0
    @SerializedName("league_id")
    var leagueId:Int=0
    /**
     * Week, date, time, status and elapsed time are stored as raw text, with no parsing or checks
     * in this class.
     */
    @SerializedName("week")
    var week:String = ""
    @SerializedName("match_date")
    var matchDate:String = ""
    @SerializedName("status")
    var status:String = ""
    @SerializedName("elapsed_time")
    var elapsedTime:String = ""
    @SerializedName("home_team_name")
    var homeTeamName:String = ""
    @SerializedName("away_team_name")
    var awayTeamName:String = ""
    @SerializedName("home_team_logo")
    var homeTeamLogo:String = ""
    @SerializedName("away_team_logo")
    var awayTeamLogo:String = ""
    @SerializedName("match_time")
    var matchTime:String = ""
    @SerializedName("league_name")
    var leagueName:String = ""
    @SerializedName("league_logo")
    var leagueLogo:String = ""


}
