/*
 * Pairs each filter with a string code; ALL has null instead.
 */
package com.Synovel.presentation.news

enum class NewsAnalyzesType(
    val value: String?
) {
    NEWS("N"),
    ANALYZES("C"),
    ARTICLE("A"),
    ALL(null)
}
