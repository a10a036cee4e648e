/*
 * Sealed UiState hierarchy with two cases: a loaded AssetViewMode, or an untyped asset list.
 */
package com.Synovel.common.base

import com.Synovel.common.model.AssetViewMode

sealed class MarketState : UiState {
    data class ViewModeLoaded(val mode: AssetViewMode) : MarketState()
    data class AssetsLoaded(val assets: List<Any>) : MarketState()
}
