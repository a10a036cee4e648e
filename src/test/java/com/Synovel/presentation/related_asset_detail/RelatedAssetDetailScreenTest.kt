/*
 * Opens RelatedAssetDetailActivity for one source, waits until its list shows a row, then checks
 * the layout and where that row leads. The source id and name go in through the intent extras, and
 * BackendServer supplies the quotes. The list sits inside the view pager, so it is looked up by id
 * after the pages are laid out, and the first row's click is read back as the intent Robolectric
 * records.
 */
package com.Synovel.presentation.related_asset_detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.databinding.ItemLayoutRelatedAssetBinding
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class RelatedAssetDetailScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aBanksCurrencyTabListsItsQuotesAndARowOpensThatQuote() {
        // BackendServer has to be running before the screen's first fetch.
        BackendServer.start()
        val screen = Robolectric.buildActivity(RelatedAssetDetailActivity::class.java,
            Intent(context, RelatedAssetDetailActivity::class.java).putExtra("related_asset_detail_source_id_key", 1)
                .putExtra("related_asset_detail_name_key", "Ziraat Bankası")).setup().get()
        // The safe call covers the moment before the page holding the list has been inflated.
        await { screen.findViewById<RecyclerView>(R.id.rvRelatedAssetDetail)?.findViewHolderForAdapterPosition(0) != null }

        val row = screen.findViewById<RecyclerView>(R.id.rvRelatedAssetDetail).findViewHolderForAdapterPosition(0)!!.itemView
        // The pages take the screen's height left under the tabs.
        assertEquals((screen.binding.viewPager.parent as View).height, screen.binding.viewPager.bottom)
        // The column headers stand above the list.
        assertTrue(screen.findViewById<View>(R.id.tvSpreadTitle).bottom <= screen.findViewById<View>(R.id.rvRelatedAssetDetail).top)
        // The first row of source 1's currency tab is USD.
        assertEquals("USD", ItemLayoutRelatedAssetBinding.bind(row).tvAssetName.text.toString())
        row.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        // nextStartedActivity records the intent without starting AssetDetailActivity.
        assertEquals(AssetDetailActivity::class.java.name, opened.component?.className)
        // The bank's own quote of the dollar, not the market's.
        assertEquals("USD-1", opened.getStringExtra("assetDetailAssetKeyParam"))
    }
}
