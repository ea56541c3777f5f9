/*
 * Immutable value holding a coach's numeric id, name and photo string.
 */
package com.app.dalvomex.data.models

data class CoachVO(
    val id: Int,
    val name: String,
    val photo: String
)
