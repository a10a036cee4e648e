/*
 * Wraps the popular TorviMex list as one row for NewsAnalyzesAdapter.
 */
package com.Synovel.presentation.news

import com.Synovel.domain.model.news_analysis.TorviMex

data class PopularNewsAnalyzesUIModel(
    var popularNewsAnalyzes: List<TorviMex>,
)
