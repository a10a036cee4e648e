/*
 * Tests GarraDexActivity's event list and its country filter sheet under Robolectric against
 * BackendServer, and GarraDexFilterAdapter on its own in a bare Activity. The texts helper reads
 * one text view from each bound row, so the assertions compare what is on screen rather than the
 * adapter's data. The screen tests wait for the first bound row, then change the filter or switch
 * between the daily and weekly tabs, and wait for the list to reach the expected rows.
 */
package com.Synovel.presentation.economic_calendar

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.garraDex.GarraDexFilterAdapter
import com.Synovel.presentation.garraDex.GarraDexFilterItemSelectedListener
import com.Synovel.presentation.garraDex.model.GarraDexFilterCountry
import com.Synovel.presentation.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendServer

// A phone's height: the list shows the rows that fit under its tabs.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class GarraDexScreenTest {
    /** The texts shown in the list's rows, by the given view id. */
    private fun RecyclerView.texts(id: Int) = (0 until (adapter?.itemCount ?: 0))
        .mapNotNull { findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun todaysEventsShowAndTickingACountryInTheFilterSheetLeavesOnlyItsEvents() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(GarraDexActivity::class.java).setup().get()
        val list = screen.binding.calendarList
        await { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("TÜFE (Yıllık)", "Tarım Dışı İstihdam"), list.texts(R.id.textViewEventName))

        screen.binding.imgFilter.tap()
        await { screen.supportFragmentManager.findFragmentByTag("GarraDexFilterBottomSheet")?.view != null }
        val sheet = screen.supportFragmentManager.findFragmentByTag("GarraDexFilterBottomSheet")!!.requireView()
        val countries = sheet.findViewById<RecyclerView>(R.id.rvFilterCountries)
        await { countries.findViewHolderForAdapterPosition(0) != null }
        // Six countries in this fixed order; the first, Türkiye, is the one ticked next.
        assertEquals(listOf("Türkiye", "ABD", "Euro Bölgesi", "Almanya", "İngiltere", "Çin"), countries.texts(R.id.checkBoxCountry))
        countries.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.checkBoxCountry).performClick()
        // The filter is applied when it is approved, after which only one event remains.
        sheet.findViewById<TextView>(R.id.textViewApproveFilter).performClick()
        await { list.texts(R.id.textViewEventName) == listOf("TÜFE (Yıllık)") }
    }

    @Test
    fun theWeeklyListScrollsUnderItsTabsAndDailyBringsTodayBack() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(GarraDexActivity::class.java).setup().get()
        val list = screen.binding.calendarList
        await { list.findViewHolderForAdapterPosition(0) != null }
        // The daily row count, kept to compare the weekly list against and to check that going
        // back to daily restores it.
        val today = list.adapter!!.itemCount
        screen.binding.titleWeekly.tap()
        await { list.adapter!!.itemCount > today }
        screen.binding.titleDaily.tap()
        await { list.adapter!!.itemCount == today }
        assertEquals(screen.getString(R.string.economic_calendar), screen.binding.toolbar.title)
    }

    @Test
    fun uncheckingACountryInThePopupFilterListTakesItOutAgain() {
        // A plain Activity hosts the adapter with no screen or backend behind it.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val countries = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen) }
        countries.adapter = GarraDexFilterAdapter(arrayListOf(GarraDexFilterCountry().apply { code = "TR"; name = "Türkiye" }),
            object : GarraDexFilterItemSelectedListener {
                override fun onItemSelected(selectedItem: GarraDexFilterCountry) { calls += "+" + selectedItem.code }
                override fun onItemUnSelected(unselectedItem: GarraDexFilterCountry) { calls += "-" + unselectedItem.code }
            })
        screen.setContentView(countries)
        await { countries.findViewHolderForAdapterPosition(0) != null }
        val box = countries.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.checkBoxCountry)
        // Two taps: the first checks the box and reports +TR, and the second unchecks it and
        // reports -TR, in that order.
        box.tap()
        box.tap()
        assertEquals(listOf("+TR", "-TR"), calls)
    }
}
