/*
 * Fetches the list of StockSector entries from the repository with no arguments and returns the
 * repository's ApiResult without mapping it.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.asset_model.StockSector
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchStockSectorsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(): ApiResult<List<StockSector>> {
        return synovelRepository.fetchStockSectors()
    }
}
