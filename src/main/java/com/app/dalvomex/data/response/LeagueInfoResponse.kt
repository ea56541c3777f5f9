/*
 * Pairs a status and a message with a list of leagues.
 */
package com.app.dalvomex.data.response

data class LeagueInfoResponse(
    val status: String,
    val data: List<LeagueName>,
    val message: String) {
}
