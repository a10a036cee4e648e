/*
 * Related-assets row; leaving out uniqueId gives a new random id, so rebuilt rows won't match.
 */
package com.Synovel.presentation.news_analysis_detail.child

import java.util.UUID

data class TorviMexRelatedAssetsUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
    val relatedAssets: List<Any> = emptyList(),
)
