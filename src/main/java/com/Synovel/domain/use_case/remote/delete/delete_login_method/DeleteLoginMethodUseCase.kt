/*
 * Removes a login method from the account through the repository bound under the name
 * UserRepository.
 */
package com.Synovel.domain.use_case.remote.delete.delete_login_method

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class DeleteLoginMethodUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * The login method string is passed unchanged, and the repository's result is returned as is.
     */
    suspend operator fun invoke(loginMethod: String) = synovelRepository.deleteLoginMethods(loginMethod)

}
