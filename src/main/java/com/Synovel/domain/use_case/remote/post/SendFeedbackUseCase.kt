/*
 * Sends user feedback through the repository, always attaching the device id from User.deviceId,
 * and chooses between two repository overloads based on whether any images were given.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody

@Singleton
class SendFeedbackUseCase @Inject constructor(private val synovelRepository: SynovelRepository) {
    suspend operator fun invoke(
        email: String,
        message: String,
        category: Int,
        subject: String,
        images: List<MultipartBody.Part>,
    ): ApiResult<BaseResponse<Any>> {
        // An empty images list selects the overload without attachments, so an empty list is never
        // sent; one or more parts go through the overload that takes them.
        return if (images.isEmpty()) {
            synovelRepository.sendFeedback(
                email,
                message,
                User.deviceId,
                category,
                subject
            )
        } else synovelRepository.sendFeedback(
            email,
            message,
            User.deviceId,
            category,
            subject,
            images
        )
    }
}
