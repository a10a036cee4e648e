package com.Synovel.presentation.home_v2

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.databinding.ItemWatchlistAssetListItemBinding
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.Synovel.presentation.initial.InitialActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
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
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The launcher's home tab, once its watchlist holds the new user's dashboard. */
    private fun home(): Pair<InitialActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(InitialActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvHome)
        await { list.watchlist() == listOf("USD", "EUR", "GA", "BTC", "XU100") }
        return activity to list
    }

    private fun RecyclerView.watchlist() = (adapter as? HomeAdapter)?.currentList.orEmpty()
        .filterIsInstance<WatchlistUIModel.WatchlistAssetUIModel>().map { it.assetKey }

    /** The row of [key], scrolled into view (the list keeps its place while the favourites arrive above it). */
    private fun RecyclerView.rowOf(key: String): View? {
        val index = (adapter as HomeAdapter).currentList.indexOfFirst { (it as? WatchlistUIModel.WatchlistAssetUIModel)?.assetKey == key }
        scrollToPosition(index)
        return findViewHolderForAdapterPosition(index)?.itemView
    }

    @Test
    fun theDashboardsFavouritesAreListedWithPricesAndARowOpensTheAssetDetail() {
        val (activity, list) = home()
        await { list.rowOf("USD") != null }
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
        chips.children.first { (it as Chip).text == "Altın" }.performClick()
        await { list.watchlist() == listOf("GA") }
    }

    @Test
    fun aRisingListShowsSeveralAssetsSideBySide() {
        val (_, list) = home()
        val rising = { list.viewOf<WatchlistUIModel.ListAssetsUIModel>()?.findViewById<RecyclerView>(R.id.rvListAssets) }
        await { (rising()?.childCount ?: 0) > 1 }
        assertTrue(rising()!!.getChildAt(1).left < rising()!!.width)
    }

    @Test
    fun anAssetStarredInItsDetailJoinsTheWatchlistAndUnstarringTakesItOff() {
        val (_, list) = home()
        val detail = Robolectric.buildActivity(AssetDetailActivity::class.java,
            Intent(context, AssetDetailActivity::class.java).putExtra("assetDetailAssetKeyParam", "GBP")).setup().get()
        await { detail.binding.tabLayout.tabCount > 1 }

        detail.binding.toolbar.menu.performIdentifierAction(R.id.menu_add_favorite, 0)
        await { "GBP" in list.watchlist() }
        detail.binding.toolbar.menu.performIdentifierAction(R.id.menu_add_favorite, 0)
        await { list.watchlist() == listOf("USD", "EUR", "GA", "BTC", "XU100") }
    }
}
