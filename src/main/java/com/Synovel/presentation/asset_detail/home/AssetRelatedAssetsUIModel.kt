/*
 * Holds an asset's related assets; uniqueId, a random UUID by default, identifies the row when
 * diffing.
 */
package com.Synovel.presentation.asset_detail.home

import com.Synovel.domain.model.asset_model.Asset
import java.util.UUID

data class AssetRelatedAssetsUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
    val relatedAssets: List<Asset.RelatedAsset> = emptyList(),
)
