package com.Synovel.presentation.ipo.detail

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.presentation.StandInBackend.Companion.await
import org.junit.Assert.assertEquals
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
}
