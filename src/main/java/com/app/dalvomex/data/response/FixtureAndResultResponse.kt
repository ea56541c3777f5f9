/*
 * Wraps a list of FixtureAndResultVO items with a status string and a message that may be null.
 */
package com.app.dalvomex.data.response

data class FixtureAndResultResponse(
        val data: ArrayList<FixtureAndResultVO>,
        val status: String,
        val message: String?
)
