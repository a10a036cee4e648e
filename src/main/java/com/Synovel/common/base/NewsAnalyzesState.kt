/*
 * Sealed UiState hierarchy whose single case carries fetched TorviMexCategory values as a list.
 */
package com.Synovel.common.base

import com.Synovel.domain.model.news_analysis.TorviMexCategory

sealed class NewsAnalyzesState : UiState {
    data class CategoriesFetched(val torviMexCategories: List<TorviMexCategory>) :
        NewsAnalyzesState()
}
