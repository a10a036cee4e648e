package com.Synovel.common.utils

/**
 * Fixed default id makes every default instance equal.
 */
data class PaginationLoadingUIModel(val id: String = "pagination_loading") {
}

/**
 * The name the paged lists add their footer under.
 */
typealias LoadingItem = PaginationLoadingUIModel
