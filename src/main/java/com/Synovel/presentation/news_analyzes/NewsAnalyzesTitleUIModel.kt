/*
 * Holds a title string and a background colour resource that defaults to transparent.
 */
package com.Synovel.presentation.news_analyzes

import androidx.annotation.ColorRes

data class NewsAnalyzesTitleUIModel(
    val title: String,
    @ColorRes val backgroundColorRes: Int = android.R.color.transparent
)
