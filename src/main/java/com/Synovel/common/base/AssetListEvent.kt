/*
 * Event carrying a new list of TorviMex values, sent through BaseViewModel.emitEvent.
 */
package com.Synovel.common.base

import com.Synovel.domain.model.news_analysis.TorviMex

sealed class AssetListEvent : CommentEvent {
    data class ValuesUpdate(val values: List<TorviMex>) : AssetListEvent()
}
