/*
 * Builds SearchViewModelV2 with the same parts its screen gets, over BackendServer and in-memory
 * Room databases, and checks searching, type filters, recent searches and the lists each
 * SearchActionType acts on. The converter and portfolio repositories are fields, so both view
 * models made in one test share them and the test can read them directly. The server starts before
 * each test and stops after it, when the ViewModelStore is also cleared. Results are read from the
 * last SuccessState replayed by events, whose data mixes SearchSectionTitle rows with AssetItem
 * rows.
 */
package com.Synovel.presentation.search

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.BackendUrl
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.network.ApiResultCallAdapterFactory
import com.Synovel.data.local.database.ConverterAssetDatabase
import com.Synovel.data.local.database.PortfolioAssetsDatabase
import com.Synovel.data.local.database.RecentSearchDatabase
import com.Synovel.data.local.database.VotedCommentDatabase
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.data.repository.ConverterAssetRepository
import com.Synovel.data.repository.PortfolioRepositoryImpl
import com.Synovel.data.repository.RecentSearchRepository
import com.Synovel.data.repository.SynovelRepositoryImpl
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.use_case.ToggleFavoriteUseCase
import com.Synovel.domain.use_case.remote.delete.DeletePortfolioAssetUseCase
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase
import com.Synovel.domain.use_case.remote.get.FetchPopularAssetsUseCase
import com.Synovel.domain.use_case.remote.post.AddAssetToPortfolioUseCase
import com.Synovel.presentation.StandInBackend.Companion.await as waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class SearchViewModelV2Test {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = ViewModelStore()
    private val converterAssets = ConverterAssetRepository(db<ConverterAssetDatabase>().converterAssetDao())
    private val portfolio = PortfolioRepositoryImpl(db<PortfolioAssetsDatabase>().assetDao())

    /**
     * Each call opens a new in-memory database, so no database is shared between repositories or
     * kept after the test.
     */
    private inline fun <reified T : androidx.room.RoomDatabase> db(): T =
        Room.inMemoryDatabaseBuilder(context, T::class.java).build()

    @Before
    fun start() {
        BackendServer.start()
    }

    @After
    fun stop() {
        store.clear()
        BackendServer.stop()
    }

    /** The view model as the component builds it for a screen opened with [type]. */
    private fun viewModel(type: SearchActionType): SearchViewModelV2 {
        val resources = ResourcesProvider(context)
        // BackendUrl.resolve points the service at the running BackendServer, and
        // ApiResultCallAdapterFactory turns responses into the results the repository expects.
        val api = Retrofit.Builder().baseUrl(BackendUrl.resolve("https://www.synovel.com/api/v12/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResultCallAdapterFactory.create(resources))
            .build().create(SynovelApi::class.java)
        val repository = SynovelRepositoryImpl(resources, api, db<VotedCommentDatabase>().votedCommentDao())
        return SearchViewModelV2(FetchAssetsUseCase(repository), FetchPopularAssetsUseCase(repository),
            ToggleFavoriteUseCase(portfolio, AddAssetToPortfolioUseCase(repository), DeletePortfolioAssetUseCase(repository, portfolio)),
            portfolio, RecentSearchRepository(db<RecentSearchDatabase>().recentSearchDao()), converterAssets,
            SavedStateHandle(mapOf("extra_search_action_type" to type)), Dispatchers.IO, Dispatchers.Main)
            .also { store.put(type.name, it) }
    }

    /**
     * An event that is not a SuccessState, or no event, reads as an empty list.
     */
    private fun SearchViewModelV2.items(): List<Any> = (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty()

    private fun SearchViewModelV2.assets() = items().filterIsInstance<AssetItem>()


    @Test
    fun aSearchFindsAssetsByNameAndRecordsTheChosenOne() {
        val vm = viewModel(SearchActionType.DEFAULT)
        // Popular assets are loaded first, so the search below does not race with them.
        waitUntil { vm.popularAssets.value.isNotEmpty() }
        // The padding and case show the query is normalised: "  euro " matches EUR and EURUSD.
        vm.onSearchSubmitted("  euro ")
        waitUntil { vm.assets().isNotEmpty() }
        assertEquals(listOf("EUR", "EURUSD"), vm.assets().map { it.assetKey })
        // The results come grouped under one section title for each asset type, here currencies
        // before pairs.
        assertEquals(listOf("C", "P"), vm.items().filterIsInstance<SearchSectionTitle>().map { it.assetType })

        // Filtering to type "P" leaves only the pair.
        vm.selectAssetType("P")
        waitUntil { vm.assets().map { it.assetKey } == listOf("EURUSD") }

        vm.addToRecentSearches(vm.assets().single())
        vm.onSearchSubmitted("")
        // An empty query shows the recent searches, headed by a RECENT section.
        waitUntil { vm.assets().map { it.assetKey } == listOf("EURUSD") }
        assertEquals("RECENT", (vm.items().first() as SearchSectionTitle).assetType)
        vm.clearAllRecentSearches()
        // Once cleared, the empty query shows nothing.
        waitUntil { vm.items().isEmpty() }
    }

    @Test
    fun aSearchWithNoMatchGivesAnEmptyList() {
        val vm = viewModel(SearchActionType.DEFAULT)
        vm.onSearchSubmitted("euro")
        waitUntil { vm.assets().isNotEmpty() }
        vm.onSearchSubmitted("qqqq")
        waitUntil { vm.items().isEmpty() }
        // The list is empty, yet the query itself is kept.
        assertEquals("qqqq", vm.currentQuery)
    }

    @Test
    fun theSameQueryTypedAgainAfterClearingSearchesAgain() {
        val vm = viewModel(SearchActionType.WALLET)
        vm.onSearchSubmitted("euro")
        waitUntil { vm.assets().isNotEmpty() }
        vm.onSearchSubmitted("")
        // Clearing the query empties the list before the same query is typed again.
        waitUntil { vm.items().isEmpty() }
        // Typed again a moment later, within the half second the search waits for typing to pause.
        Thread.sleep(200)
        vm.onSearchSubmitted("euro")
        waitUntil { vm.assets().isNotEmpty() }
    }

    @Test
    fun eachActionTypeActsOnItsOwnList() {
        val converter = viewModel(SearchActionType.CONVERTER)
        // A converter search does not load popular assets.
        assertTrue(!converter.shouldFetchPopularAssets())
        // The one-letter query "o" matches across many types, and the check below still finds only
        // convertible ones.
        converter.onSearchSubmitted("o")
        waitUntil { converter.assets().isNotEmpty() }
        // Only currencies, gold and coins can be converted (no THYAO, no Brent).
        assertEquals(setOf("C", "G", "D"), converter.assets().map { it.assetType }.toSet())
        var added: Boolean? = null
        converter.toggleConverterAsset(converter.assets().first { it.assetKey == "BTC" }) { added = it }
        // The callback alone is not enough; the list must also re-emit with BTC marked as
        // favorite.
        waitUntil { added == true && converter.assets().first { it.assetKey == "BTC" }.isFavorite }
        assertEquals(listOf("BTC"), runBlocking { converterAssets.getConverterAssetKeysFlow().first() })

        val favorite = viewModel(SearchActionType.FAVORITE)
        favorite.onSearchSubmitted("garanti")
        waitUntil { favorite.assets().isNotEmpty() }
        var done: Boolean? = null
        favorite.toggleFavorite(favorite.assets().single()) { done = it }
        waitUntil { done == true && favorite.assets().single().isFavorite }
        // A favorite goes into the portfolio repository and only there.
        assertEquals(listOf("GARAN"), runBlocking { portfolio.getAssets() }.map { it.assetKey })
        // The converter's list is not a watchlist.
        assertEquals(listOf("BTC"), runBlocking { converterAssets.getConverterAssetKeysInOrder() })
    }
}
