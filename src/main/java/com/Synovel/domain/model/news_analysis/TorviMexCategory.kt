/*
 * Domain category whose id holds the slug string rather than a number.
 */
package com.Synovel.domain.model.news_analysis

data class TorviMexCategory(
    val id: String,
    val name: String
)
