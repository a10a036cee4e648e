/*
 * Fetches the available income tax years with no arguments and returns the repository result with
 * its inferred type.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchAvailableIncomeTaxYearsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke() = synovelRepository.fetchAvailableIncomeTaxYears()

}
