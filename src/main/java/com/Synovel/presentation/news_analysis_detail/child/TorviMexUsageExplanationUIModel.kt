/*
 * Usage explanation row whose only field is a random uniqueId, so two instances built with
 * defaults differ.
 */
package com.Synovel.presentation.news_analysis_detail.child

import java.util.UUID

data class TorviMexUsageExplanationUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
)
