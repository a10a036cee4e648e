/*
 * Deletes a wallet by integer id through the repository injected as "UserRepository" and hands
 * back whatever that call returns.
 */
package com.Synovel.domain.use_case.remote.patch.update_username

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class DeleteWalletUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(id: Int) = synovelRepository.deleteWallet(id)
}
