/*
 * Holds one portfolio entry that Gson reads from single-letter JSON keys, and converts it into
 * PortfolioListItem; the change rate, amount and value all stay strings.
 */
package com.Synovel.data.remote.dto.list

import com.Synovel.domain.model.list_model.PortfolioListItem

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys t, k, n, c, a and v fill assetType, assetKey, assetName, changeRate, amount and
 * value.
 */
data class PortfolioListItemDto(
    @SerializedName("t")
    var assetType: String? = null,

    @SerializedName("k")
    var assetKey: String? = null,

    @SerializedName("n")
    var assetName: String? = null,

    @SerializedName("c")
    var changeRate: String? = null,

    @SerializedName("a")
    var amount: String? = null,

    @SerializedName("v")
    var value: String? = null
) {
    /**
     * Any null field becomes "", and no number is parsed here.
     */
    fun toPortfolioListItem(): PortfolioListItem {
        return PortfolioListItem(
            assetType = assetType ?: "",
            assetKey = assetKey ?: "",
            assetName = assetName ?: "",
            changeRate = changeRate ?: "",
            amount = amount ?: "",
            value = value ?: ""
        )
    }
}
