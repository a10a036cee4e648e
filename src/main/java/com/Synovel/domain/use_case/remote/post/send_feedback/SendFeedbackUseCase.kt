/*
 * Submits user feedback through the repository and attaches the stored User.deviceId to every
 * request, so callers never supply it. Only the injected repository is held, so the shared
 * singleton carries no per-call state.
 */
package com.Synovel.domain.use_case.remote.post.send_feedback

import com.Synovel.common.utils.User
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import okhttp3.MultipartBody

@Singleton
class SendFeedbackUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository

) {
    suspend operator fun invoke(
        email: String, message: String, category: Int, subject: String, images: List<MultipartBody.Part>

    ) = if (images.isEmpty()){
        synovelRepository.sendFeedback(
            email,
            message,
            User.deviceId,
            category,
            subject
        )
    }else{
        synovelRepository.sendFeedback(
            email,
            message,
            User.deviceId,
            category,
            subject, images
        )
    }
}
