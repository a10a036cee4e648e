/*
 * Exercises MarketViewModel against the data that BackendServer serves. MarketsBackend builds each
 * view model and drives the main looper in await. Each test picks a tab and then polls the last
 * replayed state until the expected rows appear, because requests finish on their own threads. The
 * tests cover paging in pages of twenty, search, server-side sort, the source and sector filters,
 * the lira change of a copied ons row and live socket prices. The last test drives the same tab
 * and search through the real start screen.
 */
package com.Synovel.presentation.market

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import assetlist.AssetAdapter
import com.Synovel.R
import com.Synovel.common.base.AssetsState
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.market.MarketsBackend.Companion.await
import com.Synovel.presentation.market.MarketsBackend.Companion.last
import com.Synovel.presentation.market.model.MarketAssetUIModel
import com.Synovel.presentation.tap
import com.google.android.material.chip.ChipGroup
import net.lordevan.mobile.ads.api.EMAManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Asset
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class MarketViewModelTest {
    /**
     * A fresh MarketsBackend for each test instance, so stop closes that test's own view models
     * and socket.
     */
    private val backend = MarketsBackend()

    @After
    fun stop() = backend.close()

    /**
     * Reads only the latest replayed event. Anything other than AssetsLoaded, including no event
     * yet, gives an empty list, so an await keeps polling instead of failing.
     */
    private fun MarketViewModel.items() = (last() as? AssetsState.AssetsLoaded)?.assets.orEmpty()

    /**
     * Drops non-asset rows such as the pagination loader, so sizes count assets only.
     */
    private fun MarketViewModel.assets() = items().filterIsInstance<MarketAssetUIModel>()

    private fun MarketViewModel.keys() = assets().map { it.assetKey }

    @Test
    fun aTabListsItsAssetsAndPagesOnScroll() {
        // Twenty-two more stocks, so the stock tab holds more than one page of twenty.
        val market = BackendServer.state.market
        val thy = market.assets.getValue("THYAO")
        // The stock tab already lists four assets, as the sector test sees. With these 22 it holds
        // 26: a full first page of 20 and a short second page of 6.
        repeat(22) { n ->
            market.assets["HS$n"] = Asset(100 + n, "HS$n", "S", "HS$n", "Hisse $n", 10.0 + n, 2, 0.1, 1.0, "TRY",
                false, 4, listOf("hs"), 99, 1e6, thy.source)
        }
        val vm = backend.market()
        vm.setSelectedTab(MarketTab.STOCK)
        await { vm.assets().size == 20 }
        // While more pages may follow, the list ends in a loader row.
        assertTrue(vm.items().last() is PaginationLoadingUIModel)
        vm.loadNextPage()
        await { vm.assets().size == 26 }
        assertTrue(vm.items().none { it is PaginationLoadingUIModel })
        // The two pages don't overlap: 26 rows carry 26 distinct keys.
        assertEquals(26, vm.keys().toSet().size)
        // The last page was short, so scrolling further asks for nothing more.
        vm.loadNextPage()
        assertEquals(26, vm.assets().size)
    }

    @Test
    fun searchInATabNarrowsTheListAndAnEmptyQueryRestoresIt() {
        val vm = backend.market()
        vm.setSelectedTab(MarketTab.CURRENCY)
        await { vm.keys().size == 4 }
        // A lower-case query is expected to match the EUR key, so the match ignores case.
        vm.setSearch("eur")
        await { vm.keys() == listOf("EUR") }
        // A whitespace-only query counts as no query and brings back all four rows.
        vm.setSearch("  ")
        await { vm.keys().size == 4 }
    }

    @Test
    fun aSortOrdersOnTheServerAndSourceAndSectorFiltersNarrowTheList() {
        val vm = backend.market()
        vm.setSelectedTab(MarketTab.CURRENCY)
        await { vm.keys().size == 4 && vm.getSourceOptions().isNotEmpty() }
        // The order option is chosen by its position in the value options, found by the string
        // resource for descending value.
        vm.selectOption(R.string.order, vm.getValueOptions(R.string.order).indexOf(R.string.value_decrease_order))
        // The list is waited on until it is ordered by latestValue from high to low. The test
        // itself sorts nothing.
        await { vm.keys().size == 4 && vm.assets().map { it.latestValue } == vm.assets().map { it.latestValue }.sortedDescending() }
        assertEquals("GBP", vm.keys().first())

        // Index 0 is "all"; a bank's list holds its own quotes of the same currencies.
        vm.selectOption(R.string.sources, vm.getSourceOptions().indexOf("Ziraat Bankası") + 1)
        // That source's quotes are keyed with a -1 suffix, so every key ending that way means only
        // that source is listed.
        await { vm.keys().isNotEmpty() && vm.keys().all { it.endsWith("-1") } }
        assertEquals(vm.keys().size, 4)

        vm.setSelectedTab(MarketTab.STOCK)
        await { vm.keys().size == 4 && vm.getSectorOptions().isNotEmpty() }
        // As with sources, +1 skips the all entry at index 0.
        vm.selectOption(R.string.sector, vm.getSectorOptions().indexOf("Savunma") + 1)
        await { vm.keys() == listOf("ASELS") }
    }

    @Test
    fun onsGoldShownInLiraTakesItsChangeInLira() {
        val market = BackendServer.state.market
        val ons = market.assets.getValue("ONS")
        // Copies ONS under the key ons with the id 200. The two arguments after the quote currency
        // are set to false and null, and every other field is copied.
        market.assets["ons"] = Asset(200, "ons", ons.type, ons.name, ons.full, ons.base, ons.d, ons.trend, ons.vol, ons.quote,
            false, null, ons.img, ons.pop, ons.shares, ons.source)
        val vm = backend.market()
        vm.setSelectedTab(MarketTab.GOLD)
        await { vm.keys().contains("ons") }
        // setCurrency takes the enum's ordinal.
        vm.setCurrency(CurrencyValueType.TRY.ordinal)
        await { vm.assets().all { it.currencyValueType == CurrencyValueType.TRY } }
        val row = vm.assets().first { it.assetKey == "ons" }
        // With a delta of 0.0 the two amounts must be exactly equal.
        assertEquals(row.changeAmountTry, row.currentChangeAmount, 0.0)
    }

    @Test
    fun liveSocketPricesReplaceTheListedOnes() {
        val vm = backend.market()
        vm.setSelectedTab(MarketTab.CURRENCY)
        await { vm.keys().size == 4 }
        // The socket's values carry the price sign, the listed ones do not.
        await { vm.assets().any { it.assetKey == "USD" && it.latestValueStr.startsWith("₺") } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aCategoryChipTappedOnTheMarketsTabSwitchesItsListAndItsSearchFieldNarrowsIt() {
        StandInBackend.deviceId("markets-screen")
        val activity = Robolectric.buildActivity(InitialActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        activity.findViewById<View>(R.id.action_market).performClick()
        // These are lambdas, so each read finds the view currently in the hierarchy.
        val chips = { activity.findViewById<ChipGroup>(R.id.cgTabs) }
        val listed = { (activity.findViewById<RecyclerView>(R.id.rvAssets).adapter as AssetAdapter).currentList.filterIsInstance<MarketAssetUIModel>() }
        // More than two chips means the tab row is built.
        StandInBackend.await { (chips()?.childCount ?: 0) > 2 && listed().isNotEmpty() }
        // Popular first; the second chip is currency, whose four rows fill a phone's screen.
        chips().getChildAt(1).performClick()
        StandInBackend.await { listed().size == 4 && listed().all { it.assetType == "C" } }
        val search = activity.findViewById<EditText>(R.id.etSearch)
        search.tap()
        search.setText("eur")
        StandInBackend.await { listed().map { it.assetKey } == listOf("EUR") }
        // Stops the process-wide ads SDK that the start screen started.
        EMAManager.shutdown()
    }
}
