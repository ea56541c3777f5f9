/*
 * One past match between two teams; either goal count may be null.
 */
package com.app.dalvomex.data.models

data class HeadToHeadVO(
    val home_team_name: String,
    val away_team_name: String,
    val home_team_goal: Int?,
    val away_team_goal: Int?,
    val home_team_logo: String,
    val away_team_logo: String,
    val match_date: String,
    )
