/*
 * Groups one category's search assets with portfolio and expansion flags, and turns the group into
 * a storable search entity.
 */
package com.Synovel.domain.model.search_model

import com.Synovel.data.local.enitity.SearchEntity
import com.Synovel.presentation.converter.search.SearchCategoryDataHolder

data class SearchInner(
    var category: SearchCategoryDataHolder = SearchCategoryDataHolder(""),
    var assets: ArrayList<SearchAsset> = arrayListOf(),
    var portfolioItem: Boolean = false,
    var isExpanded: Boolean=false
){
    /**
     * isExpanded is not stored, and each asset goes through its own entity mapper.
     */
    fun toSearchEntity() = SearchEntity(
        category = category.category,
        assets = assets.map { it.toSearchAssetEntity() },
        portfolioItem = portfolioItem
    )
}
