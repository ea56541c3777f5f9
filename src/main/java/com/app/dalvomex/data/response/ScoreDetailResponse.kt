/*
 * Wraps one ScoreData together with the reply's status and message strings.
 */
package com.app.dalvomex.data.response

data class ScoreDetailResponse(
    val data: ScoreData,
    val status: String,
    val message: String
)
