/*
 * Fetches fuel data from the repository for an optional province and district, and passes the
 * region flag on as a number.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.data.remote.dto.fuel.Fuel
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchFuelUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(
        includeRegions: Boolean,
        provinceId: Int?,
        districtId: Int?
    ): ApiResult<Fuel> {
        // Here false is sent as 0 rather than null, and true is sent as 1.
        return synovelRepository.fetchFuel(
            includeRegions = if (includeRegions) 1 else 0,
            provinceId = provinceId,
            districtId = districtId
        )
    }
}
