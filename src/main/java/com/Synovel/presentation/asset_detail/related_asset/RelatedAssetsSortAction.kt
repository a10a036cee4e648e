package com.Synovel.presentation.asset_detail.related_asset

/**
 * Names the five sort keys for related assets: default, name, buying, selling, spread.
 */
enum class RelatedAssetsSortAction {
    DEFAULT,
    NAME,
    BUYING,
    SELLING,
    SPREAD
}
