/*
 * Holds a reply's status and message strings for the favourite team save.
 */
package com.app.dalvomex.data.response

data class SaveFavouriteTeamResponse(
    val status: String,
    val message: String
)
