/*
 * Holds an asset's info table entries and display flags; uniqueId, a random UUID by default, is
 * the row's identity when diffing.
 */
package com.Synovel.presentation.asset_detail.home

import com.Synovel.domain.model.asset_model.Asset
import java.util.UUID

data class AssetInfoTableUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
    val infoTable: List<Asset.InfoTable> = emptyList(),
    var isAllVisible: Boolean = false,
    var isLoadingState: Boolean = true,
    var isValuesSectionShown: Boolean = true,
)
