/*
 * Wraps one LUPlayerVO under the field player and adds no other data.
 */
package com.app.dalvomex.data.models

data class LineUpPlayerVO(
    val player: LUPlayerVO
)
