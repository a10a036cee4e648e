/*
 * Module-internal bundle keys for passing author id, title and tag arguments.
 */
package com.Synovel.presentation.news_analysis_detail.child

internal const val AUTHOR_ID_BUNDLE_KEY = "author_id"
internal const val NEWS_ANALYZES_TITLE_BUNDLE_KEY = "author_name"
internal const val NEWS_ANALYZES_TAG_BUNDLE_KEY = "news_analyzes_tag"
