/*
 * Immutable group of three color strings: primary, number and border.
 */
package com.app.dalvomex.data.models

data class ColorDataVO(
    val primary: String , val number: String, val border: String
)
