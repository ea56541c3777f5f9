/*
 * Groups an event's assist, player, team and time objects with its text fields; only comments may
 * be null.
 */
package com.app.dalvomex.data.response

data class EventData(
    val assist: EventAssist,
    val comments: String?,
    val detail: String,
    val player: EventPlayer,
    val side: String,
    val team: EventTeam,
    val time: EventTime,
    val type: String
)
