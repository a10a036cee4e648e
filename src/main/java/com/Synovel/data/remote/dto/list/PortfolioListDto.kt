/*
 * Holds a titled list of portfolio items and converts it, item by item, into the domain
 * PortfolioList.
 */
package com.Synovel.data.remote.dto.list

import com.Synovel.domain.model.list_model.PortfolioList

data class PortfolioListDto(
    var id: String? = null,
    var listTitle: String? = null,
    var lists: List<PortfolioListItemDto> = arrayListOf()
) {
    /**
     * A null id or title becomes "", and the items keep their order.
     */
    fun toPortfolioList(): PortfolioList {
        return PortfolioList(
            id = id ?: "",
            listTitle = listTitle ?: "",
            lists = lists.map { it.toPortfolioListItem() }
        )
    }
}
