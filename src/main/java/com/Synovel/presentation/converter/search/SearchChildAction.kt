/*
 * Lists the two actions that can apply to a search result item.
 */
package com.Synovel.presentation.converter.search

enum class SearchChildAction {
    SAVE, DELETE
}
