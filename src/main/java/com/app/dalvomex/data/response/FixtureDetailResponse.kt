/*
 * Wraps a status and message around an optional FixtureDetail, which callers must null-check.
 */
package com.app.dalvomex.data.response

data class FixtureDetailResponse(
    val status: String,
    val data: FixtureDetail?,
    val message: String
)
