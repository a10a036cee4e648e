/*
 * Sealed UiState hierarchy with one Update case holding a TorviMex list.
 */
package com.Synovel.common.base

import com.Synovel.domain.model.news_analysis.TorviMex

sealed class TorviMexDetailState : UiState {
    data class Update(val values: List<TorviMex>) : TorviMexDetailState()
}
