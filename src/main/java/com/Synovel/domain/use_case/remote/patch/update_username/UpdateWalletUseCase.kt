/*
 * Renames a wallet: its integer id and the new name go to the repository in that order, and the
 * repository's result is returned.
 */
package com.Synovel.domain.use_case.remote.patch.update_username

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class UpdateWalletUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(id: Int,name: String) = synovelRepository.updateWallet(id,name)
}
