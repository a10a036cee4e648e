/*
 * Suspend function object that, when invoked, runs the view model's asset archive fetch.
 */
package com.Synovel.presentation.asset_detail.home

internal class AssetDetailHomeViewModelFetchAssetDetailClosure1x1x3(
    private val viewModel: AssetDetailHomeViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.runFetchAssetArchive()
    }
}
