/*
 * Fetches calendar events from the repository and turns each boolean filter into an optional
 * numeric flag.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.CalendarEvent
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchGarraDexEventUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(
        latest: Boolean = false,
        upcoming: Boolean = false,
        limit: Int? = null,
    ): ApiResult<List<CalendarEvent>> {
        // takeIf keeps a value only when it is true, so true becomes 1 and false becomes null.
        // With the defaults, all three arguments are null.
        return synovelRepository.fetchCalendarEvents(
            latest = latest.takeIf { it }?.let { 1 },
            upcoming = upcoming.takeIf { it }?.let { 1 },
            limit = limit
        )
    }
}
