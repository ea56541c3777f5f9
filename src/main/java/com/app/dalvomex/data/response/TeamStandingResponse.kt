/*
 * Wraps a nullable list of StandingVO rows with status and message.
 */
package com.app.dalvomex.data.response

data class TeamStandingResponse(
    val data: ArrayList<StandingVO>?,
    val status: String,
    val message: String
)
