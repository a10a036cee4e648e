/*
 * Holds one title, text and sub-text triple, each defaulting to empty.
 */
package com.Synovel.domain.model.ipo

data class HeaderDetail(
    val title: String = "",
    val text: String = "",
    val subText: String = ""
)
