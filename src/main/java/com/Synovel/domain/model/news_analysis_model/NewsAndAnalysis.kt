package com.Synovel.domain.model.news_analysis_model

/**
 * The defaults make an empty item with id -1, which isLoadingState treats as a loading
 * placeholder.
 */
data class NewsAndAnalysis(
    var id: Int = -1,
    var title: String = "",
    var imageUrl: String = "",
    var type: String = "",
    var publishDateStr: String = "",
    var categoryShortName: String = ""
) {
    // An id of -1 marks a placeholder item shown while loading
    fun isLoadingState(): Boolean = id == -1
}
