package com.app.dalvomex.data.models

/**
 * One team's statistics of a match, as FixtureDetail.statistics lists them (home, then away).
 */
data class StatisticsDataVO(
    val team: LineUpTeamVO?,
    val statistics: ArrayList<StatisticsTypeVO>
)
