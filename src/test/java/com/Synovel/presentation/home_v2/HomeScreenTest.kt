/*
 * Tests the launcher's home tab, the favourite action in the asset detail, home settings and
 * search under Robolectric against BackendServer. home builds InitialActivity from a launcher
 * intent and waits until the watchlist holds the five starting keys, so every test that calls it
 * begins from the same list. watchlist, rowOf and viewOf read HomeAdapter's current list and
 * scroll a row into view before taking its view holder. Tests that open other screens build them
 * from the next started Intent of the shadow activity. stopAds shuts down the ads SDK and drains
 * the main looper after each test.
 */
package com.Synovel.presentation.home_v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.databinding.ItemHomeWalletsBinding
import com.Synovel.databinding.ItemLayoutSearchAssetBinding
import com.Synovel.databinding.ItemWatchlistAssetListItemBinding
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.home_v2.settings.EditWatchlistAdapter
import com.Synovel.presentation.home_v2.settings.HomeSectionItem
import com.Synovel.presentation.home_v2.settings.HomeSettingsActivity
import com.Synovel.presentation.home_v2.wallet.WalletsViewHolder
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.initial.NavigationTab
import com.Synovel.presentation.search.SearchActivityV2
import com.Synovel.presentation.search.SearchAdapter
import com.Synovel.presentation.tap
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import net.lordevan.mobile.ads.api.EMAManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun start() {
        BackendServer.start()
        // Robolectric's device has no ANDROID_ID, which the app takes as its device id.
        StandInBackend.deviceId("home-screen")
    }

    @After
    fun stopAds() {
        // The launcher starts the ads SDK, which lives on in the process.
        EMAManager.shutdown()
        // Idling after shutdown runs anything the shutdown posted to the main thread before the
        // next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The launcher's home tab, once its watchlist holds the new user's dashboard. */
    private fun home(): Pair<InitialActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(InitialActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvHome)
        // Five keys in this order are the dashboard a new user gets.
        await { list.watchlist() == listOf("USD", "EUR", "GA", "BTC", "XU100") }
        return activity to list
    }

    /**
     * Chips, wallets, lists and other non-asset rows are dropped, leaving only the watchlist
     * assets' keys in list order.
     */
    private fun RecyclerView.watchlist() = (adapter as? HomeAdapter)?.currentList.orEmpty()
        .filterIsInstance<WatchlistUIModel.WatchlistAssetUIModel>().map { it.assetKey }

    /** The row of [key], scrolled into view (the list keeps its place while the favourites arrive above it). */
    private fun RecyclerView.rowOf(key: String): View? {
        // The index is looked up on each call, since favourites arriving above the row move it.
        val index = (adapter as HomeAdapter).currentList.indexOfFirst { (it as? WatchlistUIModel.WatchlistAssetUIModel)?.assetKey == key }
        scrollToPosition(index)
        // Null until the scrolled row is laid out, which lets callers retry with await.
        return findViewHolderForAdapterPosition(index)?.itemView
    }

    @Test
    fun theDashboardsFavouritesAreListedWithPricesAndARowOpensTheAssetDetail() {
        val (activity, list) = home()
        await { list.rowOf("USD") != null }
        // Only a digit is looked for, so the price format does not matter.
        assertTrue(ItemWatchlistAssetListItemBinding.bind(list.rowOf("USD")!!).valueText.text.any { it.isDigit() })

        list.rowOf("USD")!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AssetDetailActivity::class.java.name, opened.component?.className)
        assertEquals("USD", opened.getStringExtra("assetDetailAssetKeyParam"))
    }

    /** The view of the first row of the home list that is a [T], scrolled into view. */
    private inline fun <reified T> RecyclerView.viewOf(): View? {
        val index = (adapter as HomeAdapter).currentList.indexOfFirst { it is T }
        scrollToPosition(index)
        return findViewHolderForAdapterPosition(index)?.itemView
    }

    @Test
    fun aWatchlistCategoryChipShowsOnlyThatCategorysAssets() {
        val (_, list) = home()
        await { list.viewOf<WatchlistUIModel.ChipsUIModel>()?.findViewById<ChipGroup>(R.id.cgAssetCategory) != null }
        val chips = list.viewOf<WatchlistUIModel.ChipsUIModel>()!!.findViewById<ChipGroup>(R.id.cgAssetCategory)
        // After the Altın chip is clicked, GA is the only watchlist asset left.
        chips.children.first { (it as Chip).text == "Altın" }.performClick()
        await { list.watchlist() == listOf("GA") }
    }

    @Test
    fun aRisingListShowsSeveralAssetsSideBySide() {
        val (_, list) = home()
        val rising = { list.viewOf<WatchlistUIModel.ListAssetsUIModel>()?.findViewById<RecyclerView>(R.id.rvListAssets) }
        // More than one child means the horizontal list has laid out at least two cards.
        await { (rising()?.childCount ?: 0) > 1 }
        // The second card starts inside the list's width, so two cards share the screen rather
        // than each taking a full width.
        assertTrue(rising()!!.getChildAt(1).left < rising()!!.width)
    }

    @Test
    fun anAssetStarredInItsDetailJoinsTheWatchlistAndUnstarringTakesItOff() {
        val (_, list) = home()
        val detail = Robolectric.buildActivity(AssetDetailActivity::class.java,
            Intent(context, AssetDetailActivity::class.java).putExtra("assetDetailAssetKeyParam", "GBP")).setup().get()
        await { detail.binding.tabLayout.tabCount > 1 }

        // The same menu action toggles: the first call adds GBP to the watchlist, and the second
        // takes it off again, bringing back the five starting keys.
        detail.binding.toolbar.menu.performIdentifierAction(R.id.menu_add_favorite, 0)
        await { "GBP" in list.watchlist() }
        detail.binding.toolbar.menu.performIdentifierAction(R.id.menu_add_favorite, 0)
        await { list.watchlist() == listOf("USD", "EUR", "GA", "BTC", "XU100") }
    }

    /** Where a finger taps the tab titled [title]. */
    private fun TabLayout.tabView(title: String) = (0 until tabCount).map { getTabAt(it)!! }.first { it.text == title }.view

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun assetsStarredInAManyResultSearchFromHomeSettingsJoinTheWatchlistAndItsSectionsTabStillOpens() {
        val (activity, list) = home()
        // The home fragment is found under NavigationTab.HOME's tag.
        val home = activity.supportFragmentManager.findFragmentByTag(NavigationTab.HOME.tag()) as HomeFragment
        home.binding.toolbar.menu.performIdentifierAction(R.id.menu_settings, 0)
        val sheetRow = { home.childFragmentManager.findFragmentByTag("ContentBottomSheet")?.view
            ?.findViewById<RecyclerView>(R.id.rvContent)?.findViewHolderForAdapterPosition(0)?.itemView }
        await { sheetRow() != null }
        // The settings sheet's first row is "Edit home".
        sheetRow()!!.performClick()
        // Robolectric records started activities without launching them, so the settings screen is
        // built from the Intent the sheet row started.
        val settings = Robolectric.buildActivity(HomeSettingsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val rows = { (settings.binding.rvHomeSettings.adapter as EditWatchlistAdapter).currentList }
        // The five starting watchlist assets show as PortfolioAssetEntity rows.
        await { rows().filterIsInstance<PortfolioAssetEntity>().size == 5 }

        settings.binding.btnAddAsset.tap()
        val search = Robolectric.buildActivity(SearchActivityV2::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val field = search.binding.searchEditText
        val results = search.binding.searchRecycler
        val found = { (results.adapter as SearchAdapter).currentList }
        field.setText("a")
        // The query "a" gives 16 results, the many-result case named in the test.
        await { found().size == 16 }
        // The results fill the screen under the field and the type tabs, which a finger still reaches.
        search.binding.tabLayout.tabView("Altın").tap()
        // The Altın tab narrows the results to GA, C and ONS, in that order.
        await { found().filterIsInstance<AssetItem>().map { it.assetKey } == listOf("GA", "C", "ONS") }
        // Each query narrows the results to one asset, whose star is tapped. isFavorite on that
        // result confirms the star before the next query runs.
        for ((query, key) in listOf("çeyrek" to "C", "ons" to "ONS")) {
            field.tap()
            field.setText(query)
            await { found().filterIsInstance<AssetItem>().map { it.assetKey } == listOf(key) }
            val row = found().indexOfFirst { (it as? AssetItem)?.assetKey == key }
            await { results.findViewHolderForAdapterPosition(row) != null }
            ItemLayoutSearchAssetBinding.bind(results.findViewHolderForAdapterPosition(row)!!.itemView).flFavoriteContainer.tap()
            await { (found().single { it is AssetItem } as AssetItem).isFavorite }
        }
        // Both starred assets reach the home watchlist, not only the search results.
        await { list.watchlist().containsAll(listOf("C", "ONS")) }
        search.finish()

        // Seven assets fill the settings list under its tabs.
        await { rows().filterIsInstance<PortfolioAssetEntity>().size == 7 }
        // Tab 1 switches the list to section rows, with no asset rows left.
        settings.binding.tabLayoutHomeSettings.getTabAt(1)!!.view.tap()
        await { rows().any { it is HomeSectionItem } && rows().none { it is PortfolioAssetEntity } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aSecondWalletShowsBesideTheFirstOnceItArrives() {
        // The wallets section is hosted alone in a plain Activity, without the home list around
        // it.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val section = WalletsViewHolder(ItemHomeWalletsBinding.inflate(screen.layoutInflater))
        screen.setContentView(section.itemView)
        val cards = section.itemView.findViewById<RecyclerView>(R.id.rvWallets)
        val first = WatchlistUIModel.WalletUIModel(1, "Birikim", "₺100", "₺5", 5.0)
        section.bind(WatchlistUIModel.WalletsUIModel(listOf(first)))
        await { cards.childCount == 1 }
        // Rebinding with a second wallet, a copy given a new id and name, must add a card.
        section.bind(WatchlistUIModel.WalletsUIModel(listOf(first, first.copy(id = 2, name = "Emeklilik"))))
        // Also waits until no layout is pending, so childCount below counts cards that are
        // actually laid out.
        await { cards.adapter!!.itemCount == 2 && !cards.isLayoutRequested }
        assertEquals(2, cards.childCount)
    }
}
