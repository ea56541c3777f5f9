/*
 * Gson fills a post from snake_case JSON keys through field-level SerializedName. Every property
 * has a default, so Kotlin also generates a no-argument constructor.
 */
package com.app.dalvomex.data.models

import com.google.gson.annotations.SerializedName

data class InfoVO(
    @field:SerializedName("post_id")
    var postId: Int = 0,

    @field:SerializedName("category_id")
    var categoryId: Int = 0,

    @field:SerializedName("title")
    var title: String = "",

    @field:SerializedName("register_date")
    var regDate: String = "",

    @field:SerializedName("image")
    var image: String = "",

    @field:SerializedName("description")
    var desc: String = ""
)
