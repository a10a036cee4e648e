/*
 * Claims a gift by its numeric code through the repository bound as "UserRepository" and returns
 * the ApiResult<GiftResponse> it produces.
 */
package com.Synovel.domain.use_case.remote.post.claim_gift

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.GiftResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class ClaimGiftUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * The code is an Int here, so callers must convert any text input before calling.
     */
    suspend operator fun invoke(giftCode: Int): ApiResult<GiftResponse> =
        synovelRepository.claimGift(giftCode)
}
