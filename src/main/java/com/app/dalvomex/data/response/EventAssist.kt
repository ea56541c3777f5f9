/*
 * Holds an id and name, either of which may be null.
 */
package com.app.dalvomex.data.response

data class EventAssist(
    val id: Int?,
    val name: String?
)
