/*
 * Events a related-assets row reports: an open request carrying the asset's key, or a favourite
 * click carrying the related asset.
 */
package com.Synovel.presentation.asset_detail.home.viewholders

import com.Synovel.domain.model.asset_model.Asset

sealed class AssetDetailRelatedAssetsViewHolderActions {
    data class RelatedAssetsClicked(val assetKey: String) : AssetDetailRelatedAssetsViewHolderActions()
    data class RelatedAssetFavoriteClicked(val relatedAsset: Asset.RelatedAsset) : AssetDetailRelatedAssetsViewHolderActions()
}
