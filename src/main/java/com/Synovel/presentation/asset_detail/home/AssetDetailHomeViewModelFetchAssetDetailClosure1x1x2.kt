/*
 * Suspend function object running the view model's asset info fetch for its captured key.
 */
package com.Synovel.presentation.asset_detail.home

internal class AssetDetailHomeViewModelFetchAssetDetailClosure1x1x2(
    private val viewModel: AssetDetailHomeViewModel,
    private val key: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.runFetchAssetInfo(key)
    }
}
