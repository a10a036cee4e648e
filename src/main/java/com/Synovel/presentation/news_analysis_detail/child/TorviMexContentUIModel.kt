/*
 * Holds content text, encoded HTML and a zoom size; each instance gets a fresh random UUID as its
 * id unless one is given.
 */
package com.Synovel.presentation.news_analysis_detail.child

import java.util.UUID

data class TorviMexContentUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
    val content: String = "",
    val zoomSize: Int = 5,
    val encodedHtml: String = "",
)
