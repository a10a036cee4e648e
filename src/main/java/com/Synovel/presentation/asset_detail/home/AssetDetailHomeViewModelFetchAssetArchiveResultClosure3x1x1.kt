/*
 * Wraps a call to the view model's fetchAssetArchiveUseCase with the captured key and interval as
 * a suspend function of a CoroutineScope, returning its result untyped.
 */
package com.Synovel.presentation.asset_detail.home

import com.Synovel.presentation.asset_detail.GraphInterval
import kotlinx.coroutines.CoroutineScope

internal class AssetDetailHomeViewModelFetchAssetArchiveResultClosure3x1x1(
    private val viewModel: AssetDetailHomeViewModel,
    private val key: String,
    private val interval: GraphInterval
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.fetchAssetArchiveUseCase(key, interval)
}
