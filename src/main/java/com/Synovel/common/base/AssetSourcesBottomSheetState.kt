/*
 * A bottom-sheet UI state that carries the fetched asset sources for display.
 */
package com.Synovel.common.base

import com.Synovel.domain.model.asset_model.AssetSource

sealed class AssetSourcesBottomSheetState : UiState {

    /**
     * Holds the fetched source list that the bottom sheet displays as its current state.
     */
    data class AssetSourcesFetched(val assetSources: List<AssetSource>) : AssetSourcesBottomSheetState()

}
