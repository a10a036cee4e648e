/*
 * Models the category chips for news analyses: two fixed categories plus a Dynamic one for any
 * other id, and fromId maps an id back to its category.
 */
package com.Synovel.presentation.news_analysis_detail

sealed class NewsAnalyzesChipCategory(open val id: String, open val title: String) {
    val isAll get() = this is ALL
    val isArticles get() = this is ARTICLES

    data object ALL : NewsAnalyzesChipCategory("H", "Hepsi")
    data object ARTICLES : NewsAnalyzesChipCategory("M", "Makaleler")
    data class Dynamic(override val id: String, override val title: String) : NewsAnalyzesChipCategory(id, title)

    companion object {
        /**
         * An unknown id with no title uses the id as its title, so fromId("X") gives Dynamic("X",
         * "X").
         */
        fun fromId(id: String, title: String? = null): NewsAnalyzesChipCategory {
            return when (id) {
                ALL.id -> ALL
                ARTICLES.id -> ARTICLES
                else -> Dynamic(id, title ?: id)
            }
        }
    }
}
