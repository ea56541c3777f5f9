/*
 * Holds a team's id, logo and name, all non-null, for use inside EventData.
 */
package com.app.dalvomex.data.response

data class EventTeam(
    val id: Int,
    val logo: String,
    val name: String
)
