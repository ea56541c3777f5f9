/*
 * Holds one league's name and logo with the posts grouped under it.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.InfoVO

data class LeagueName(
    val league_name: String,
    val league_logo: String,
    val posts: List<InfoVO>) {}
