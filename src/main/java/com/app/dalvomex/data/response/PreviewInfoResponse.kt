/*
 * Wraps one nullable InfoData payload with the reply's status and message strings.
 */
package com.app.dalvomex.data.response

data class PreviewInfoResponse(
    val data: InfoData?,
    val status: String,
    val message: String
)
