package com.Synovel.domain.model.dashboard_list_model

/**
 * A curated asset list; isAdded tells whether the user follows it.
 */
data class ListItem(
    var id: Int,
    var title: String,
    var isPrivate: Boolean,
    var isAdded: Boolean = false
)
