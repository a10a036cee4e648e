/*
 * Fetches fuel data for an optional province and district, sending includeRegions as 1 when true
 * and 0 when false.
 */
package com.Synovel.domain.use_case.remote.get.fetch_fuel

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchFuelUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(
        includeRegions: Boolean,
        provinceId: Int?,
        districtId: Int?
    ) = synovelRepository.fetchFuel(
        if (includeRegions) 1 else 0,
        provinceId,
        districtId
    )
}
