/*
 * Gson wrapper for a response whose "lists" key holds list items, defaulting to an empty list.
 */
package com.Synovel.data.remote.dto.dashboard_list

import com.google.gson.annotations.SerializedName

data class DashboardLists(
    @SerializedName("lists") var lists: ArrayList<ListItemDto> = arrayListOf()
)
