/*
 * Holds the away and home values of a score, both as non-null strings.
 */
package com.app.dalvomex.data.response

data class ScoreData(
    val away: String,
    val home: String
)
