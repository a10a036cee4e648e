/*
 * Checks that HomeSettingsViewModel writes watchlist and section changes through to Room, the
 * server and the data store. The test signs in, copies the server's dashboard into an in-memory
 * Room portfolio and builds the view model. It then reverses the watchlist, deletes one asset,
 * hides a section and reverses the visible ones, waiting after each step for the change to show up
 * in storage.
 */
package com.Synovel.presentation.home_v2.settings

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.data.local.database.PortfolioAssetsDatabase
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.data.repository.PortfolioRepositoryImpl
import com.Synovel.domain.use_case.remote.delete.DeletePortfolioAssetUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.refactor.domain.use_case.remote.post.add_asset_to_portfolio.AddAssetsToPortfolioUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeSettingsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = StandInBackend(context)
    /**
     * The database is in memory, so each test instance starts with an empty portfolio.
     */
    private val portfolio = PortfolioRepositoryImpl(
        Room.inMemoryDatabaseBuilder(context, PortfolioAssetsDatabase::class.java).allowMainThreadQueries().build().assetDao()
    )

    private fun HomeSettingsViewModel.items() = (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty()

    /**
     * The cast fails the test if the dashboard request does not succeed.
     */
    private fun dashboard() = runBlocking { (backend.user.fetchDashboardAssets(null) as ApiSuccess).data.map { it.assetKey } }

    @Test
    fun watchlistReorderAndDeleteReachRoomAndTheServerAndSectionChangesPersist() {
        runBlocking {
            backend.signIn("settings-device", "ayse")
            // Every dashboard asset is seeded with type "C", and its key doubles as its name and
            // full name.
            portfolio.insertAllAssets(dashboard().map { PortfolioAssetEntity(it, "C", it, it, "", "") })
        }
        val vm = HomeSettingsViewModel(portfolio, DeletePortfolioAssetUseCase(backend.user, portfolio), AddAssetsToPortfolioUseCase(backend.user), backend.dataStore)
        // The view model has loaded all five seeded assets from Room.
        await { vm.items().filterIsInstance<PortfolioAssetEntity>().size == 5 }
        val assets = vm.items().filterIsInstance<PortfolioAssetEntity>()

        vm.reorderWatchlist(assets.reversed())
        // The reversed order must be saved to Room, and, as the next line checks, to the server's
        // dashboard.
        await { runBlocking { portfolio.getAssets() } == assets.reversed() }
        assertEquals(assets.reversed().map { it.assetKey }, dashboard())

        // The last of the original order is first in the reversed list, which is why the
        // expectations below drop(1).
        vm.removeAssetFromWatchlist(assets.last().assetKey)
        await { dashboard() == assets.reversed().drop(1).map { it.assetKey } }
        await { vm.items().filterIsInstance<PortfolioAssetEntity>() == assets.reversed().drop(1) }

        vm.setViewMode(1)
        vm.toggleSection("Temettüler")
        // Toggling a shown section hides it, and the item keeps its title with isHidden set.
        await { vm.items().filterIsInstance<HomeSectionItem>().any { it.title == "Temettüler" && it.isHidden } }
        val shown = vm.items().filterIsInstance<HomeSectionItem>().filterNot { it.isHidden }.map { it.title }
        // Only the visible titles are reordered, and hidden sections stay out of the list.
        vm.reorderSections(shown.reversed())
        await {
            // first() reads the stored config once; a default HomeSectionConfig is used when
            // nothing is stored yet.
            val saved = runBlocking { backend.dataStore.readJsonFlow("HOME_SECTION_CONFIG", HomeSectionConfig()).first() }
            // The stored config must hold both the new visible order and the hidden section.
            saved.getVisibleSections() == shown.reversed() && "Temettüler" in saved.getHiddenSections()
        }
    }
}
