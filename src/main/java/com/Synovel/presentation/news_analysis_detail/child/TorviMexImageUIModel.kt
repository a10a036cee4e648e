/*
 * Image row model; each instance built with defaults gets a fresh random uniqueId.
 */
package com.Synovel.presentation.news_analysis_detail.child

import java.util.UUID

data class TorviMexImageUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
    val imageUrl: String = "",
)
