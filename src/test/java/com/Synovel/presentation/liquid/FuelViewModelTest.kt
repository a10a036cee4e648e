/*
 * Tests FuelViewModel and FuelActivity in Robolectric. fuel builds a view model over
 * backend.public and backend.dataStore and keeps it in store. items, province and prices read the
 * last SuccessState in the replay cache. A province picked without a district emits
 * ProvinceState.ProvinceUpdated with its districts instead of a SuccessState, so the tests check
 * the replay cache for that too. The picked place is stored in dataStore, so a second view model
 * in the same test opens on it.
 */
package com.Synovel.presentation.liquid

import android.view.View
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.base.ProvinceState
import com.Synovel.common.base.SuccessState
import com.Synovel.data.remote.dto.fuel.Districts
import com.Synovel.domain.model.fuel.LiquidDistributor
import com.Synovel.domain.use_case.remote.get.FetchFuelUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.liquid.adapter.FuelAdapter
import com.Synovel.presentation.liquid.adapter.models.LiquidDistributionUIModel
import com.Synovel.presentation.liquid.adapter.models.LiquidLineChart
import com.Synovel.presentation.liquid.adapter.models.LiquidSortType
import com.Synovel.presentation.liquid.adapter.models.SortDirection
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FuelViewModelTest {
    private val backend = StandInBackend(ApplicationProvider.getApplicationContext())
    private val store = ViewModelStore()

    @After
    fun stop() = store.clear()

    private fun fuel() = FuelViewModel(FetchFuelUseCase(backend.public), FetchAssetArchiveUseCase(backend.public), backend.dataStore)
        .also { store.put("vm${System.identityHashCode(it)}", it) }

    private fun FuelViewModel.items() = (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty()

    /**
     * Null until a SuccessState holding a LiquidDistributionUIModel has been replayed.
     */
    private fun FuelViewModel.province() = items().filterIsInstance<LiquidDistributionUIModel>().firstOrNull()?.province

    private fun FuelViewModel.prices() = items().filterIsInstance<LiquidDistributor>()

    @Test
    fun pricesChangeWithTheProvinceAndSortByDiesel() {
        val vm = fuel()
        // The view model opens on İstanbul Avrupa with the line chart as item 0.
        await { vm.province() == "İstanbul Avrupa" && vm.items().first() is LiquidLineChart }
        val istanbul = vm.prices().map { it.dieselPrice }

        // A province alone hands its districts to the picker; its district then brings its prices.
        vm.updateLocation(6, null)
        await { (vm.events.replayCache.lastOrNull() as? ProvinceState.ProvinceUpdated)?.districts?.isNotEmpty() == true }
        val district = (vm.events.replayCache.last() as ProvinceState.ProvinceUpdated).districts.first() as Districts
        vm.updateLocation(6, district.id)
        await { vm.province() == "Ankara" }
        // Every price row belongs to the chosen district.
        assertEquals(setOf(district.id), vm.prices().map { it.districtId }.toSet())
        assertNotEquals(istanbul.toSet(), vm.prices().map { it.dieselPrice }.toSet())

        // sortFuels reorders the shown rows at once, with no await needed: ascending, then
        // descending by dieselPrice.
        vm.sortFuels(LiquidSortType.DIESEL, SortDirection.ASC)
        assertEquals(vm.prices().map { it.dieselPrice }.sorted(), vm.prices().map { it.dieselPrice })
        vm.sortFuels(LiquidSortType.DIESEL, SortDirection.DESC)
        assertEquals(vm.prices().map { it.dieselPrice }.sortedDescending(), vm.prices().map { it.dieselPrice })
        // More than one row, so the order checks above compare real orderings.
        assertTrue(vm.prices().size > 1)

        // The picked place is kept for the next visit.
        val again = fuel()
        await { again.province() == "Ankara" }
    }

    @Test
    fun aProvincePickedWithoutADistrictListsItsPricesOnTheNextVisit() {
        val vm = fuel()
        await { vm.province() != null }
        // Province 6 with district 601 is shown as Ankara. Province 35 is then picked with no
        // district.
        vm.updateLocation(6, 601)
        await { vm.province() == "Ankara" }
        vm.updateLocation(35, null)
        await { (vm.events.replayCache.lastOrNull() as? ProvinceState.ProvinceUpdated)?.districts?.isNotEmpty() == true }
        val again = fuel()
        // The next view model opens on İzmir and still lists prices, though no district was
        // picked.
        await { again.province() == "İzmir" && again.prices().isNotEmpty() }
    }

    @Test
    fun theScreenListsPricesOnArrivalAndTheThreeMonthTabLoadsThreeMonths() {
        val screen = Robolectric.buildActivity(FuelActivity::class.java).setup().get()
        val list = screen.binding.liquidList
        // The chart, the place picker and the price rows take the space under the banner, down to the screen's bottom.
        await { list.childCount > 2 }
        // The list's bottom equals its parent's height, so it reaches the bottom of the screen.
        assertEquals((list.parent as View).height, list.bottom)
        // The interval tabs live in the first row, the chart row.
        val tabs = list.getChildAt(0).findViewById<TabLayout>(R.id.tabBarOperationType)
        val threeMonths = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "3A" }
        // single fails unless exactly one tab reads 3A.
        threeMonths.view.performClick()
        // Rereads item 0 on each poll, because the interval is read from whatever LiquidLineChart
        // the adapter holds at that moment.
        val chart = { (list.adapter as FuelAdapter).getItem(0) as LiquidLineChart }
        // Both the loaded chart's interval and the tab shown as selected must reflect the tap.
        await { chart().interval == GraphInterval.THREE_MONTHS && tabs.getTabAt(tabs.selectedTabPosition)!!.text == "3A" }
    }
}
