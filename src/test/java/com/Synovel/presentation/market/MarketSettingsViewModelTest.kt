/*
 * Tests that MarketSettingsViewModel and the market view model share tab settings through
 * MarketsBackend's dataStore. Hiding and reordering tabs in settings reach market.tabConfigFlow,
 * and a new settings view model reads the stored order back. rows keeps the MarketTabUIModel items
 * of the last SuccessState.
 */
package com.Synovel.presentation.market

import com.Synovel.common.base.SuccessState
import com.Synovel.presentation.market.MarketsBackend.Companion.await
import com.Synovel.presentation.market.MarketsBackend.Companion.last
import com.Synovel.presentation.market.settings.MarketSettingsViewModel
import com.Synovel.presentation.market.settings.MarketTabUIModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketSettingsViewModelTest {
    private val backend = MarketsBackend()

    /**
     * Closes the backend after each test.
     */
    @After
    fun stop() = backend.close()

    private fun MarketSettingsViewModel.rows() =
        (last() as? SuccessState)?.data.orEmpty().filterIsInstance<MarketTabUIModel>()

    @Test
    fun hidingATabInSettingsDropsItFromTheMarketTabsAndTheOrderIsKept() {
        val market = backend.market()
        // The market starts with every tab, in entries order.
        await { market.tabConfigFlow.value == MarketTab.entries }
        market.setSelectedTab(MarketTab.GOLD)
        val settings = backend.keep(MarketSettingsViewModel(backend.dataStore))
        await { settings.rows().size == MarketTab.entries.size }

        settings.toggleTabVisibility("GOLD")
        // Hiding GOLD moves it to the end of the settings rows with isHidden true.
        await { settings.rows().last() == MarketTabUIModel("GOLD", MarketTab.GOLD.titleRes, isHidden = true) }
        await { MarketTab.GOLD !in market.tabConfigFlow.value }
        // The hidden tab was the selected one, so the market falls back to popular.
        assertEquals(MarketTab.POPULAR, market.getSelectedTab())

        // The new order names only the visible tabs. The hidden GOLD is left out.
        settings.reorderVisibleTabs(listOf("STOCK", "POPULAR", "CURRENCY", "COIN", "COMMODITY"))
        val expected = listOf(MarketTab.STOCK, MarketTab.POPULAR, MarketTab.CURRENCY, MarketTab.COIN, MarketTab.COMMODITY)
        await { market.tabConfigFlow.value == expected }
        // A new settings screen reads the same order back, the hidden tab last.
        val again = backend.keep(MarketSettingsViewModel(backend.dataStore))
        // The new view model lists the stored visible order, then GOLD.
        await { again.rows().map { it.name } == expected.map { it.name } + "GOLD" }
    }
}
