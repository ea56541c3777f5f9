/*
 * Holds one team's league standings row; the snake_case property names serve directly as JSON
 * keys, since no SerializedName annotations are used.
 */
package com.app.dalvomex.data.response

data class StandingData(
    val api_team_id: Int,
    val away: String,
    val conceded_goals: Int,
    val created_at: String,
    val draw_matches: Int,
    val form: String,
    val goal_differences: Int,
    val home: String,
    val id: Int,
    val league_id: String,
    val league_logo: String,
    val league_name: String,
    val logo: String,
    val lose_matches: Int,
    val name: String,
    val played_matches: Int,
    val rank: Int,
    val scored_goals: Int,
    val status: String,
    val total_points: Int,
    val updated_at: String,
    val win_matches: Int
)
