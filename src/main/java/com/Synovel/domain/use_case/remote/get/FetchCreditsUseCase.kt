/*
 * Fetches credits that match a credit type, term and amount, passing all three straight to the
 * repository in that order.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchCreditsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(type: String, term: Int, amount: Int)
            = synovelRepository.fetchCredits(type, term, amount)
}
