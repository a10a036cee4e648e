/*
 * Wraps the "list" object of a list-detail response and flattens it into the domain ListDetail.
 */
package com.Synovel.data.remote.dto.dashboard_list

import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.domain.model.list_model.ListDetail

import com.google.gson.annotations.SerializedName

data class ListDetailDto(
    @SerializedName("list") var list: ListDto? = ListDto()
) {
    /**
     * Tolerates a null list: title falls back to "" via orEmpty, assets to an empty ArrayList, and
     * id goes through toIntOrZero; assets are converted one by one with toAsset, keeping their
     * order.
     */
    fun toListDetail(): ListDetail = ListDetail(
        id = list?.id.toIntOrZero(),
        title = list?.title.orEmpty(),
        assets = list?.assets?.map { it.toAsset() } ?: ArrayList()
    )
}
