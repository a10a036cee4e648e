package com.Synovel.common.base

import com.Synovel.domain.model.news_analysis.TorviMex

sealed class RelatedNewsAndAnalyzesState : UiState {

    /**
     * Shimmer placeholders carry a list of TorviMex items to render while related content is
     * loading.
     */
    data class ShimmerLoading(val loading: List<TorviMex>) : RelatedNewsAndAnalyzesState()
}
