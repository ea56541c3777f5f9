/*
 * Groups a team, formation text, starting and substitute player lists, and a coach.
 */
package com.app.dalvomex.data.models

data class LineUpVO(
    val team: LineUpTeamVO,
    val formation: String,
    val startXI: ArrayList<LineUpPlayerVO>,
    val substitutes: ArrayList<LineUpPlayerVO>,
    val coach: CoachVO
)
