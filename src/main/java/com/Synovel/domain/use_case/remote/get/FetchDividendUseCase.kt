/*
 * Fetches dividends with no arguments; the result type is inferred from the repository's
 * fetchDividends call.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchDividendUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke() = synovelRepository.fetchDividends()
}
