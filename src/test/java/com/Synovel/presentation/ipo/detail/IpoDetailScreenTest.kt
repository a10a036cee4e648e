/*
 * Drives IpoDetailActivity and IpoListActivity end to end in Robolectric, with BackendServer
 * started at the top of each test. Screens are built with buildActivity(...).setup(). The tests
 * then await RecyclerView holders or adapter items, tap views through tap, and read texts, adapter
 * objects, started intents and shown fragments. Expected strings are BackendServer's data for IPOs
 * 1 and 2 and for the list, plus the app's English sort labels. Two tests pin a 411×891 dp phone
 * so height and visibility checks have a real screen.
 */
package com.Synovel.presentation.ipo.detail

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.databinding.ItemLayoutIpoPastBinding
import com.Synovel.domain.model.ipo.Section
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.ipo.list.IpoListActivity
import com.Synovel.presentation.ipo.list.IpoSettingsBottomSheet
import com.Synovel.presentation.ipo.list.viewholder.IpoPastListViewHolder
import com.Synovel.presentation.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class IpoDetailScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun anIposHeaderAndItsFirstSectionShowAsRows() {
        // Started before the activity is built, so its first fetch reaches the server.
        BackendServer.start()
        val screen = Robolectric.buildActivity(IpoDetailActivity::class.java,
            Intent(context, IpoDetailActivity::class.java).putExtra("ipo_id_key", 1)).setup().get()
        val rows = screen.binding.rvIpoDetail
        // A holder at position 1 means both the header and the first section are bound.
        await { rows.findViewHolderForAdapterPosition(1) != null }

        val header = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Yeşil Enerji A.Ş.", header.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Talep toplanıyor", header.findViewById<TextView>(R.id.tvStatus).text.toString())
        val grid = header.findViewById<ViewGroup>(R.id.glText)
        // Each child of the header's grid carries its own tvTitle, and the order must match.
        assertEquals(listOf("Fiyat", "Tarih", "Lot"),
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        val section = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Halka arz detayları", section.findViewById<TextView>(R.id.tvSectionTitle).text.toString())
    }

    @Test
    fun eachTabTappedShowsItsOwnSectionAndDocumentsHoldsTheProspectusLink() {
        // start returns the server's base URL, which builds the expected prospectus link for the
        // documents tab.
        val url = BackendServer.start()
        val screen = Robolectric.buildActivity(IpoDetailActivity::class.java,
            Intent(context, IpoDetailActivity::class.java).putExtra("ipo_id_key", 1)).setup().get()
        val tabs = screen.binding.tabLayout
        val adapter = screen.binding.rvIpoDetail.adapter as IpoDetailAdapter
        // Each triple is a tab index, the section title it should show and a snippet its html must
        // contain.
        for ((tab, title, html) in listOf(Triple(0, "Halka arz detayları", "Dağıtım yöntemi: Eşit dağıtım"),
            Triple(1, "Şirket hakkında", "Yenilenebilir enerji"), Triple(2, "Belgeler", "<a href=\"$url/ipos/1/prospectus\">"))) {
            tabs.getTabAt(tab)!!.view.tap()
            // Tapping swaps adapter item 1, so the test waits for the new title before checking
            // the html.
            await { (adapter.objects.getOrNull(1) as? Section)?.title == title }
            assertTrue(html in (adapter.objects[1] as Section).html)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aDraftsDetailThatAnswersAfterTheFirstLayoutShowsItsRowsOnAPhone() {
        BackendServer.start()
        // The stand-in answers only once the screen has been laid out with no rows.
        val screen = synchronized(BackendServer.state) {
            Robolectric.buildActivity(IpoDetailActivity::class.java,
                Intent(context, IpoDetailActivity::class.java).putExtra("ipo_id_key", 2)).setup().get()
                .also { shadowOf(Looper.getMainLooper()).idle() }
        }
        val rows = screen.binding.rvIpoDetail
        // For IPO 2 the list ends up with two items, the header and one section.
        await { rows.adapter!!.itemCount == 2 }
        for (row in 0..1) {
            val view = rows.findViewHolderForAdapterPosition(row)?.itemView
            // Each row must exist, have non-zero height and be at least partly visible. Data
            // arriving after the first empty layout must not leave rows unmeasured.
            assertTrue("row $row on screen", view != null && view.height > 0 && view.getGlobalVisibleRect(Rect()))
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun thePastTabsTitlesOpenTheirStockAndItOffersTheViewToggleAndTheCardsASortSheetOfNamedOptions() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(IpoListActivity::class.java).setup().get()
        await { screen.binding.rvIpos.findViewHolderForAdapterPosition(0) != null }
        // The empty-list title stays hidden once the first row exists.
        assertFalse(screen.binding.tvNoIpoTitle.isShown)
        // A past IPO's title, which holds its icon and name, opens its stock.
        await { screen.binding.rvIpos.findViewHolderForAdapterPosition(0) is IpoPastListViewHolder }
        val past = ItemLayoutIpoPastBinding.bind(screen.binding.rvIpos.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("YKSYZ", past.tvName.text.toString())
        past.llIpoTitle.tap()
        // nextStartedActivity is the intent the title tap started. Its target class and asset key
        // extra are checked.
        val stock = shadowOf(screen).nextStartedActivity
        assertEquals(AssetDetailActivity::class.java.name, stock.component?.className)
        assertEquals("YKSYZ", stock.getStringExtra("assetDetailAssetKeyParam"))
        // Back on the past tab from another one, its list shows the toggle to cards and no sort.
        screen.binding.tabLayoutIpoType.getTabAt(0)!!.view.tap()
        screen.binding.tabLayoutIpoType.getTabAt(2)!!.view.tap()
        // Treats a view that is found but not shown as absent, so hidden menu items count as null.
        fun item(id: Int): View? = screen.findViewById<View>(id)?.takeIf { it.isShown }
        // The past tab shows the view-settings action and hides the sort action until view
        // settings is tapped.
        await { item(R.id.action_view_settings) != null && item(R.id.action_sort) == null }
        item(R.id.action_view_settings)!!.tap()
        await { item(R.id.action_sort) != null }
        item(R.id.action_sort)!!.tap()
        // Returns the first IpoSettingsBottomSheet's view, or null until that sheet is added and
        // has a view.
        fun sheet() = screen.supportFragmentManager.fragments.filterIsInstance<IpoSettingsBottomSheet>().firstOrNull()?.view
        await { sheet() != null }
        // Each option id is paired in order with the label expected on it.
        val options = listOf(R.id.tvListingDate, R.id.tvTotalParticipants, R.id.tvIpoSize, R.id.tvIpoPrice, R.id.tvLatestValue, R.id.tvTotalReturn)
        assertEquals(listOf("Listing date", "Total participants", "Total value of shares sold", "IPO price", "Latest value", "Total return"),
            options.map { sheet()!!.findViewById<TextView>(it).text.toString() })
    }
}
