package com.Synovel.presentation.asset_detail.home

import com.Synovel.domain.model.news_analysis.TorviMex

/**
 * The news section of an asset's detail page.
 */
data class NewsState(val news: List<TorviMex>)
