/*
 * Category event; as a data class, equal category lists make equal events.
 */
package com.Synovel.common.base

import com.Synovel.domain.model.news_analysis.TorviMexCategory

/**
 * Carries the fetched categories.
 */
sealed class CategoryEvent : CommentEvent {
    data class CategoriesFetched(val categories: List<TorviMexCategory>) : CategoryEvent()
}
