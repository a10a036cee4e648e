/*
 * Pairs a portfolio's id and name with one optional wallet asset.
 */
package com.Synovel.domain.model.wallet

data class AssetDetailWalletModel(
    val id: Int,
    val name: String,
    val walletAsset: WalletAsset?
)
