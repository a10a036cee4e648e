/*
 * String keys for a news-analyses screen's type, category id and related-assets flag, exposed
 * under one JVM class name.
 */
@file:JvmName("NewsAnalyzesFragmentKt")

package com.Synovel.presentation.news_analyzes

const val NEWS_ANAlYZES_TYPE_KEY = "news_analyzes_type"
const val NEWS_ANAlYZES_CATEGORY_ID_KEY = "news_analyzes_category_id"
const val NEWS_ANALYZES_INCLUDE_RELATED_ASSETS_KEY = "news_analyzes_include_related_assets"
