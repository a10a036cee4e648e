package com.Synovel.presentation.news_analysis_detail.child

/**
 * Reactions section of the news analysis detail.
 *
 * @property reactions List of reaction UI models.
 * @property showCounts Whether reaction counts are shown.
 */
data class NewsReactionsUIModel(
    val uniqueId: String = "news_reactions",
    val reactions: List<Any> = emptyList(),
    val showCounts: Boolean = false,
)
