package com.Synovel.presentation.search

data class SearchSectionTitle(
    val title: String,
    val assetType: String
) {
    // Identifier built from the asset type and the title's hash
    val id: String
        get() = "${assetType}_${title.hashCode()}"
}
