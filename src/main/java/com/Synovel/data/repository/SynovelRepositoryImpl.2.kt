package com.Synovel.data.repository

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.ResourceHelper
import com.Synovel.common.utils.network.ApiCancelled
import com.Synovel.common.utils.network.ApiError
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.local.enitity.toVotedComment
import com.Synovel.data.remote.service.SynovelApi

import java.util.concurrent.CancellationException

import p7.SynovelRepository

/**
 * Data source for fetching Synovel API calls
 */
class SynovelRepositoryImpl(private val utils: ResourceHelper, private val api: SynovelApi, private val votedCommentDao: VotedCommentDao) :
    SynovelRepository {

    /**
     * Runs an API call returning BaseResponse and maps every outcome, thrown or returned, to an
     * ApiResult, so callers never see an exception.
     */
    private suspend fun handleApiCallWithBaseResponse(block: suspend () -> ApiResult<BaseResponse>): ApiResult<BaseResponse> {
        return try {
            when (val result = block()) {
                is ApiSuccess -> ApiSuccess(data = result.data)
                is ApiError -> ApiError(message = result.message, code = result.code)
                ApiCancelled -> ApiCancelled
            }
        } catch (ce: CancellationException) {
            ApiCancelled
        } catch (e: Exception) {
            e.printStackTrace()
            // Thrown failures carry only the generic message, with no code, unlike ApiError
            // results returned by the call.
            ApiError(message = getGenericErrorMessage())
        }
    }

    override suspend fun sendFeedback(
        email: String,
        message: String,
        deviceId: String,
        category: Int,
        subject: String,
    ): ApiResult<BaseResponse> = handleApiCallWithBaseResponse { api.sendFeedback(email, message, deviceId = deviceId, category = category, subject = subject) }

    override suspend fun addAssetToPortfolio(assetKey: String) = handleApiCallBoolean { api.addAssetToPortfolio(assetKey) }

    override suspend fun addAssetToWallet(
        id: Int,
        operation: Int,
        assetKey: String,
        amount: Double,
        price: Double,
        currency: String,
        timestamp: Long,
        extraCost: Double?,
        keepProceeds: Int?,
        deductFromCash: Int?,
        note: String
    ): ApiResult<BaseResponse> = handleApiCallWithBaseResponse {
        api.addAssetToWallet(id, operation, assetKey, amount, price, currency, timestamp, extraCost, keepProceeds, deductFromCash, note)
    }

    override suspend fun addAssetsToPortfolio(assets: String): Boolean {
        return try {
            val result = api.addAssetsToPortfolio(assets)
            if (result is ApiSuccess) {
                // A null error flag counts as success; only an explicit true fails.
                if (result.data.error != true) {
                    true
                } else {
                    false
                }

            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun addComment(text: String, objectType: String, objectId: Int?, replyTo: Int?): ApiResult<BaseResponse> = handleApiCallWithBaseResponse { api.addComment(text, objectType, objectId, replyTo) }

    override suspend fun addWallet(name: String): ApiResult<BaseResponse> = handleApiCallWithBaseResponse { api.addWallet(name) }

    override suspend fun getLocalVotedComments(): List<VotedComment> {
        // A DAO failure returns an empty list, the same as having no voted comments.
        return try {
            votedCommentDao.getAllVotedComments().map { it.toVotedComment() }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    override suspend fun fetchIpo(id: Int) = handleApiCall(mapper = { it.mapIpoDetail() }) { api.fetchIpo(id) }
}
