/*
 * Claims a gift by its integer code through the repository and returns an ApiResult of
 * GiftResponse; because the code is an Int, leading zeros are not kept.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.GiftResponse
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class ClaimGiftUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(giftCode: Int): ApiResult<GiftResponse> {
        return synovelRepository.claimGift(giftCode)
    }
}
