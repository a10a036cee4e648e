/*
 * Fetches credit terms with no arguments and returns whatever the repository's fetchCreditTerms
 * gives back.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchCreditTermsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke() = synovelRepository.fetchCreditTerms()
}
