/*
 * Fetches economic calendar events, turning boolean flags into the repository's nullable integer
 * parameters.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchEconomicCalenderEventUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(
        latest: Boolean = false,
        upcoming: Boolean = false,
        limit: Int? = null,
    ) = synovelRepository.fetchCalendarEvents(
        latest = if (latest) 1 else null,
        upcoming = if (upcoming) 1 else null,
        limit = limit
    )

}
