/*
 * Calls fetchTopAssets only when needsTopAssets is true, otherwise returns immediately.
 */
package com.Synovel.presentation.home_v2

internal suspend fun HomeViewModelV2.fetchTopAssetsIfNeeded(needsTopAssets: Boolean) {
    if (needsTopAssets) fetchTopAssets()
}
