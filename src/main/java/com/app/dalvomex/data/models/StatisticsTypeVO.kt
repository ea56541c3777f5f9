package com.app.dalvomex.data.models

/**
 * One statistic: its name and its value (a number, a percentage such as "55%", or null). Gson
 * reads a number into the String as its text. The code reads both as properties (type, value) and
 * as getters (getType(), getValue()).
 */
data class StatisticsTypeVO(
    @get:JvmName("type") val type: String,
    @get:JvmName("value") val value: String?
) {
    fun getType(): String = type
    fun getValue(): String? = value
}
