/*
 * Reads a search reply's total_count and items keys into a count and a list of Repo results.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.Repo
import com.google.gson.annotations.SerializedName

/**
 * With no arguments, the defaults give an empty result: a total of zero, no items and no next
 * page.
 */
data class RepoSearchResponse(
    @SerializedName("total_count") val total: Int = 0,
    @SerializedName("items") val items: List<Repo> = emptyList(),
    val nextPage: Int? = null
)
