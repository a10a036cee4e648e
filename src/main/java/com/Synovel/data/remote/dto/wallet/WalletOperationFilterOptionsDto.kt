/*
 * Holds the wallet-operation filter options as Gson reads them from JSON, and turns them into the
 * domain WalletOperationFilterOptions. Every field is nullable with a null default, so a missing
 * key never fails parsing. The outer converter maps each nested asset-type and asset DTO through
 * its own converter, then swaps null values for non-null ones so domain code needs no null checks.
 */
package com.Synovel.data.remote.dto.wallet

import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.domain.model.wallet.WalletOperationFilterOptions
import com.google.gson.annotations.SerializedName

data class WalletOperationFilterOptionsDto(
    @SerializedName("asset_types")
    var assetTypes: List<WalletOperationFilterAssetTypesDto>? = null,
    @SerializedName("assets")
    var assets: List<WalletOperationFilterAssetsDto>? = null,
    @SerializedName("start_date")
    var startDate: Int? = null
) {
    /**
     * A missing or null list becomes an empty list, not null; each element that is present is
     * converted one by one in its original order.
     */
    fun toWalletOperationFilterOptions(): WalletOperationFilterOptions {
        return WalletOperationFilterOptions(
            assetTypes = assetTypes?.map { it.toWalletOperationFilterAssetTypes() }.orEmpty(),
            assets = assets?.map { it.toWalletOperationFilterAssets() }.orEmpty(),
            startDate = startDate.toIntOrZero()
        )
    }

    data class WalletOperationFilterAssetTypesDto(
        @SerializedName("asset_type")
        var assetType: String? = null,
        @SerializedName("asset_type_str")
        var assetTypeStr: String? = null
    ) {
        /**
         * orEmpty turns a missing asset_type or asset_type_str into an empty string, so an entry
         * with both keys absent still appears as an item.
         */
        fun toWalletOperationFilterAssetTypes(): WalletOperationFilterOptions.WalletOperationFilterAssetTypes {
            return WalletOperationFilterOptions.WalletOperationFilterAssetTypes(
                assetType = assetType.orEmpty(),
                assetTypeStr = assetTypeStr.orEmpty()
            )
        }
    }

    data class WalletOperationFilterAssetsDto(
        @SerializedName("asset_key")
        var assetKey: String? = null,
        @SerializedName("source_name")
        var sourceName: String? = null,
        @SerializedName("asset_name")
        var assetName: String? = null
    ) {
        /**
         * Each null key, source or name becomes an empty string; entries are kept even when all
         * three are missing.
         */
        fun toWalletOperationFilterAssets(): WalletOperationFilterOptions.WalletOperationFilterAssets {
            return WalletOperationFilterOptions.WalletOperationFilterAssets(
                assetKey = assetKey.orEmpty(),
                sourceName = sourceName.orEmpty(),
                assetName = assetName.orEmpty()
            )
        }
    }
}
