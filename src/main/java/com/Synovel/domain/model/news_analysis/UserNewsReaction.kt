/*
 * Pairs a news id with one reaction string, without parcel support.
 */
package com.Synovel.domain.model.news_analysis

data class UserNewsReaction(
    val newsId: Int,
    val reaction: String
)
