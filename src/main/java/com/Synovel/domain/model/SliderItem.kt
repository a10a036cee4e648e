/*
 * Holds one slider entry with image, text, link and navigation fields; every field has a default,
 * with date set to Long.MIN_VALUE and versionCode to an empty list.
 */
package com.Synovel.domain.model

data class SliderItem(
    val id: Int? = null,
    val image: String? = null,
    val date: Long = Long.MIN_VALUE,
    val title: String? = null,
    val message: String? = null,
    val link: String? = null,
    val navigationEvent: String? = null,
    val navigationKey: String? = null,
    val versionCode: List<Int> = listOf(),
    val visibility: Visibility? = null
)
