/*
 * Robolectric UI tests for the news screens against BackendServer. The first test launches
 * InitialActivity, switches the bottom navigation to the news tab and waits for the feed. It
 * checks a row's title and its related-asset box, then follows the row's click into
 * TorviMexDetailActivity, built from the captured intent. There it checks the title, the pager
 * height, opening a related asset and counting a reaction. The second test opens the font size
 * sheet, recreates the detail activity and expects no sheet afterwards. Waiting is done by polling
 * with await or by idling the main looper.
 */
package com.Synovel.presentation.news

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.databinding.ItemLayoutNewsReactionsBinding
import com.Synovel.databinding.ItemLayoutTorviMexDetailRelatedAssetItemBinding
import com.Synovel.databinding.ItemLayoutTorviMexRelatedAssetsBinding
import com.Synovel.databinding.ItemLayoutTorviMexTitleBinding
import com.Synovel.databinding.ItemTorviMexBinding
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.initial.NavigationTab
import com.Synovel.presentation.news.viewHolder.TorviMexViewHolder
import com.Synovel.presentation.news_analysis_detail.child.TorviMexADetailFragment
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailAdapter.RelatedNewsAndAnalyzesAdapterViewType
import com.Synovel.presentation.news_analysis_detail.child.WebViewZoomSettingBottomSheet
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import com.Synovel.presentation.tap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class NewsScreenTest {
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theNewsTabShowsTheFeedAndARowOpensItsDetailWithTheBodyListedItsRelatedAssetsOpenedAndItsReactionsCounted() {
        // The server is started before any activity exists, so the screens' first requests can
        // reach it.
        BackendServer.start()
        // Robolectric's device has no ANDROID_ID, which the app takes as its device id.
        StandInBackend.deviceId("news-screen")
        // Launched with the launcher intent, as from the home screen.
        val activity = Robolectric.buildActivity(InitialActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = NavigationTab.NEWS.menuItemId()
        // Null until the news fragment is added under its tag.
        fun tab() = activity.supportFragmentManager.findFragmentByTag(NavigationTab.NEWS.tag()) as? NewsFragment
        await { tab()?.view != null }
        val list = tab()!!.binding.rvNews
        // A lambda, so that each call reads the adapter's latest currentList.
        val feed = { (list.adapter as NewsAnalyzesAdapter).currentList }
        // The placeholders (id 0) give way to the latest items; the popular carousel shows its own rows.
        await { feed().filterIsInstance<TorviMex>().let { it.isNotEmpty() && it.none { n -> n.id == 0 } } }
        // The tab opens on the all chip, which shows checked.
        await { tab()!!.binding.cgCategory.childCount > 0 }
        assertTrue((tab()!!.binding.cgCategory.getChildAt(0) as Chip).isChecked)
        // -1 if the feed has no popular carousel, and the wait below would then not succeed.
        val carousel = feed().indexOfFirst { it is PopularNewsAnalyzesUIModel }
        // The carousel's item view is itself a RecyclerView, so the wait is for its first inner
        // row to be laid out.
        await { (list.findViewHolderForAdapterPosition(carousel)?.itemView as? RecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        val index = feed().indexOfFirst { it is TorviMex }
        val item = feed()[index] as TorviMex
        // Scrolled first, so the row's holder exists before it is read.
        list.scrollToPosition(index)
        await { list.findViewHolderForAdapterPosition(index) != null }
        val row = list.findViewHolderForAdapterPosition(index)!!.itemView
        val binding = ItemTorviMexBinding.bind(row)
        assertEquals(item.title, binding.tvTitle.text.toString())
        // The tab asks for no related assets, so its row shows no asset card.
        assertFalse(binding.relatedAssetContent.root.isShown || binding.relatedAssetContentNumber.root.isShown)
        // Bound to the same item with its related assets, the row shows the first asset and the count of the others
        // in the box it shows for them.
        val withAssets = runBlocking { StandInBackend(activity).public.fetchNewsAnalyzes(1, 20, null, null, null, null, null, null, 1) }
        (list.getChildViewHolder(row) as TorviMexViewHolder).bind((withAssets as ApiSuccess).data.first { it.id == item.id })
        // Idling runs the layout posted by the bind, which the window bounds below need.
        shadowOf(Looper.getMainLooper()).idle()
        // check fails with "not on the window" if the view has no visible area on screen.
        fun View.onWindow() = Rect().also { check(getGlobalVisibleRect(it)) { "not on the window" } }
        val box = binding.relatedAssetsContainer.onWindow()
        val shown = listOf(binding.relatedAssetContent.tvAssetName, binding.relatedAssetContentNumber.tvAssetName)
        // The first asset is USD, and the count of the others is shown as "+1".
        assertEquals(listOf("USD", "+1"), shown.map { it.text.toString() })
        assertTrue(shown.all { box.contains(it.onWindow()) })

        // Drains intents already recorded by the shadow, so the next one read comes from this
        // click.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        row.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(TorviMexDetailActivity::class.java.name, opened.component?.className)
        // The item id travels under this extra key; -1 would mean it is missing.
        assertEquals(item.id, opened.getIntExtra("news_analysis_id_key", -1))
        // The tab opens on the all chip, so the detail pages through every category.
        assertFalse(opened.getBooleanExtra("news_analysis_same_category_key", true))

        // The detail activity is built from the exact intent the click started.
        val detail = Robolectric.buildActivity(TorviMexDetailActivity::class.java, opened).setup().get()
        // Finds the page for the opened item by its id argument. It is null while the page has no
        // binding.
        fun page() = detail.supportFragmentManager.fragments.filterIsInstance<TorviMexADetailFragment>()
            .firstOrNull { it.arguments?.getInt("news_analysis_id_key") == item.id }?.bindingOrNull?.rvTorviMexDetail
        // The title is the first row of the page.
        fun title() = page()?.findViewHolderForAdapterPosition(0)?.itemView?.let { ItemLayoutTorviMexTitleBinding.bind(it).tvTitle.text.toString() }
        await { title() == item.title }
        // The toolbar shows the same title as the page.
        assertEquals(item.title, detail.findViewById<TextView>(R.id.tvToolbarNewsName).text.toString())
        // The pages take the screen's height left under the title, down to its bottom.
        assertEquals((detail.binding.vpNews.parent as View).height, detail.binding.vpNews.bottom)

        // A tap on a related asset, which holds its name and rate, opens that asset.
        val rows = page()!!
        // Null until the page's adapter holds a related-assets row.
        fun assetsAt() = (0 until rows.adapter!!.itemCount).firstOrNull { rows.adapter!!.getItemViewType(it) == RelatedNewsAndAnalyzesAdapterViewType.RELATED_ASSETS.viewType }
        await { assetsAt() != null }
        val assetsAt = assetsAt()!!
        // Scrolled and awaited so the related-assets holder is laid out before it is bound.
        rows.scrollToPosition(assetsAt)
        await { rows.findViewHolderForAdapterPosition(assetsAt) != null }
        val assets = ItemLayoutTorviMexRelatedAssetsBinding.bind(rows.findViewHolderForAdapterPosition(assetsAt)!!.itemView)!!
        // Tapping the first card opens the asset detail screen.
        ItemLayoutTorviMexDetailRelatedAssetItemBinding.bind(assets.newsRelatedAssetsContainer.getChildAt(0))!!.cvRelatedAsset.tap()
        val asset = shadowOf(detail).nextStartedActivity
        assertEquals(AssetDetailActivity::class.java.name, asset.component?.className)
        // The asset key goes under this extra key.
        assertEquals("USD", asset.getStringExtra("assetDetailAssetKeyParam"))

        // A tap on a reaction, which holds its emoji and count, counts it.
        val at = (0 until rows.adapter!!.itemCount).first { rows.adapter!!.getItemViewType(it) == RelatedNewsAndAnalyzesAdapterViewType.REACTIONS.viewType }
        // Scrolled into view, then re-read through reactions() on every poll, since the holder can
        // change while the list updates.
        rows.scrollToPosition(at)
        fun reactions() = rows.findViewHolderForAdapterPosition(at)?.itemView?.let { ItemLayoutNewsReactionsBinding.bind(it) }
        await { reactions() != null }
        // The count text must parse as an integer; the tap is expected to raise it by one.
        val count = reactions()!!.thumbsUpCountText.text.toString().toInt()
        reactions()!!.thumbsUpLayout.tap()
        await { reactions()?.thumbsUpCountText?.text.toString() == "${count + 1}" }
    }

    @Test
    fun theTextSizeSheetThatLostItsListenerOnRecreationClosesInsteadOfShowingADeadSlider() {
        BackendServer.start()
        // Opened directly on item 101 with an explicit component.
        val detail = Robolectric.buildActivity(TorviMexDetailActivity::class.java, Intent(Intent.ACTION_VIEW)
            .setClassName("com.Synovel", TorviMexDetailActivity::class.java.name).putExtra("news_analysis_id_key", 101)).setup()
        fun sheet() = detail.get().supportFragmentManager.fragments.filterIsInstance<WebViewZoomSettingBottomSheet>().singleOrNull()
        // The menu action is performed directly instead of through a tap on the toolbar.
        detail.get().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_font_size, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet must be added before recreation for the check afterwards to mean anything.
        assertTrue(sheet()?.isAdded == true)
        detail.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation the sheet is expected to be gone rather than restored.
        assertNull(sheet())
    }
}
