/*
 * Fetches a batch of GarraDex events, grouped as a list of lists, and passes batch, country and
 * importance to the repository unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.CalendarEvents
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchGarraDexEventsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(
        batch: Int = 1,
        country: String? = null,
        importance: String? = null,
    ): ApiResult<List<List<CalendarEvents>>> {
        // The arguments go by position, so their order must match the repository's parameters.
        // batch defaults to 1.
        return synovelRepository.fetchGarraDexEvents(batch, country, importance)
    }
}
