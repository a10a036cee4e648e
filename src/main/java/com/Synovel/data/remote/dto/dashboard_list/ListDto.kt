/*
 * Gson model of one list: nullable id and title, plus its assets as dashboard asset DTOs, empty by
 * default.
 */
package com.Synovel.data.remote.dto.dashboard_list

import com.Synovel.data.remote.dto.asset.DashboardAssetDto

import com.google.gson.annotations.SerializedName

data class ListDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("assets") var assets: ArrayList<DashboardAssetDto> = arrayListOf()
)
