/*
 * Wraps a response status with an optional InfoVO payload, both defaulted.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.InfoVO

data class BreakingInfoResponse(
    val status: String = "",
    val data: InfoVO? = null
)
