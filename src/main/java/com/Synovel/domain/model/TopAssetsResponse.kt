/*
 * Groups AssetTimeInterval results for currencies, stocks and crypto, and all three are required.
 */
package com.Synovel.domain.model

data class TopAssetsResponse(
    val currencies: AssetTimeInterval,
    val stocks: AssetTimeInterval,
    val crypto: AssetTimeInterval
)
