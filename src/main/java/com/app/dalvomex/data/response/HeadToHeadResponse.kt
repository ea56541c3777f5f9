/*
 * Holds a status, a message and a list of head-to-head records.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.HeadToHeadVO

import java.util.ArrayList

data class HeadToHeadResponse(
    val status: String,
    val message: String,
    val data: ArrayList<HeadToHeadVO>
) {
}
