/*
 * Holds a stored search category with its asset rows and maps the group to the domain SearchInner,
 * wrapping the category string in a SearchCategoryDataHolder.
 */
package com.Synovel.data.local.enitity

import com.Synovel.common.utils.extension.toArraylist
import com.Synovel.domain.model.search_model.SearchInner
import com.Synovel.presentation.converter.search.SearchCategoryDataHolder

data class SearchEntity(
    var category: String,
    var assets: List<SearchAssetEntity>,
    var portfolioItem: Boolean
) {
    fun toSearchInner(): SearchInner {
        return SearchInner(
            category = SearchCategoryDataHolder(
                category = category
            ),
            assets = assets.map { it.toSearchAsset() }.toArraylist(),
            portfolioItem = portfolioItem
        )
    }
}
