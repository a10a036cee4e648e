/*
 * Fetches average fuel prices for one province id by delegating to the repository and returning
 * its result as is.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchAverageFuelPricesUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(provinceId: Int) =
        synovelRepository.fetchAverageFuelPrices(provinceId)
}
