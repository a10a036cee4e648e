/*
 * Registers a new account by handing the email and password, unchanged and in that order, to the
 * repository bound under the "UserRepository" name.
 */
package com.Synovel.domain.use_case.remote.post.register_user

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class RegisterUserUseCase  @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
){
    suspend operator fun invoke(email : String, password : String) = synovelRepository.registerUser(
        email, password
    )

}
