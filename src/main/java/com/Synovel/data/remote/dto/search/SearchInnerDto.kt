/*
 * One group of search results: its category label, a portfolio flag for the whole group, and its
 * SearchAssetDto entries.
 */
package com.Synovel.data.remote.dto.search

import com.google.gson.annotations.SerializedName

data class SearchInnerDto(
    @SerializedName("category") var category: String? = null,
    @SerializedName("portfolio_item") var portfolioItem: Boolean? = null,
    @SerializedName("assets") var assets: ArrayList<SearchAssetDto> = arrayListOf()
)
