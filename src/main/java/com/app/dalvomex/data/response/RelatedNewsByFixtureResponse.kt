/*
 * Wraps a nullable list of RelatedNewData items with status and message strings.
 */
package com.app.dalvomex.data.response

data class RelatedNewsByFixtureResponse(
    val data: ArrayList<RelatedNewData>?,
    val status: String,
    val message : String,
)
