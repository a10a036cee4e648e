/*
 * Forwards vehicle details to the repository's MVT calculation and returns its ApiResult of
 * MVTCalculationResponse, a type from the presentation layer.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.presentation.calculations.mtv.model.MVTCalculationResponse
import javax.inject.Inject

class CalculateMVTUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * isHybrid is an Int, not a Boolean, and the six values must keep this exact order because the
     * repository takes them by position.
     */
    suspend operator fun invoke(isHybrid: Int, vehicleType: Int, vehicleAge: Int, vehicleCC: Int, vehicleValue: Int, regYear: Int): ApiResult<MVTCalculationResponse> {
        return synovelRepository.calculateMVT(isHybrid, vehicleType, vehicleAge, vehicleCC, vehicleValue, regYear)
    }
}
