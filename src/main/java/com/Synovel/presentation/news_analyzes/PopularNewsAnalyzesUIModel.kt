/*
 * Holds the list of TorviMex items shown as popular, and the property can be reassigned.
 */
package com.Synovel.presentation.news_analyzes

import com.Synovel.domain.model.news_analysis.TorviMex

data class PopularNewsAnalyzesUIModel(
    var popularNewsAnalyzes: List<TorviMex>,
)
