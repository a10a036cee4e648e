/*
 * Adds an asset, identified by its string key, to the portfolio through the repository injected as
 * "UserRepository", returning that call's result unchanged.
 */
package com.Synovel.domain.use_case.remote.post.add_asset_to_portfolio

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class AddAssetToPortfolioUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(assetKey: String) =
        synovelRepository.addAssetToPortfolio(assetKey)
}
