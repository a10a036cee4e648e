/*
 * Drives AssetDetailActivity under Robolectric against BackendServer, each time opened for USD
 * through the assetDetailAssetKeyParam extra. Data loads asynchronously, so each test uses await
 * on a sign such as the tab count or a list's item count before reading views. Navigation is
 * checked through the next Intent the shadow activity recorded. The last two tests show a bottom
 * sheet, recreate the activity, and then look the sheet up by its tag in the fragment manager,
 * covering what each sheet does when it is restored.
 */
package com.Synovel.presentation.asset_detail

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.bottom_sheet.WarningBottomSheet
import com.Synovel.common.bottom_sheet.WarningBottomSheetData
import com.Synovel.databinding.ItemLayoutAssetDetailBankBinding
import com.Synovel.databinding.ItemLayoutAssetDetailRelatedAssetItemBinding
import com.Synovel.databinding.ItemLayoutAssetDetailRelatedAssetsBinding
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeAdapter.HomeAdapterViewType
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailActivity
import com.Synovel.presentation.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AssetDetailScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun openingAnAssetShowsItsNameAndValueAndTheGeneralTabFirstOfItsTabsWhereARelatedAssetOpensItsDetail() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(AssetDetailActivity::class.java,
            Intent(context, AssetDetailActivity::class.java).putExtra("assetDetailAssetKeyParam", "USD")).setup().get()
        // More than one tab is taken as the sign that the asset's detail has loaded.
        await { screen.binding.tabLayout.tabCount > 1 }
        assertEquals("Amerikan Doları", screen.binding.toolbarAssetName.text.toString())
        // The pages take the screen's height left under the tabs.
        assertEquals((screen.binding.viewPager.parent as View).height, screen.binding.viewPager.bottom)
        // Only a digit is looked for, so the check does not depend on the number format or the
        // currency symbol.
        assertTrue(screen.binding.toolbarLatestValue.text.any { it.isDigit() })
        assertTrue(screen.binding.toolbarChangeRate.text.endsWith("%"))
        // The general tab lists the asset's chart, values and change rates under the toolbar.
        val general = screen.findViewById<RecyclerView>(R.id.rvAssetDetailHome)
        await { (general.adapter?.itemCount ?: 0) > 3 }
        // A wallet can hold USD, so it has the wallet tab.
        val tabs = (0 until screen.binding.tabLayout.tabCount).map { screen.binding.tabLayout.getTabAt(it)!!.text.toString() }
        // The expected tabs come from string resources, so the check works in any locale; a
        // missing, extra or reordered tab fails it.
        assertEquals(listOf(R.string.general, R.string.banks, R.string.comments_activity_title, R.string.news_title, R.string.wallet, R.string.archive)
            .map(context::getString), tabs)

        // A tap on a related asset, which holds its images, name and rate, opens that asset.
        fun relatedAt() = (0 until general.adapter!!.itemCount).firstOrNull { general.adapter!!.getItemViewType(it) == HomeAdapterViewType.RELATED_ASSETS.viewType }
        await { relatedAt() != null }
        // The row can be taller than the list, and scrollToPosition lines it up by its bottom, leaving its first card
        // above the list when its images are at hand; its top, where that card sits, is brought to the list's top.
        (general.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(relatedAt()!!, 0)
        await { general.findViewHolderForAdapterPosition(relatedAt()!!) != null }
        val related = ItemLayoutAssetDetailRelatedAssetsBinding.bind(general.findViewHolderForAdapterPosition(relatedAt()!!)!!.itemView)!!
        // The first card in the container must be EUR, which the tap below is expected to open.
        val first = ItemLayoutAssetDetailRelatedAssetItemBinding.bind(related.relatedAssetsContainer.getChildAt(0))!!
        assertEquals("EUR", first.tvAssetName.text.toString())
        // Drains activities started earlier, so the read after the tap returns only the one the
        // tap started.
        while (shadowOf(screen).nextStartedActivity != null) Unit
        first.cvRelatedAsset.tap()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(AssetDetailActivity::class.java.name, opened.component?.className)
        assertEquals("EUR", opened.getStringExtra("assetDetailAssetKeyParam"))
    }

    @Test
    fun theBanksTabListsItsSourcesAndARowOpensThatSourcesDetail() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(AssetDetailActivity::class.java,
            Intent(context, AssetDetailActivity::class.java).putExtra("assetDetailAssetKeyParam", "USD")).setup().get()
        await { screen.binding.tabLayout.tabCount > 1 }
        // Index 1 is the banks tab, per the order checked in the first test.
        screen.binding.tabLayout.getTabAt(1)!!.select()
        // A lambda rather than a value, because the list only exists once the banks page has been
        // created, and until then the lookup gives null.
        val banks = { screen.findViewById<RecyclerView>(R.id.rvRelatedAssets) }
        await { banks()?.findViewHolderForAdapterPosition(0) != null }
        val row = ItemLayoutAssetDetailBankBinding.bind(banks().findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertTrue(row.tvBankName.text.isNotEmpty() && row.tvBankBuying.text.any { it.isDigit() })
        // The sort headers stand above the list.
        assertTrue((banks().parent as View).findViewById<View>(R.id.tvSpreadTitle).bottom <= banks().top)

        row.root.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(RelatedAssetDetailActivity::class.java.name, opened.component?.className)
        assertEquals(row.tvBankName.text.toString(), opened.getStringExtra("related_asset_detail_name_key"))
        // The -1 default means a missing extra fails this check, just as a zero or negative source
        // id does.
        assertTrue(opened.getIntExtra("related_asset_detail_source_id_key", -1) > 0)
    }

    @Test
    fun theNewsTabListsTheAssetsNews() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(AssetDetailActivity::class.java,
            Intent(context, AssetDetailActivity::class.java).putExtra("assetDetailAssetKeyParam", "USD")).setup().get()
        await { screen.binding.tabLayout.tabCount > 3 }
        // Index 3 is the news tab; the click goes through the tab's own view.
        screen.binding.tabLayout.getTabAt(3)!!.view.performClick()
        val news = { screen.findViewById<RecyclerView>(R.id.rvRelatedNewsAndAnalyzes) }
        // isShown is true only when the row and all its ancestors are visible, so this also checks
        // that the news page is the one on screen.
        await { news()?.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
    }

    @Test
    fun theChartSettingsSheetComesBackWhenTheScreenIsRecreated() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(AssetDetailActivity::class.java,
            Intent(context, AssetDetailActivity::class.java).putExtra("assetDetailAssetKeyParam", "USD")).setup()
        ChartSettingsBottomSheet(isVibrateOn = true).show(screen.get().supportFragmentManager, "chart_settings")
        screen.recreate()
        // A sheet restored by the fragment manager after recreate is found again under its tag.
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("chart_settings") is ChartSettingsBottomSheet)
    }

    @Test
    fun aWarningSheetThatLostItsDataAndButtonsOnRecreationClosesInsteadOfShowingBlank() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(AssetDetailActivity::class.java,
            Intent(context, AssetDetailActivity::class.java).putExtra("assetDetailAssetKeyParam", "USD")).setup()
        // The sheet's icon, texts and button label are handed over in code, and recreation does
        // not carry them back, so after recreate the sheet must be gone.
        WarningBottomSheet(WarningBottomSheetData(R.drawable.ic_notification_warning, context.getString(R.string.notification_warning_title),
            context.getString(R.string.notification_warning_content), context.getString(R.string.open_notifications)))
            .show(screen.get().supportFragmentManager, "warning")
        screen.recreate()
        // Idling the main looper lets pending main-thread work, such as fragment transactions,
        // finish before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("warning"))
    }
}
