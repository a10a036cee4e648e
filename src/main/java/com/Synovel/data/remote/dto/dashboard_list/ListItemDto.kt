/*
 * Gson model of a list's id and title, which toListItem converts into the domain ListItem.
 */
package com.Synovel.data.remote.dto.dashboard_list

import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.domain.model.dashboard_list_model.ListItem

import com.google.gson.annotations.SerializedName

data class ListItemDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
) {
    /**
     * A null title becomes "" and id goes through toIntOrZero; isPrivate is set to true for every
     * item, whatever the response holds.
     */
    fun toListItem(): ListItem = ListItem(
        id = id.toIntOrZero(),
        title = title.orEmpty(),
        isPrivate = true
    )
}
