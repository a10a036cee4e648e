package com.Synovel.presentation.ipo.detail

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.ipo.list.IpoListActivity
import com.Synovel.presentation.ipo.list.IpoSettingsBottomSheet
import com.Synovel.presentation.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class IpoDetailScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun anIposHeaderAndItsFirstSectionShowAsRows() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(IpoDetailActivity::class.java,
            Intent(context, IpoDetailActivity::class.java).putExtra("ipo_id_key", 1)).setup().get()
        val rows = screen.binding.rvIpoDetail
        await { rows.findViewHolderForAdapterPosition(1) != null }

        val header = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Yeşil Enerji A.Ş.", header.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Talep toplanıyor", header.findViewById<TextView>(R.id.tvStatus).text.toString())
        val grid = header.findViewById<ViewGroup>(R.id.glText)
        assertEquals(listOf("Fiyat", "Tarih", "Lot"),
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        val section = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Şirket hakkında", section.findViewById<TextView>(R.id.tvSectionTitle).text.toString())

        // The second tab shows the second section in its place.
        screen.binding.tabLayout.getTabAt(1)!!.select()
        await {
            rows.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tvSectionTitle)?.text.toString() == "Dağıtım"
        }
    }

    @Test
    fun thePastTabOffersTheViewToggleAndTheCardsASortSheetOfNamedOptions() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(IpoListActivity::class.java).setup().get()
        await { screen.binding.rvIpos.findViewHolderForAdapterPosition(0) != null }
        assertFalse(screen.binding.tvNoIpoTitle.isShown)
        // Back on the past tab from another one, its list shows the toggle to cards and no sort.
        screen.binding.tabLayoutIpoType.getTabAt(0)!!.view.tap()
        screen.binding.tabLayoutIpoType.getTabAt(2)!!.view.tap()
        fun item(id: Int): View? = screen.findViewById<View>(id)?.takeIf { it.isShown }
        await { item(R.id.action_view_settings) != null && item(R.id.action_sort) == null }
        item(R.id.action_view_settings)!!.tap()
        await { item(R.id.action_sort) != null }
        item(R.id.action_sort)!!.tap()
        fun sheet() = screen.supportFragmentManager.fragments.filterIsInstance<IpoSettingsBottomSheet>().firstOrNull()?.view
        await { sheet() != null }
        val options = listOf(R.id.tvListingDate, R.id.tvTotalParticipants, R.id.tvIpoSize, R.id.tvIpoPrice, R.id.tvLatestValue, R.id.tvTotalReturn)
        assertEquals(listOf("Listing date", "Total participants", "Total value of shares sold", "IPO price", "Latest value", "Total return"),
            options.map { sheet()!!.findViewById<TextView>(it).text.toString() })
    }
}
