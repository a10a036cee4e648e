/*
 * Sealed UiState results for wallet analysis: each subclass carries one fetched payload, either
 * archive records, chart-ready entries for the MPAndroidChart pie and bar charts, or loosely typed
 * lists of objects.
 */
package com.Synovel.common.base

import com.Synovel.domain.model.wallet.WalletArchive
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry

sealed class WalletAnalyzesState : UiState {

    /**
     * Objects is typed as List<Any>, so a consumer must check element types at runtime before
     * using them.
     */
    data class WalletAnalyzesFetched(
        val walletArchive: List<WalletArchive>,
        val objects: List<Any>
    ) : WalletAnalyzesState()

    data class WalletAssetsFetched(
        val objects: List<Any>
    ) : WalletAnalyzesState()

    data class WalletLineChartFetched(
        val walletArchive: List<WalletArchive>
    ) : WalletAnalyzesState()

    data class WalletPieChartFetched(
        val walletPieEntries: List<PieEntry>
    ) : WalletAnalyzesState()

    data class WalletBarChartFetched(
        val walletBarEntries: List<BarEntry>,
        val labels: List<String>
    ) : WalletAnalyzesState()

}
