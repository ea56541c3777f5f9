/*
 * Pairs a status string with a single boolean result under data.
 */
package com.app.dalvomex.data.response

data class CheckTeamByWeekResponse(
    val status: String,
    val data: Boolean
)
