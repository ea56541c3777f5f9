/*
 * Holds a match's date, league, referee and venue as plain strings.
 */
package com.app.dalvomex.data.response

data class InfoData(val date: String,
                    val league: String,
                    val referee: String,
                    val venue: String) {
}
