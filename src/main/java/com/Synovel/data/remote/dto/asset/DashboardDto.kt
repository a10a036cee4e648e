/*
 * Gson wrapper for the list of DashboardAssetDto entries under the dashboard key.
 */
package com.Synovel.data.remote.dto.asset

import com.google.gson.annotations.SerializedName

data class DashboardDto(
    @SerializedName("dashboard")
    var dashboard :ArrayList<DashboardAssetDto> = arrayListOf()
)
