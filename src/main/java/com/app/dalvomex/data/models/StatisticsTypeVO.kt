package com.app.dalvomex.data.models

/**
 * One statistic: its name and its value (a number, a percentage such as "55%", or null).
 */
data class StatisticsTypeVO(
    val type: String,
    val value: Any?
)
