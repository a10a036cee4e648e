/*
 * Sealed set of asset results: a loaded list of untyped items, or a chosen view mode.
 */
package com.Synovel.common.base

import com.Synovel.common.model.AssetViewMode

sealed class AssetsState : CommentEvent {
    data class AssetsLoaded(val assets: List<*>) : AssetsState()
    data class ViewModeLoaded(val mode: AssetViewMode) : AssetsState()
}
