/*
 * Pairs the ColorDataVO for players with the one for goalkeepers.
 */
package com.app.dalvomex.data.models

data class TeamColorVO(
    val player: ColorDataVO,
    val goalkeeper: ColorDataVO
)
