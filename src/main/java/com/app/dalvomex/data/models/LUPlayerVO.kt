/*
 * Immutable record of a player's id, name, number, position and optional grid.
 */
package com.app.dalvomex.data.models

data class LUPlayerVO(
    val id: Int,
    val name: String,
    val number: Int,
    val pos: String,
    val grid: String?
)
