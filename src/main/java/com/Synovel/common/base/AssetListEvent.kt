package com.Synovel.common.base

/**
 * Emitted through the replaying events flow, so a late collector still receives the last update.
 */
sealed class AssetListEvent : CommentEvent {
    data class Update(val values: List<AssetValueUIModel?>) : AssetListEvent()
}
