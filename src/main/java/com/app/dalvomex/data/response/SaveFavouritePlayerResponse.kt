/*
 * Holds a reply's status and message strings for the favourite player save.
 */
package com.app.dalvomex.data.response

data class SaveFavouritePlayerResponse(
    val status: String,
    val message: String
)
