/*
 * Exposes the repository's stock sector fetch as a callable suspend use case. It returns the
 * repository's ApiResult list unchanged and, unlike the other use cases here, injects the
 * repository without a name qualifier.
 */
package com.Synovel.domain.use_case.remote.get.fetch_stock_sectors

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
