/*
 * Fetches detail for one credit by id, type, term and amount. Because invoke lacks the operator
 * modifier, callers must write invoke(...) explicitly.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchCreditDetailUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository

) {
    suspend fun invoke(id: Int, creditType: String, term: Int, amount: Int)
            = synovelRepository.fetchCreditDetail(id, creditType, term, amount)
}
