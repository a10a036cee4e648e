/*
 * Declares what every search view model must provide on top of BaseViewModel: loading search
 * results, reacting to typed text, and handling clicks on category headers and asset rows.
 */
package com.Synovel.presentation.search

import android.graphics.drawable.Drawable
import com.Synovel.common.base.BaseViewModel
import com.Synovel.domain.model.search_model.SearchAsset
import com.Synovel.presentation.converter.search.SearchCategoryDataHolder

abstract class BaseSearchViewModel: BaseViewModel() {
    abstract fun fetchSearch()
    abstract fun handleSearchAction(searchedText: String)
    /**
     * Receives the clicked asset with its current drawable and returns a possibly null drawable.
     */
    abstract fun handleChildDrawableClickEvent(
        data: SearchAsset,
        drawable: Drawable?
    ): Drawable?
    abstract fun handleParentItemClickEvent(categoryHeader: SearchCategoryDataHolder)
    abstract fun handleChildItemClickEvent(
        data: SearchAsset,
        drawable: Drawable?
    ): Drawable?
}
