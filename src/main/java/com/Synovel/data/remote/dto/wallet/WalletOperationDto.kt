/*
 * Holds one wallet operation as parsed by Gson, with a nested asset DTO. toWalletOperation
 * flattens both into the domain WalletOperation and WalletOperationAsset, filling every nullable
 * field with a fallback. Nested DTOs that arrive as null are replaced by freshly built defaults
 * before they are converted. This lets the domain types take non-null values.
 */
package com.Synovel.data.remote.dto.wallet

import com.Synovel.common.utils.extension.orZero
import com.Synovel.data.remote.dto.asset.ImageDto
import com.Synovel.domain.model.wallet.WalletOperation
import com.google.gson.annotations.SerializedName

data class WalletOperationDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("asset")
    var asset: WalletOperationAssetDto? = WalletOperationAssetDto(),
    @SerializedName("value_str")
    var valueStr: String? = null,
    @SerializedName("amount_str")
    var amountStr: String? = null,
    @SerializedName("price_str")
    var priceStr: String? = null,
    @SerializedName("extra_cost_str")
    var extraCostStr: String? = null,
    @SerializedName("extra_cost")
    var extraCost: Double? = null,
    @SerializedName("ts")
    var ts: Long? = null,
    @SerializedName("operation")
    var operation: Int? = null,
    @SerializedName("note")
    var note: String? = null
) {
    /**
     * Constructor arguments are positional, so their order must match WalletOperation's
     * parameters. extraCost falls back with ?: 0.0 instead of orZero. A missing asset is converted
     * from an empty WalletOperationAssetDto.
     */
    fun toWalletOperation() = WalletOperation(
        id.orZero(),
        asset?.toWalletOperationAsset() ?: WalletOperationAssetDto().toWalletOperationAsset(),
        valueStr.orEmpty(),
        amountStr.orEmpty(),
        priceStr.orEmpty(),
        extraCostStr.orEmpty(),
        extraCost ?: 0.0,
        ts.orZero(),
        operation.orZero(),
        note.orEmpty()
    )

    /**
     * Nested asset details of an operation. Every field is nullable, and image defaults to a new
     * ImageDto.
     */
    data class WalletOperationAssetDto(
        @SerializedName("asset_key")
        var assetKey: String? = null,
        @SerializedName("asset_name")
        var assetName: String? = null,
        @SerializedName("full_name")
        var fullName: String? = null,
        @SerializedName("image")
        var image: ImageDto? = ImageDto()
    ) {
        // A null image is replaced by converting a new ImageDto, so WalletOperationAsset always
        // receives an image; null strings become empty via orEmpty.
        fun toWalletOperationAsset() = WalletOperation.WalletOperationAsset(
            assetKey.orEmpty(),
            assetName.orEmpty(),
            fullName.orEmpty(),
            image?.toImage() ?: ImageDto().toImage()
        )
    }
}
