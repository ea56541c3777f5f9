/*
 * Groups a fixture's detail sections (events, head-to-head, lineups and statistics) under its
 * string ids. Each section list is nullable, so callers must handle null as well as empty.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.HeadToHeadVO
import com.app.dalvomex.data.models.LineUpVO
import com.app.dalvomex.data.models.StatisticsDataVO

data class FixtureDetail(
    val _id: String,
    val fixture_id: String,
    val updated_at: String,
    val events: ArrayList<EventData>?,
    val h2h: ArrayList<HeadToHeadVO>?,
    val lineups: ArrayList<LineUpVO>?,
    val statistics: ArrayList<StatisticsDataVO>?
)
