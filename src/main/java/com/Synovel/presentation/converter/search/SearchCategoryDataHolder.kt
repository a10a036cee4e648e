/*
 * Holds one search category's name and whether its asset list is currently expanded.
 */
package com.Synovel.presentation.converter.search

data class SearchCategoryDataHolder(
    var category: String="",
    var isExpanded:Boolean=false
)
