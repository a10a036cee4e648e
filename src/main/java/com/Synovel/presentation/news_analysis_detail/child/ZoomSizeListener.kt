package com.Synovel.presentation.news_analysis_detail.child

/**
 * Callbacks receive the new zoom size as an Int, matching the zoomSize field of
 * TorviMexContentUIModel.
 */
interface ZoomSizeListener {
    fun onChanged(zoomSize: Int)
}
