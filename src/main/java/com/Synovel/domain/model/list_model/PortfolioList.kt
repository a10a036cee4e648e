/*
 * Groups portfolio list items under a string id and a list title.
 */
package com.Synovel.domain.model.list_model

data class PortfolioList(
    var id: String,
    var listTitle: String,
    var lists: List<PortfolioListItem>
)
