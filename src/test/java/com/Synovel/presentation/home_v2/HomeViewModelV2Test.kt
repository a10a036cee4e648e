/*
 * Tests HomeViewModelV2 under Robolectric. The view model is built over real fetch use cases on
 * StandInBackend, a Room in-memory portfolio repository and a realtime socket from ServiceModule.
 * Each test seeds favourites through home(), which signs in, inserts portfolio rows and calls
 * onResume. Each test then polls with await until the latest SuccessState replayed from events
 * holds the expected rows. Some tests also attach a HomeAdapter to a RecyclerView in a Robolectric
 * activity and resubmit the latest items on every poll, so the shown text follows the view model.
 * tearDown clears the wallet flag and disconnects the socket, so the next test starts without a
 * wallet or a connection.
 */
package com.Synovel.presentation.home_v2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.base.SuccessState
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.socket.RealtimeSocket
import com.Synovel.common.socket.SocketConfigManager
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.viewholders.AssetDetailedViewHolder
import com.Synovel.data.local.database.PortfolioAssetsDatabase
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.data.repository.PortfolioRepositoryImpl
import com.Synovel.databinding.ItemWatchlistAssetListItemBinding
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
import com.Synovel.presentation.home_v2.settings.HomeSectionConfig
import com.Synovel.presentation.home_v2.settings.HomeSettingsViewModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistViewMode
import com.Synovel.domain.use_case.remote.delete.DeletePortfolioAssetUseCase
import com.Synovel.refactor.domain.use_case.remote.post.add_asset_to_portfolio.AddAssetsToPortfolioUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelV2Test {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = StandInBackend(context)
    /**
     * Main-thread queries are allowed because home() and the tests call the repository inside
     * runBlocking on the test thread.
     */
    private val portfolio = PortfolioRepositoryImpl(
        Room.inMemoryDatabaseBuilder(context, PortfolioAssetsDatabase::class.java).allowMainThreadQueries().build().assetDao()
    )
    /**
     * The same socket instance is handed to every view model this test class builds, and tearDown
     * disconnects it after each test.
     */
    private val socket: RealtimeSocket =
        ServiceModule.provideRealtimeSocket(ServiceModule.provideSocketOkHttpClient(ServiceModule.provideConnectionPool(), null), SocketConfigManager())

    /**
     * AppSessionState.isWalletExist is assigned like a global, so a test that sets it must reset
     * it here or later tests would start with a wallet.
     */
    @After
    fun tearDown() = runBlocking { AppSessionState.isWalletExist = false; socket.disconnect() }

    /** The view model as the component builds it, over the favourites [keys] (key to type). */
    private fun home(vararg keys: Pair<String, String>): HomeViewModelV2 {
        // Signing in and inserting both finish before the view model is built, so its first load
        // already has the favourites. Each key fills the entity's first and third fields and gets
        // "key full" as the fourth; for example USD to C becomes (USD, C, USD, "USD full", …).
        runBlocking {
            backend.signIn("home-device", "ayse")
            portfolio.insertAllAssets(keys.map { (key, type) -> PortfolioAssetEntity(key, type, key, "$key full", "", "") })
        }
        // Only FetchWalletsUseCase takes backend.user; every other fetch use case shares
        // backend.public.
        val api = backend.public
        // The two dispatchers go in the order IO, then Main. onResume runs before the view model
        // is returned, so each test starts from a resumed state.
        return HomeViewModelV2(
            FetchWalletsUseCase(backend.user), FetchNewsAnalyzesUseCase(api), FetchIposUseCase(api), FetchDividendUseCase(api),
            FetchAverageFuelPricesUseCase(api), FetchGarraDexEventUseCase(api), FetchTopAssetsUseCase(api), portfolio,
            backend.dataStore, socket, SocketConfigManager(), Dispatchers.IO, Dispatchers.Main
        ).also { it.onResume() }
    }

    /**
     * Reads only the last replayed event. While it is not a SuccessState the result is an empty
     * list, so await keeps polling instead of failing.
     */
    private fun HomeViewModelV2.items() = (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty()

    /**
     * Keeps only the asset rows and drops headers, chips and other section models.
     */
    private fun HomeViewModelV2.rows() = items().filterIsInstance<WatchlistUIModel.WatchlistAssetUIModel>()

    /** The home list as the fragment shows it: each emission submitted to the adapter. */
    private fun HomeViewModelV2.shownIn(adapter: HomeAdapter): RecyclerView {
        // The activity is fully set up so that the RecyclerView set as its content gets laid out,
        // which findViewHolderForAdapterPosition needs. Submitting items to the adapter is left to
        // the caller.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return RecyclerView(activity).also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
            activity.setContentView(it)
        }
    }

    /**
     * When no row has this key, indexOfFirst gives -1 and no holder is found. A row that is not
     * laid out yet also gives null.
     */
    private fun RecyclerView.holderOf(key: String) = findViewHolderForAdapterPosition(
        (adapter as HomeAdapter).currentList.indexOfFirst { (it as? WatchlistUIModel.WatchlistAssetUIModel)?.assetKey == key })

    /**
     * Null until the row's holder exists, which lets await keep comparing until it is bound.
     */
    private fun RecyclerView.valueOf(key: String) = holderOf(key)?.let { ItemWatchlistAssetListItemBinding.bind(it.itemView).valueText.text.toString() }

    /**
     * first throws if no chips model has id "Watchlist", so call it only after await has seen the
     * rows.
     */
    private fun HomeViewModelV2.chips() = items().filterIsInstance<WatchlistUIModel.ChipsUIModel>().first { it.id == "Watchlist" }

    @Test
    fun favouritesShowTheirLivePricesAndEachSocketTickUpdatesTheRow() {
        // Three favourites: two of type C and one of type D.
        val vm = home("USD" to "C", "EUR" to "C", "BTC" to "D")
        await { vm.rows().size == 3 && vm.rows().all { it.latestValue > 0 } }
        assertEquals(listOf("USD", "EUR", "BTC"), vm.rows().map { it.assetKey })
        // "Favoriler" leads, then one chip per favourite type, with C before D.
        assertEquals(listOf("Favoriler", "Döviz", "Kripto Para"), vm.chips().titles)
        val adapter = HomeAdapter().apply { viewMode = WatchlistViewMode.LIST }
        val list = vm.shownIn(adapter)
        // Each poll resubmits the latest items, because nothing else forwards emissions to this
        // adapter.
        await { adapter.submitList(vm.items()); list.valueOf("USD") == vm.rows().first().latestValueStr }
        val shown = list.valueOf("USD")
        // Passes only when the shown USD value differs from the recorded one and again matches the
        // model, which means a newer price reached the row.
        await { adapter.submitList(vm.items()); list.valueOf("USD").let { it != shown && it == vm.rows().first().latestValueStr } }
    }

    @Test
    fun aUserWithAWalletAlsoSeesTheFavouritesLive() {
        // Set before home() so the view model is built with a wallet present; tearDown resets it.
        AppSessionState.isWalletExist = true
        val vm = home("USD" to "C")
        await { vm.rows().singleOrNull()?.latestValue?.let { it > 0 } == true }
    }

    @Test
    fun sortViewModePriceTypeAndPeriodReorderRestyleAndPersist() {
        val vm = home("USD" to "C", "EUR" to "C", "BTC" to "D")
        await { vm.rows().size == 3 && vm.rows().all { it.latestValue > 0 } }

        // Options are found by their string resource and applied by index, so the test does not
        // depend on the option order.
        vm.applySelectionFor(R.string.order, vm.getOptionsFor(R.string.order).indexOf(R.string.alphabetic_order_a_z))
        // A to Z puts BTC, EUR, USD.
        await { vm.rows().map { it.assetKey } == listOf("BTC", "EUR", "USD") }
        vm.applySelectionFor(R.string.order, vm.getOptionsFor(R.string.order).indexOf(R.string.value_decrease_order))
        // Only the descending order of latest values is checked, plus BTC coming first among these
        // three.
        await { vm.rows().map { it.latestValue } == vm.rows().map { it.latestValue }.sortedDescending() && vm.rows()[0].assetKey == "BTC" }

        // After the view switch, every row's viewModeVersion must rise above this value, which
        // shows every row was re-emitted.
        val version = vm.rows().first().viewModeVersion
        // The view option index is the mode's position in WatchlistViewMode.entries.
        vm.applySelectionFor(R.string.view, WatchlistViewMode.entries.indexOf(WatchlistViewMode.DETAILED_LIST))
        await { vm.rows().all { it.viewModeVersion > version } }
        assertEquals(WatchlistViewMode.DETAILED_LIST, vm.currentViewMode())
        val adapter = HomeAdapter().apply { viewMode = vm.currentViewMode() }
        val list = vm.shownIn(adapter)
        // Built with the model's current mode, the adapter binds the BTC row with the detailed
        // holder.
        await { adapter.submitList(vm.items()); list.holderOf("BTC") is AssetDetailedViewHolder }
        // The chosen mode is stored by enum name under this key.
        assertEquals("DETAILED_LIST", runBlocking { backend.dataStore.readString("com.synovel.home.watchlist.view.mode") })

        // Price type option 1 makes USD's current value text equal its bid text.
        vm.applySelectionFor(R.string.price_type, 1)
        await { vm.rows().first { it.assetKey == "USD" }.let { it.currentValueStr == it.bidStr } }

        // The time option index equals the AssetPriceChange ordinal.
        vm.applySelectionFor(R.string.time, AssetPriceChange.WEEKLY.ordinal)
        // Both conditions must hold: every row carries the weekly change and the choice is stored
        // as "WEEKLY".
        await { vm.rows().all { it.priceChange == AssetPriceChange.WEEKLY } &&
            runBlocking { backend.dataStore.readString("com.synovel.home.asset.price.change") } == "WEEKLY" }
    }

    @Test
    fun theSelectedCategoryLosingItsLastAssetFallsBackToFavourites() {
        val vm = home("USD" to "C", "BTC" to "D")
        await { vm.rows().size == 2 }
        // Selecting category D narrows the rows to BTC and selects the "Kripto Para" chip.
        vm.setCategory("D")
        await { vm.rows().map { it.assetKey } == listOf("BTC") && vm.chips().selectedTitle == "Kripto Para" }

        // Deleted straight from the repository; the view model only sees it through its portfolio
        // updates.
        runBlocking { portfolio.deleteAsset("BTC") }
        await { vm.rows().map { it.assetKey } == listOf("USD") }
        // The empty D category falls back to the "Favoriler" chip.
        assertEquals("Favoriler", vm.chips().selectedTitle)
        // The D chip disappears once no favourite has that type.
        assertEquals(listOf("Favoriler", "Döviz"), vm.chips().titles)
    }

    @Test
    fun theFuelSectionShowsTheAveragesOfTheDefaultProvince() {
        val vm = home("USD" to "C")
        // Nothing stored picks the app's default province (1), whose name heads the averages the section lists.
        await { vm.items().filterIsInstance<WatchlistUIModel.HomeFuelAverageUIModel>().any { it.dieselPriceStr.any(Char::isDigit) } }
        // single() also requires exactly one fuel header.
        assertEquals("İstanbul Avrupa", vm.items().filterIsInstance<WatchlistUIModel.FuelHeaderUIModel>().single().title)
    }

    @Test
    fun sectionsShowInTheOrderAndVisibilityTheSettingsSaved() {
        val vm = home("USD" to "C")
        // The settings view model shares the portfolio repository and the data store with the home
        // view model, so its changes reach the home list.
        val settings = HomeSettingsViewModel(portfolio, DeletePortfolioAssetUseCase(backend.user, portfolio), AddAssetsToPortfolioUseCase(backend.user), backend.dataStore)
        // Waits until a section config has been stored, so the toggles below act on a saved
        // config.
        await { runBlocking { backend.dataStore.readString("HOME_SECTION_CONFIG") }.isNotEmpty() }
        (HomeSectionConfig.DEFAULT_SECTIONS - setOf("Halka Arzlar", "Temettüler")).forEach(settings::toggleSection)
        // After every default section except these two is toggled, only they remain, here with
        // dividends first.
        settings.reorderSections(listOf("Temettüler", "Halka Arzlar"))
        // Section headers are compared by their title resources.
        fun headers() = vm.items().filterIsInstance<WatchlistUIModel.WatchlistHeaderUIModel>().map { it.titleRes }
        await { headers() == listOf(R.string.dividend, R.string.ipos) }

        // Reordering alone, with no toggles, must swap the two headers.
        settings.reorderSections(listOf("Halka Arzlar", "Temettüler"))
        await { headers() == listOf(R.string.ipos, R.string.dividend) }
    }
}
