/*
 * Removes a portfolio asset by its key, first from local storage and then from the remote
 * repository, and returns the remote call's ApiResult.
 */
package com.Synovel.domain.use_case.remote.delete.delete_asset

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.domain.use_case.local.delete_portfolio_asset.DeletePortfolioAssetFromLocalUseCase
import javax.inject.Inject
import javax.inject.Named

class DeletePortfolioAssetUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository,
    private val deletePortfolioAssetFromLocalUseCase: DeletePortfolioAssetFromLocalUseCase
) {
    suspend operator fun invoke(assetKey: String): ApiResult<Boolean> {
        // The local copy goes first; the remote call runs only if this returns without throwing,
        // and a failed remote ApiResult does not restore the local entry.
        deletePortfolioAssetFromLocalUseCase(assetKey)
        return synovelRepository.deleteAssetFromPortfolio(assetKey)
    }

}
