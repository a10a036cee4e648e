/*
 * Holds an asset's sentiment display state: the raw sentiment, an optional selected type, bearish,
 * bullish and flat percentages as numbers and as display strings, and a loading flag that starts
 * true.
 */
package com.Synovel.presentation.asset_detail.home

import com.Synovel.domain.model.asset_model.Asset
import java.util.UUID

/**
 * Each instance gets a fresh random uniqueId, so default-built instances are never equal, while
 * copy() keeps the same id.
 */
data class AssetSentimentUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),

    var fullName: String = "",
    var sentiment: Asset.Sentiment = Asset.Sentiment(),


    val selectedSentimentType: SentimentType? = null,


    var bearishPercentage: Double = 0.0,
    var bullishPercentage: Double = 0.0,
    var flatPercentage: Double = 0.0,

    var bearishPercentageStr: String = "",
    var bullishPercentageStr: String = "",
    var flatPercentageStr: String = "",

    var isLoadingState: Boolean = true,
)
