package com.Synovel.data.repository

import com.Synovel.R
import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.ResourceHelper
import com.Synovel.common.utils.extension.isTrue
import com.Synovel.common.utils.network.ApiCancelled
import com.Synovel.common.utils.network.ApiError
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.domain.model.Subscription
import java.util.concurrent.CancellationException
import repository.DovizRepository

class SynovelRepositoryImpl(
    private val utils: ResourceHelper,
    private val api: SynovelApi,
    private val votedCommentDao: VotedCommentDao
) : DovizRepository {

    /**
     * Resolved on first use, so the string resource is read only if some call actually fails.
     */
    private val genericErrorMessage: String by lazy { utils.getString(R.string.x_bir_seyler_yanlis_gitti) }
    
    override suspend fun updateEmail(code: String): ApiResult<Unit> {
        return handleApiCallWithBaseResponse { api.updateEmail(code) }
    }
    
    override suspend fun updatePassword(deviceId: String, password: String): ApiResult<UserResponse> {
        return handleApiCall({ mapUserSettings(it) }, { api.updatePassword(deviceId, password) })
    }
    
    override suspend fun updatePasswordViaCode(code: String, newPassword: String): ApiResult<UserResponse> {
        return handleApiCall({ mapUserSession(it) }, { api.updatePasswordViaCode(code, newPassword) })
    }
    
    override suspend fun updateUsername(username: String): ApiResult<Unit> {
        return handleApiCallWithBaseResponse { api.updateUsername(username) }
    }
    
    override suspend fun updateWallet(id: Int, name: String): ApiResult<Unit> {
        return handleApiCallWithBaseResponse { api.updateWallet(id, name) }
    }
    
    override suspend fun verifySubscription(purchaseToken: String, productId: String): ApiResult<Subscription> {
        return try {
            // A server error here is not passed on: it becomes a successful result with
            // Subscription(false), so callers treat it as "not subscribed". Only a thrown
            // exception or a success without convertible data yields the generic error.
            when (val result = api.verifySubscription(purchaseToken, productId)) {
                is ApiSuccess -> result.data.data?.toSubscription()?.let { ApiSuccess(it) }
                    ?: ApiError(genericErrorMessage)
                is ApiCancelled -> ApiCancelled
                is ApiError -> ApiSuccess(Subscription(false))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiError(genericErrorMessage)
        }
    }
    
    override suspend fun verifyUserAccount(code: String): ApiResult<UserResponse> {
        return handleApiCall({ mapUserSummary(it) }, { api.verifyUserAccount(code) })
    }
    
    override suspend fun voteComment(commentId: Int, vote: String): ApiResult<Unit> {
        return handleApiCallWithBaseResponse { api.voteComment(commentId, vote) }
    }
    
    /**
     * Success with null data becomes an error carrying the response's code, so callers never
     * receive an ApiSuccess without a mapped value.
     */
    private suspend fun <DTO: Any, DOMAIN: Any> handleApiCall(
        mapper: (DTO) -> DOMAIN,
        call: suspend () -> ApiResult<BaseResponse<DTO>>
    ): ApiResult<DOMAIN> {
        // The CancellationException catch must stay ahead of the Exception catch; it is a subclass
        // and would otherwise surface as the generic error instead of ApiCancelled.
        return try {
            when (val result = call()) {
                is ApiSuccess -> result.data.data?.let { ApiSuccess(mapper(it)) }
                    ?: ApiError(genericErrorMessage, result.data.code)
                is ApiCancelled -> ApiCancelled
                is ApiError -> ApiError(result.message, result.code)
            }
        } catch (e: CancellationException) {
            ApiCancelled
        } catch (e: Exception) {
            e.printStackTrace()
            ApiError(genericErrorMessage)
        }
    }
    
    // A successful call yields true when the response carries no error flag.
    private suspend fun handleApiCallBoolean(
        call: suspend () -> ApiResult<BaseResponse<Boolean>>
    ): ApiResult<Boolean> {
        // Same catch order as handleApiCall: cancellation is caught before the generic Exception
        // case.
        return try {
            when (val result = call()) {
                is ApiSuccess -> ApiSuccess(!result.data.error.isTrue())
                is ApiCancelled -> ApiCancelled
                is ApiError -> ApiError(result.message, result.code)
            }
        } catch (e: CancellationException) {
            ApiCancelled
        } catch (e: Exception) {
            e.printStackTrace()
            ApiError(genericErrorMessage)
        }
    }
}
