/*
 * Asset screen updates: a favorite flag for the portfolio status, or a replacement
 * AssetToolbarUIModel for the toolbar.
 */
package com.Synovel.common.base

import com.Synovel.presentation.asset_detail.home.AssetToolbarUIModel

sealed class ScreenUpdateEvent : CommentEvent {
    data class PortfolioStatusUpdate(val favorite: Boolean) : ScreenUpdateEvent()
    data class ToolbarUpdate(val assetToolbarUiModel: AssetToolbarUIModel) : ScreenUpdateEvent()
}
