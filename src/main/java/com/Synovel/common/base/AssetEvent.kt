/*
 * Payload-free asset events that BaseViewModel.emitEvent can send as CommentEvents.
 */
package com.Synovel.common.base

sealed class AssetEvent : CommentEvent {
    data object AssetFetched : AssetEvent()
    data object AssetFetchedFromArchive : AssetEvent()
    data object AssetAddedToWallet : AssetEvent()
}
