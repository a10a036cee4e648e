/*
 * Fetches a single IPO by its id through the repository.
 */
package com.Synovel.domain.use_case.remote.get.fetch_ipo

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchIpoUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(id: Int) = synovelRepository.fetchIpo(id)

}
