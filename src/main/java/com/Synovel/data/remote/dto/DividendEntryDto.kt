/*
 * Gson reads one dividend record and the small asset block nested in it, and toDividend flattens
 * both into the domain DividendEntry. Each amount arrives twice, as a number and as ready-made
 * display text, and the two forms are copied side by side without being checked against each
 * other. Every nullable number passes through orZero and every string through orEmpty, so the
 * domain object is built from non-null values.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.orZero
import com.Synovel.data.remote.dto.asset.ImageDto
import com.Synovel.domain.model.Asset
import com.Synovel.domain.model.DividendEntry
import com.Synovel.domain.model.asset_model.Image
import com.google.gson.annotations.SerializedName

/**
 * One cash dividend of a stock; dates are Unix timestamps in seconds.
 */
data class DividendEntryDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("register_date") var registerDate: Long? = null,
    @SerializedName("gross_per_share") var grossPerShare: Double? = null,
    @SerializedName("net_per_share") var netPerShare: Double? = null,
    @SerializedName("gross_total") var grossTotal: Double? = null,
    @SerializedName("net_total") var netTotal: Double? = null,
    @SerializedName("gross_per_share_str") var grossPerShareStr: String? = null,
    @SerializedName("net_per_share_str") var netPerShareStr: String? = null,
    @SerializedName("gross_total_str") var grossTotalStr: String? = null,
    @SerializedName("net_total_str") var netTotalStr: String? = null,
    @SerializedName("date") var date: Long? = null,
    @SerializedName("yield") var yieldValue: Double? = null,
    @SerializedName("yield_str") var yieldStr: String? = null,
    @SerializedName("installment") var installment: Int? = null,
    @SerializedName("total_installments") var totalInstallments: Int? = null,
    @SerializedName("asset") var asset: DividendAssetDto? = null
) {
    /**
     * Nested asset block. Its image stays an ImageDto until the mapper below calls toImage.
     */
    data class DividendAssetDto(
        @SerializedName("asset_key") var assetKey: String? = null,
        @SerializedName("asset_type") var assetType: String? = null,
        @SerializedName("asset_name") var assetName: String? = null,
        @SerializedName("full_name") var fullName: String? = null,
        @SerializedName("image") var image: ImageDto? = null
    )
}

/**
 * Every argument is named, so the order here does not have to match DividendEntry. When asset is
 * null, each asset?.x is null and orEmpty turns it into an empty string, so an Asset is still
 * built. image falls back to Image() when either the asset or its image is absent.
 */
fun DividendEntryDto.toDividend() = DividendEntry(
    id = id.orZero(),
    registerDate = registerDate.orZero(),
    grossPerShare = grossPerShare.orZero(),
    netPerShare = netPerShare.orZero(),
    grossTotal = grossTotal.orZero(),
    netTotal = netTotal.orZero(),
    grossPerShareStr = grossPerShareStr.orEmpty(),
    netPerShareStr = netPerShareStr.orEmpty(),
    grossTotalStr = grossTotalStr.orEmpty(),
    netTotalStr = netTotalStr.orEmpty(),
    date = date.orZero(),
    yieldValue = yieldValue.orZero(),
    yieldStr = yieldStr.orEmpty(),
    installment = installment.orZero(),
    totalInstallments = totalInstallments.orZero(),
    asset = Asset(
        assetKey = asset?.assetKey.orEmpty(),
        assetType = asset?.assetType.orEmpty(),
        assetName = asset?.assetName.orEmpty(),
        fullName = asset?.fullName.orEmpty(),
        image = asset?.image?.toImage() ?: Image()
    )
)
