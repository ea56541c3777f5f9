/*
 * Pairs a numeric id with a name, and neither may be null.
 */
package com.app.dalvomex.data.response

data class EventPlayer(
    val id: Int,
    val name: String
)
