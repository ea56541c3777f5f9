/*
 * Holds one match as immutable values: each team's id, name, logo and goals, plus the date, status
 * and week.
 */
package com.app.dalvomex.data.response

/**
 * Only deleted_at may be null; the goals and elapsed_time are plain Int values.
 */
data class TeamForm(
    val away_team_goal: Int,
    val away_team_id: Int,
    val away_team_logo: String,
    val away_team_name: String,
    val created_at: String,
    val deleted_at: String?,
    val elapsed_time: Int,
    val fixture: Int,
    val home_team_goal: Int,
    val home_team_id: Int,
    val home_team_logo: String,
    val home_team_name: String,
    val id: Int,
    val league_id: Int,
    val match_date: String,
    val status: String,
    val updated_at: String,
    val week: String
)
