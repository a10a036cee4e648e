/*
 * Title row with category and date strings; pass the old uniqueId when rebuilding, since each
 * default id is random.
 */
package com.Synovel.presentation.news_analysis_detail.child

import java.util.UUID

data class TorviMexTitleUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
    val title: String = "",
    val category: String = "",
    val publishDate: String = "",
    val updateDate: String = "",
)
