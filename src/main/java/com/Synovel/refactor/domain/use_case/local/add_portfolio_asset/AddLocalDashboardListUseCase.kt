/*
 * Saves a dashboard list into the portfolio repository, whether given as a domain model or as an
 * entity.
 */
package com.Synovel.refactor.domain.use_case.local.add_portfolio_asset

import com.Synovel.data.local.enitity.ListItemEntity
import com.Synovel.domain.model.dashboard_list_model.ListItem
import com.Synovel.domain.repository.PortfolioRepository
import javax.inject.Inject

class AddLocalDashboardListUseCase @Inject constructor(
    private val portfolioRepository: PortfolioRepository
) {
    /**
     * The domain model is converted to its entity form first, so both overloads end in the same
     * repository insert.
     */
    suspend operator fun invoke(list: ListItem) {
        portfolioRepository.insertList(list.toListItemEntity())
    }
    suspend operator fun invoke(list: ListItemEntity){
        portfolioRepository.insertList(list)
    }
}
