/*
 * Holds one related news item: its body, title, image, slug, status and dates, plus the category,
 * league and team ids it points to.
 */
package com.app.dalvomex.data.response

data class RelatedNewData(
    val body : String,
    val category_id: Int,
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val image: String,
    val league_id: Int,
    val meta_description: String,
    val meta_keywords: String,
    val player_id: Any,
    val register_date: String,
    val slug: String,
    val status: String,
    val team_id: Int,
    val title: String,
    val updated_at: String,
    val view_count: Int?
)
