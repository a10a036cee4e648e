/*
 * Removes a single operation from a wallet; both ids go to the repository in order, wallet first
 * and operation second, and its result is returned as is.
 */
package com.Synovel.domain.use_case.remote.patch.update_username

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class DeleteWalletOperationUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(walletId: Int,operationId: Int) = synovelRepository.deleteWalletOperations(walletId,operationId)
}
