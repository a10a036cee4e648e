package com.Synovel.presentation.home_v2

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.base.SuccessState
import com.Synovel.common.socket.RealtimeSocket
import com.Synovel.common.socket.SocketConfigManager
import com.Synovel.data.local.database.PortfolioAssetsDatabase
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.data.repository.PortfolioRepositoryImpl
import com.Synovel.di.ServiceModule
import com.Synovel.domain.use_case.remote.get.FetchAverageFuelPricesUseCase
import com.Synovel.domain.use_case.remote.get.FetchDividendUseCase
import com.Synovel.domain.use_case.remote.get.FetchGarraDexEventUseCase
import com.Synovel.domain.use_case.remote.get.FetchIposUseCase
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase
import com.Synovel.domain.use_case.remote.get.FetchTopAssetsUseCase
import com.Synovel.domain.use_case.remote.get.FetchWalletsUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistViewMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class HomeViewModelV2Test {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = StandInBackend(context)
    private val portfolio = PortfolioRepositoryImpl(
        Room.inMemoryDatabaseBuilder(context, PortfolioAssetsDatabase::class.java).allowMainThreadQueries().build().assetDao()
    )
    private val socket: RealtimeSocket =
        ServiceModule.provideRealtimeSocket(ServiceModule.provideSocketOkHttpClient(ServiceModule.provideConnectionPool(), null), SocketConfigManager())

    @After
    fun tearDown() = runBlocking { socket.disconnect() }

    /** The view model as the component builds it, over the favourites [keys] (key to type). */
    private fun home(vararg keys: Pair<String, String>): HomeViewModelV2 {
        runBlocking {
            backend.signIn("home-device", "ayse")
            portfolio.insertAllAssets(keys.map { (key, type) -> PortfolioAssetEntity(key, type, key, "$key full", "", "") })
        }
        val api = backend.public
        return HomeViewModelV2(
            FetchWalletsUseCase(backend.user), FetchNewsAnalyzesUseCase(api), FetchIposUseCase(api), FetchDividendUseCase(api),
            FetchAverageFuelPricesUseCase(api), FetchGarraDexEventUseCase(api), FetchTopAssetsUseCase(api), portfolio,
            backend.dataStore, socket, SocketConfigManager(), Dispatchers.IO, Dispatchers.Main
        ).also { it.onResume() }
    }

    private fun HomeViewModelV2.items() = (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty()

    private fun HomeViewModelV2.rows() = items().filterIsInstance<WatchlistUIModel.WatchlistAssetUIModel>()

    private fun HomeViewModelV2.chips() = items().filterIsInstance<WatchlistUIModel.ChipsUIModel>().first { it.id == "Watchlist" }

    @Test
    fun favouritesShowTheirLivePricesAndEachSocketTickUpdatesTheRow() {
        val vm = home("USD" to "C", "EUR" to "C", "BTC" to "D")
        await { vm.rows().size == 3 && vm.rows().all { it.latestValue > 0 } }
        assertEquals(listOf("USD", "EUR", "BTC"), vm.rows().map { it.assetKey })
        assertEquals(listOf("Favoriler", "Döviz", "Kripto Para"), vm.chips().titles)
        val first = vm.rows().first().latestValueStr
        await { vm.rows().first().latestValueStr != first }
    }

    @Test
    fun sortViewModeAndPriceTypeReorderAndRestyleTheRows() {
        val vm = home("USD" to "C", "EUR" to "C", "BTC" to "D")
        await { vm.rows().size == 3 && vm.rows().all { it.latestValue > 0 } }

        vm.applySelectionFor(R.string.order, vm.getOptionsFor(R.string.order).indexOf(R.string.alphabetic_order_a_z))
        await { vm.rows().map { it.assetKey } == listOf("BTC", "EUR", "USD") }
        vm.applySelectionFor(R.string.order, vm.getOptionsFor(R.string.order).indexOf(R.string.value_decrease_order))
        await { vm.rows().map { it.latestValue } == vm.rows().map { it.latestValue }.sortedDescending() && vm.rows()[0].assetKey == "BTC" }

        val version = vm.rows().first().viewModeVersion
        vm.applySelectionFor(R.string.view, WatchlistViewMode.entries.indexOf(WatchlistViewMode.DETAILED_LIST))
        await { vm.rows().all { it.viewModeVersion > version } }
        assertEquals(WatchlistViewMode.DETAILED_LIST, vm.currentViewMode())
        assertEquals("DETAILED_LIST", runBlocking { backend.dataStore.readString("com.synovel.home.watchlist.view.mode") })

        vm.applySelectionFor(R.string.price_type, 1)
        await { vm.rows().first { it.assetKey == "USD" }.let { it.currentValueStr == it.bidStr } }
    }

    @Test
    fun theSelectedCategoryLosingItsLastAssetFallsBackToFavourites() {
        val vm = home("USD" to "C", "BTC" to "D")
        await { vm.rows().size == 2 }
        vm.setCategory("D")
        await { vm.rows().map { it.assetKey } == listOf("BTC") && vm.chips().selectedTitle == "Kripto Para" }

        runBlocking { portfolio.deleteAsset("BTC") }
        await { vm.rows().map { it.assetKey } == listOf("USD") }
        assertEquals("Favoriler", vm.chips().selectedTitle)
        assertEquals(listOf("Favoriler", "Döviz"), vm.chips().titles)
    }
}
