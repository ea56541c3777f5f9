/*
 * Stores elapsed as a required Int and extra as a nullable Int.
 */
package com.app.dalvomex.data.response

data class EventTime(
    val elapsed: Int,
    val extra: Int?
)
