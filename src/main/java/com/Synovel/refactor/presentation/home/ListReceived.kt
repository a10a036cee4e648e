package com.Synovel.refactor.presentation.home

import com.Synovel.domain.model.list_model.PortfolioList

/**
 * Socket state that carries a received PortfolioList.
 */
data class ListReceived(val portfolioList: PortfolioList) : SocketState
