/*
 * Checks how GarraDexViewModel groups the server's events by time tab and by country filter. Each
 * event's day offset is (date − today) / DAY, with today taken as the start of the current day in
 * seconds, so the assertions hold on any run date. show() switches the filter and reads the latest
 * list at once, so tab changes apply to events already loaded. Only the initial load and the
 * country fetch are awaited.
 */
package com.Synovel.presentation.economic_calendar

import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.SuccessState
import com.Synovel.domain.model.CalendarEvent
import com.Synovel.domain.use_case.remote.get.FetchGarraDexCountriesUseCase
import com.Synovel.domain.use_case.remote.get.FetchGarraDexEventsUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.economic_calendar.model.GarraDexDateHeader
import com.Synovel.presentation.economic_calendar.model.TimeFilterType
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.DAY
import standin.backend.startOfDay

@RunWith(RobolectricTestRunner::class)
class GarraDexViewModelTest {
    private val backend = StandInBackend(ApplicationProvider.getApplicationContext())
    private val store = ViewModelStore()

    @After
    fun stop() = store.clear()

    private fun GarraDexViewModel.items() = (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty()

    private fun GarraDexViewModel.show(filter: TimeFilterType): List<Any> {
        setTimeFilter(filter)
        return items()
    }

    /**
     * For example, an event dated today + 2 × DAY + 3600 gives 2, since integer division drops the
     * hours.
     */
    private fun List<Any>.days() = filterIsInstance<CalendarEvent>().map { (it.date - today) / DAY }.toSet()

    /**
     * Seconds, like the event dates; computed once when the test instance is built.
     */
    private val today = startOfDay(System.currentTimeMillis() / 1000)

    @Test
    fun tabsListTheirDaysAndAFilterNarrowsThem() {
        val vm = GarraDexViewModel(FetchGarraDexEventsUseCase(backend.public),
            FetchGarraDexCountriesUseCase(backend.public), Dispatchers.IO).also { store.put("vm", it) }
        // Both the events and the country list must arrive before any tab is checked.
        await { vm.items().isNotEmpty() && vm.countries.value.isNotEmpty() }
        assertEquals(setOf(0L), vm.show(TimeFilterType.DAILY).days())
        assertTrue(vm.items().none { it is GarraDexDateHeader })
        assertEquals(setOf(1L), vm.show(TimeFilterType.TOMORROW).days())
        // The week and the month put a header before each day's events.
        val week = vm.show(TimeFilterType.WEEKLY)
        // The week holds events on days 0, 1, 2 and 5, each day led by one header, hence four
        // headers.
        assertEquals(setOf(0L, 1L, 2L, 5L), week.days())
        assertEquals(4, week.count { it is GarraDexDateHeader })
        assertTrue(week.first() is GarraDexDateHeader)
        // The month must include at least today and day 12.
        assertTrue(vm.show(TimeFilterType.MONTHLY).days().containsAll(setOf(0L, 12L)))

        // A fetch by country and importance; the wait checks that every event returned is TR.
        vm.fetchGarraDexFilteredEvents(country = "TR", importance = "3")
        await { vm.items().isNotEmpty() && vm.items().filterIsInstance<CalendarEvent>().all { it.countryCode == "TR" } }
        assertEquals(setOf(0L, 12L), vm.items().days())
        // The time tab still applies on top of the country filter: only today's TR event falls in
        // the week.
        assertEquals(setOf(0L), vm.show(TimeFilterType.WEEKLY).days())
    }
}
