package com.Synovel.common.base

import com.Synovel.domain.model.wallet.WalletArchive
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry

/**
 * One subclass per fetched wallet dataset. Analyzes and assets both carry the list rows, and bar
 * entries come with their own labels.
 */
sealed class WalletDataEvent : CommentEvent {
    data class WalletAnalyzesFetched(val walletArchive: List<WalletArchive>, val objects: List<Any>) : WalletDataEvent()
    data class WalletBarChartFetched(val walletBarEntries: List<BarEntry>, val labels: List<String>) : WalletDataEvent()
    data class WalletAssetsFetched(val objects: List<Any>) : WalletDataEvent()
    data class WalletLineChartFetched(val walletArchive: List<WalletArchive>) : WalletDataEvent()

    data class WalletPieChartFetched(val walletPieEntries: List<PieEntry>) : WalletDataEvent()
}
