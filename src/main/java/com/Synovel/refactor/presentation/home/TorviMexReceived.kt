package com.Synovel.refactor.presentation.home

import com.Synovel.domain.model.news_analysis_model.NewsAndAnalysis

/**
 * Socket state that carries a NewsAndAnalysis item and its list position.
 */
data class TorviMexReceived(
    val new : NewsAndAnalysis,
    val newsPosition : Int
) : SocketState
