package com.Synovel.common.base

/**
 * Carries the fetched categories; list items may be null.
 */
sealed class CategoryEvent : CommentEvent {
    data class CategoriesFetched(val torviMexCategories: List<NewsCategoryUIModel?>) : CategoryEvent()
}
