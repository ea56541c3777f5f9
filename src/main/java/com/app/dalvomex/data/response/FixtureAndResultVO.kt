/*
 * Holds one match's teams, goals, league and schedule details as flat fields. Only deleted_at is
 * nullable, so every other value must be present when an instance is built, including both team
 * ids, goal counts and league_order.
 */
package com.app.dalvomex.data.response

data class FixtureAndResultVO(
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
    val league_logo: String,
    val league_name: String,
    val league_order: Int,
    val match_date: String,
    val match_time: String,
    val status: String,
    val updated_at: String,
    val week: String
)
