/*
 * Exposes the repository's add-list-to-portfolio call as a suspend invoke operator that takes a
 * list id.
 */
package com.Synovel.domain.use_case.remote.post.add_list_to_portfolio

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

/**
 * Adds an existing list to wallet
 * */
class AddListToPortfolioUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * invoke returns Unit, so whatever the repository call yields is not passed back to the
     * caller.
     */
    suspend operator fun invoke(listId: Int) {
        synovelRepository.addListToPortfolio(listId)
    }
}
