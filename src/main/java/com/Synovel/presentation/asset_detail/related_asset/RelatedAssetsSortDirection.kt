package com.Synovel.presentation.asset_detail.related_asset

/**
 * Names the two related-asset sort directions: ascending and descending.
 */
enum class RelatedAssetsSortDirection {
    ASC,
    DESC
}
