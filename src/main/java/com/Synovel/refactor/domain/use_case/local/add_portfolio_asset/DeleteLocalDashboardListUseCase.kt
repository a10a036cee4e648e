/*
 * Removes dashboard lists through the portfolio repository, either a single list passed as a
 * domain model or entity, or all of them at once.
 */
package com.Synovel.refactor.domain.use_case.local.add_portfolio_asset

import com.Synovel.data.local.enitity.ListItemEntity
import com.Synovel.domain.model.dashboard_list_model.ListItem
import com.Synovel.domain.repository.PortfolioRepository
import javax.inject.Inject

class DeleteLocalDashboardListUseCase @Inject constructor(
    private val portfolioRepository: PortfolioRepository
) {
    /**
     * Converts to the entity form before deleting, matching the entity overload below.
     */
    suspend operator fun invoke(list: ListItem) {
        portfolioRepository.deleteList(list.toListItemEntity())
    }
    suspend operator fun invoke(list: ListItemEntity){
        portfolioRepository.deleteList(list)
    }
    /**
     * The no-argument overload clears every stored list rather than one.
     */
    suspend operator fun invoke(){
        portfolioRepository.deleteAllLists()
    }
}
