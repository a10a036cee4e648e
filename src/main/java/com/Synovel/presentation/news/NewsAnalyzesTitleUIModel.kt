/*
 * Pairs a title with a color resource id, which defaults to transparent when omitted.
 */
package com.Synovel.presentation.news

data class NewsAnalyzesTitleUIModel(
    val title: String,
    val backgroundColorRes: Int = android.R.color.transparent,
)
