/*
 * Requests an income tax calculation for a year, a base amount and an integer wageIncome, and
 * returns the repository's IncomeTaxResult wrapped in ApiResult.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.data.IncomeTaxResult
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class CalculateIncomeTaxUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * base is a Double and wageIncome an Int; both go to the repository in this order without
     * conversion.
     */
    suspend operator fun invoke(year: Int, base: Double, wageIncome: Int): ApiResult<IncomeTaxResult> {
        return synovelRepository.calculateIncomeTax(year, base, wageIncome)
    }
}
