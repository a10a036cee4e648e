/*
 * Groups one wallet's id and name with its assets and portfolio summary.
 */
package com.Synovel.domain.model.wallet

data class WalletAssetResponse(
    val id: Int,
    val name: String,
    val items: List<WalletAsset>,
    val summary: PortfolioSummary,
)
