/*
 * Immutable team record holding an id, a name, logo text and a TeamColorVO.
 */
package com.app.dalvomex.data.models

data class LineUpTeamVO(
    val id: Int,
    val name: String,
    val logo: String,
    val colors: TeamColorVO
)
