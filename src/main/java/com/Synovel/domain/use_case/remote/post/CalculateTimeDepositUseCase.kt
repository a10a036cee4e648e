/*
 * Sends capital, interest rate, maturity and currency to the repository's time deposit calculation
 * and returns the result unchanged.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.presentation.calculations.timeDeposit.TimeDepositCalculationResponse
import javax.inject.Inject

class CalculateTimeDepositUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * No range checks happen here: zero or negative capital, rate or maturity reach the repository
     * as given.
     */
    suspend operator fun invoke(
        capital: Double,
        interestRate: Double,
        maturity: Int,
        currency: String
    ): ApiResult<TimeDepositCalculationResponse> {
        return synovelRepository.calculateTimeDeposit(capital, interestRate, maturity, currency)
    }
}
