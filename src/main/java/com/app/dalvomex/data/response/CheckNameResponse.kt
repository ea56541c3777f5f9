/*
 * Carries a status, message and list of strings, keyed by property names.
 */
package com.app.dalvomex.data.response

data class CheckNameResponse (
    val status: String,
    val data: ArrayList<String>,
    val message: String
)
