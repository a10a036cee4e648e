/*
 * Forwards a credit detail request to the repository, passing the id, credit type, term and amount
 * unchanged and in that order.
 */
package com.Synovel.domain.use_case.remote.get.fetch_credit_detail

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchCreditDetailUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(
        id: Int,
        creditType: String?,
        term: Int,
        amount: Int
    ) = synovelRepository.fetchCreditDetail(
        id,
        creditType,
        term,
        amount
    )

}
