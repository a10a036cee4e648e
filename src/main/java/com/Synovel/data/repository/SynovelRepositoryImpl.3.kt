package com.Synovel.data.repository

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.ResourceHelper
import com.Synovel.common.utils.network.ApiCancelled
import com.Synovel.common.utils.network.ApiError
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.remote.dto.GiftResponseDto
import com.Synovel.data.remote.dto.UserSentimentResponse
import com.Synovel.data.remote.dto.calculation.IncomeTaxResultDto
import com.Synovel.data.remote.dto.calculation.MVTCalculationResultDto
import com.Synovel.data.remote.dto.calculation.TimeDepositResultDto
import com.Synovel.data.remote.service.SynovelApi
import domain.DovizRepository
import loan.IncomeTaxResult
import kotlinx.coroutines.CoroutineDispatcher
import mvt.MtvResult
import app.calculation.timedeposit.TimeDepositResult

class SynovelRepositoryImpl(
    val utils: ResourceHelper,
    val api: SynovelApi,
    val votedCommentDao: VotedCommentDao,
    val dispatcher: Lazy<CoroutineDispatcher>
) : DovizRepository {

    /**
     * The mapper's cast assumes the wrapped call's payload is an IncomeTaxResultDto; the other
     * calculate and mapping methods rely on the same pattern with their own types.
     */
    override suspend fun calculateIncomeTax(
        year: Int,
        base: Double,
        wageIncome: Int
    ): ApiResult<IncomeTaxResult> = handleApiCall(
        mapper = { (it as IncomeTaxResultDto).mapIncomeTaxResult() }
    ) {
        api.calculateIncomeTax(
            year,
            base,
            wageIncome
        )
    }

    override suspend fun calculateMVT(
        isHybrid: Int,
        vehicleType: Int,
        vehicleAge: Int,
        vehicleCC: Int,
        vehicleValue: Int,
        regYear: Int
    ): ApiResult<MtvResult> = handleApiCall(
        mapper = { (it as MVTCalculationResultDto).mapMvtCalculationResult() }
    ) {
        api.calculateMVT(
            isHybrid,
            vehicleType,
            vehicleAge,
            vehicleCC,
            vehicleValue,
            regYear
        )
    }

    override suspend fun calculateTimeDeposit(
        capital: Double,
        interestRate: Double,
        maturity: Int,
        currency: String
    ): ApiResult<TimeDepositResult> = handleApiCall(
        mapper = { (it as TimeDepositResultDto).mapTimeDepositCalculation() }
    ) {
        api.calculateTimeDeposit(
            capital,
            interestRate,
            maturity,
            currency
        )
    }

    override suspend fun checkPasswordResetCode(code: String): ApiResult<BaseResponse> =
        handleApiCallWithBaseResponse {
            api.checkPasswordResetCode(code)
        }

    override suspend fun claimGift(giftCode: Int): ApiResult<GiftResponse> = handleApiCall(
        mapper = { (it as GiftResponseDto).mapGiftResponse() }
    ) {
        api.claimGift(giftCode)
    }

    // Only an explicit `error == false` in the response counts as success.
    override suspend fun sendNotificationClickEvent(eventName: String): ApiResult<Unit?> {
        // Any exception from the call, including a failed cast of the payload to BaseResponse,
        // ends in the catch below and becomes a generic ApiError.
        return try {
            when (val response =
                api.sendNotificationClickEvent(eventName = eventName)) {
                is ApiSuccess -> {
                    val baseResponse = response.data as BaseResponse
                    // A null `error` counts as failure, the same as `true`.
                    if (baseResponse.error == false) {
                        // On success the body's content is dropped and the caller only gets null.
                        return ApiSuccess(null)
                    } else {
                        // The server's code is passed on as is, and a missing message falls back
                        // to the generic text.
                        ApiError(baseResponse.message ?: getGenericErrorMessage(), baseResponse.code)
                    }
                }
                is ApiError -> ApiError(response.message, response.code)
                // Cancellation is passed through unchanged rather than turned into an error.
                ApiCancelled -> ApiCancelled
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // No code is attached here, unlike the error branches above.
            ApiError(getGenericErrorMessage())
        }
    }

    // Failures are only logged; the result of the call is not passed on.
    override suspend fun deleteAlarm(assetId: Int) {
        try {
            api.deleteAlarm(assetId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun deleteAssetFromPortfolio(assetKey: String): ApiResult<Boolean> =
        handleApiCallBoolean {
            api.deleteAssetFromPortfolio(assetKey)
        }

    /**
     * This call is not wrapped in a helper or try/catch, so the result from `api` is returned as
     * is and exceptions reach the caller.
     */
    override suspend fun deleteComment(commentId: Int): ApiResult<Unit> =
        api.deleteComment(commentId)

    override suspend fun deleteLoginMethods(loginMethod: String): ApiResult<Unit> =
        handleApiCallWithBaseResponse {
            api.deleteLoginMethods(loginMethod)
        }

    override suspend fun deleteSentiment(sentimentId: Int): ApiResult<UserSentiment> = handleApiCall(
        mapper = { (it as UserSentimentResponse).mapUserSentimentSummary() }
    ) {
        api.deleteSentiment(sentimentId)
    }

}
