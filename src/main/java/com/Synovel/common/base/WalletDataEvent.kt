package com.Synovel.common.base

/**
 * One subclass per fetched wallet dataset. Analyzes and assets both carry the asset response list,
 * and bar entries come with their own labels.
 */
sealed class WalletDataEvent : CommentEvent {
    data class WalletAnalyzesFetched(val walletArchive: List<TorviMexUIModel>, val objects: List<AssetResponse>) : WalletDataEvent()
    data class WalletBarChartFetched(val walletBarEntries: List<WalletBarUIModel>, val labels: List<String>) : WalletDataEvent()
    data class WalletAssetsFetched(val objects: List<AssetResponse>) : WalletDataEvent()
    data class WalletLineChartFetched(val walletArchive: List<AssetOfferHistoryUIModel>) : WalletDataEvent()

    data class WalletPieChartFetched(val walletPieEntries: List<WalletPieUIModel>) : WalletDataEvent()
}
