/*
 * Mutable holder pairing a video id with its url and title, all non-null.
 */
package com.Synovel.data.remote.dto.news_analysis

data class VideoUrl(
    var id: Int,
    var url: String,
    var title: String,
)
