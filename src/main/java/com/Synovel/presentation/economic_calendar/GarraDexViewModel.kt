/*
 * Loads calendar events and the countries used for filtering, then publishes a flat list for the
 * selected time filter. Init passes both fetches to asyncWaitAll and then publishes once. Filtered
 * fetches replace the cached per-filter lists, and a request counter drops responses that are no
 * longer the latest. Changing the time filter republishes from the cached lists without fetching.
 */
package com.Synovel.presentation.economic_calendar

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Info
import com.Synovel.common.base.Loading
import com.Synovel.common.base.SuccessState
import com.Synovel.common.base.TabEvent
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extensions.asyncWaitAll
import com.Synovel.domain.model.CalendarEvents
import com.Synovel.domain.model.GarraDexFilterCountry
import com.Synovel.domain.use_case.remote.get.FetchGarraDexCountriesUseCase
import com.Synovel.domain.use_case.remote.get.FetchGarraDexEventsUseCase
import com.Synovel.presentation.economic_calendar.model.GarraDexDateHeader
import com.Synovel.presentation.economic_calendar.model.TimeFilterType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GarraDexViewModel @Inject constructor(
    private val fetchEventsUseCase: FetchGarraDexEventsUseCase,
    private val fetchCountriesUseCase: FetchGarraDexCountriesUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Stays an empty list when the countries fetch fails; only an Info event is emitted then.
     */
    private val mutableCountries = MutableStateFlow<List<GarraDexFilterCountry>>(emptyList())
    val countries: StateFlow<List<GarraDexFilterCountry>> = mutableCountries

    // Calendar events grouped per time filter, indexed by the TimeFilterType ordinal
    private var eventsByFilter: List<List<CalendarEvents>> = emptyList()

    // Incremented for every filtered fetch; only the response of the latest request is applied
    private val eventsRequest = AtomicInteger()

    /**
     * Starts at DAILY, so the first publish after init shows the daily list.
     */
    private var timeFilter: TimeFilterType = TimeFilterType.DAILY

    init {
        viewModelScope.launch(ioDispatcher) {
            emitEvent(Loading(isLoading = true))
            asyncWaitAll({ fetchGarraDexEvents() }, { fetchGarraDexCountries() })
            publishFilteredEvents()
        }
    }

    private suspend fun fetchGarraDexCountries() {
        fetchCountriesUseCase.invoke()
            .onSuccess { data -> mutableCountries.value = data }
            .onError { message, _ -> emitEvent(Info(message)) }
    }

    private suspend fun fetchGarraDexEvents() {
        // The counter is read before fetching. If a filtered fetch starts meanwhile, this response
        // is discarded. Example: init reads 0, the user filters and the counter becomes 1, so the
        // late init data (0 ≠ 1) is dropped.
        val request = eventsRequest.get()
        fetchEventsUseCase.invoke()
            .onSuccess { data ->
                synchronized(this) {
                    if (request == eventsRequest.get()) eventsByFilter = data
                }
            }
            .onError { message, _ -> emitEvent(Info(message)) }
    }

    fun fetchGarraDexFilteredEvents(
        country: String,
        importance: String,
        batch: Int = 1
    ) {
        // Incremented on the calling thread before launching, so request numbers follow call order
        // rather than coroutine start order.
        val request = eventsRequest.incrementAndGet()
        viewModelScope.launch(ioDispatcher) {
            emitEvent(Loading(isLoading = true))
            fetchEventsUseCase.invoke(batch, country, importance)
                .onSuccess { data ->
                    synchronized(this@GarraDexViewModel) {
                        // Example: calls numbered 1 and 2; if response 1 arrives after 2, then 1 ≠
                        // 2 and it is ignored.
                        if (request == eventsRequest.get()) {
                            eventsByFilter = data
                            publishFilteredEvents()
                        }
                    }
                }
                .onError { message, _ -> emitEvent(Info(message)) }
        }
    }

    fun getEventsForFilter(filter: TimeFilterType): List<CalendarEvents> {
        // An ordinal beyond the loaded lists, including before any data arrives, yields an empty
        // list.
        return eventsByFilter.getOrNull(filter.ordinal).orEmpty()
    }

    fun setTimeFilter(filter: TimeFilterType) {
        timeFilter = filter
        publishFilteredEvents()
    }

    private fun publishFilteredEvents() {
        // Example: two day groups with 3 and 2 events give 7 items under WEEKLY and 5 under DAILY.
        val items = buildList {
            getEventsForFilter(timeFilter).forEach { gr ->
                // Weekly and monthly views show a date header before each day's events
                if (timeFilter == TimeFilterType.WEEKLY || timeFilter == TimeFilterType.MONTHLY) {
                    add(GarraDexDateHeader(gr.dateStr))
                }
                addAll(gr.events)
            }
        }
        // The tab index is emitted before the items, using the same filter ordinal that chose
        // them.
        emitEvent(TabEvent.TabSelectedEvent(timeFilter.ordinal))
        emitEvent(SuccessState(items))
    }
}
