/*
 * Wraps a nullable list of StandingData rows with status and message strings.
 */
package com.app.dalvomex.data.response

data class PreviewStandingResponse(
    val data: ArrayList<StandingData>?,
    val status: String,
    val message : String,
)
