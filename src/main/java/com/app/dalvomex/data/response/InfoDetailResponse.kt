/*
 * Maps a post-detail reply: "post_info" fills postInfoDetail and "related_posts" fills
 * relatedPost, and each field stays nullable.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.InfoVO

import com.google.gson.annotations.SerializedName

class InfoDetailResponse {
    @SerializedName("status")
    var status: String? = ""

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("post_info")
    var postInfoDetail: InfoVO? = null

    @SerializedName("related_posts")
    var relatedPost: List<InfoVO>? = null
}
