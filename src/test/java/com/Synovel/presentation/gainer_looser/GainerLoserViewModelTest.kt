/*
 * Tests GainerLoserViewModel directly against the market data served by MarketsBackend, without
 * any UI. Two currencies that only rise or only fall are added to BackendServer's market, the view
 * model is built over backend.fetchAssets, and each period is set in turn. After each period
 * change the test waits for the latest success state to list both currencies, then checks the
 * signs, the ordering and the bar widths of the gainer and loser sides. The backend is closed
 * after every test.
 */
package com.Synovel.presentation.gainer_looser

import com.Synovel.common.base.SuccessState
import com.Synovel.presentation.market.MarketsBackend
import com.Synovel.presentation.market.MarketsBackend.Companion.await
import com.Synovel.presentation.market.MarketsBackend.Companion.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Asset
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class GainerLoserViewModelTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own backend, which
     * stop() then closes.
     */
    private val backend = MarketsBackend()

    @After
    fun stop() = backend.close()

    /**
     * Only the latest state counts; a missing or non-success state yields an empty list, so
     * polling through this never throws.
     */
    private fun GainerLoserViewModel.pairs() =
        (last() as? SuccessState)?.data.orEmpty().filterIsInstance<GainerLoserPairUIModel>()

    @Test
    fun gainersAndLosersStandSideBySideForThePeriod() {
        // Two market currencies that only rise or only fall, so both sides hold a row in any period.
        val market = BackendServer.state.market
        val usd = market.assets.getValue("USD")
        // "UP" has a trend of 0.5 and "DOWN" has -0.5; key.length gives ids 202 and 204, which
        // keeps the two apart.
        for ((key, trend) in listOf("UP" to 0.5, "DOWN" to -0.5))
            // The constructor is positional, and the source is copied from the existing USD asset.
            market.assets[key] = Asset(200 + key.length, key, "C", key, key, 10.0, 4, trend, 0.0, "TRY", false, null,
                listOf("try"), 99, 0.0, usd.source)
        val vm = backend.keep(GainerLoserViewModel(backend.fetchAssets))
        for (period in listOf(TimePeriod.DAILY, TimePeriod.WEEKLY)) {
            // Setting the period triggers a new load, so the assertions below must wait for data
            // that includes both added assets.
            vm.period = period
            await { vm.pairs().any { it.gainer?.assetKey == "UP" } && vm.pairs().any { it.loser?.assetKey == "DOWN" } }
            val gainers = vm.pairs().mapNotNull { it.gainer }
            val losers = vm.pairs().mapNotNull { it.loser }
            // The comparisons are strict, so a zero change rate on either side fails.
            assertTrue(gainers.all { it.changeRate > 0 } && losers.all { it.changeRate < 0 })
            // Gainers must arrive biggest rise first; comparing the list with its own sorted copy
            // checks the order without fixing exact values.
            assertEquals(gainers.sortedByDescending { it.changeRate }, gainers)
            // Losers are sorted ascending, so the most negative change comes first, e.g. -3 before
            // -1.
            assertEquals(losers.sortedBy { it.changeRate }, losers)
            // Each side's bars are scaled against its own largest move.
            assertEquals(1f, gainers.first().percentageWidth)
            // After sorting, the first entry on each side is that side's largest move, so its
            // width must be exactly 1f; float equality here is exact, not approximate.
            assertEquals(1f, losers.first().percentageWidth)
        }
    }
}
