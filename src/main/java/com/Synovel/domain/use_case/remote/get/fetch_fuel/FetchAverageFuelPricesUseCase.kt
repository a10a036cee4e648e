/*
 * Forwards a province id to the repository's fetch of average fuel prices and returns its result.
 */
package com.Synovel.domain.use_case.remote.get.fetch_fuel

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchAverageFuelPricesUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(provinceId: Int) = synovelRepository.fetchAverageFuelPrices(provinceId)
}
