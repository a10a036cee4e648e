/*
 * Maps each news-analyses filter to a one-letter code, with ALL carrying null.
 */
package com.Synovel.presentation.news_analyzes

enum class NewsAnalyzesType(val value: String?) {
    NEWS("N"),
    ANALYZES("C"),
    ARTICLE("A"),
    ALL(null)
}
