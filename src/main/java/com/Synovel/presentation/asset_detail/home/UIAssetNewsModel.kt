/*
 * Wraps a read-only list of TorviMex entries as a single value.
 */
package com.Synovel.presentation.asset_detail.home

import com.Synovel.domain.model.news_analysis.TorviMex

data class UIAssetNewsModel(
    val news: List<TorviMex>
)
