/*
 * Fetches the list of GarraDexFilterCountry entries from the repository. It adds no arguments or
 * mapping of its own and returns the repository's ApiResult unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.GarraDexFilterCountry
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchGarraDexCountriesUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(): ApiResult<List<GarraDexFilterCountry>> {
        return synovelRepository.fetchGarraDexCountries()
    }
}
