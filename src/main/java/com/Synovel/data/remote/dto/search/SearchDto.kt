/*
 * Top of a search response: a list of grouped results, empty by default.
 */
package com.Synovel.data.remote.dto.search

import com.google.gson.annotations.SerializedName

data class SearchDto(
    @SerializedName("assets") var assets: ArrayList<SearchInnerDto> = arrayListOf()
)
