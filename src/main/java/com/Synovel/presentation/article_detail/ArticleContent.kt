/*
 * Holds an article's HTML body with its publish and update date strings.
 */
package com.Synovel.presentation.article_detail

data class ArticleContent(
    var content: String,
    var publishDate: String,
    var updateDate: String
)
