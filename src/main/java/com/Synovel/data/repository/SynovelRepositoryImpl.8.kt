package com.Synovel.data.repository

import com.Synovel.common.utils.ResourceHelper
import com.Synovel.common.utils.extension.getDeviceInfo
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.remote.dto.DeviceDto
import com.Synovel.data.remote.dto.EmailActionRetryDto
import com.Synovel.data.remote.dto.UserDto
import com.Synovel.data.remote.dto.comment.CommentsResponseDto
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.domain.model.ipo.IpoType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import repository.DovizRepository

class SynovelRepositoryImpl(
    private val utils: ResourceHelper,
    private val synovelApi: SynovelApi,
    private val votedCommentDao: VotedCommentDao
) : DovizRepository {

    private val api: SynovelApi by lazy { synovelApi }

    // --------- Puan ---------
    override suspend fun fetchPoint(deviceId: String): Resource<Point?, DataError> =
        handleApiCall {
            api.fetchPoint(deviceId)
        }

    override suspend fun sendClickAction(
        instrumentId: Int,
        objectType: ObjectType,
        actionId: String,
        platform: Int?,
        userPoint: Int
    ): Boolean =
        try {
            // A non-2xx response and any thrown exception both yield false, so callers never see
            // the error itself.
            api.sendClickAction(instrumentId, objectType, actionId, platform, userPoint)
                .isSuccessful
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    // --------- Timeline / duyurular ---------
    override suspend fun logUserAction(
        deviceId: String,
        platform: String?,
        actionType: ActionType,
        elementId: Int?,
        targetType: String?,
        extra: String?
    ): Boolean = try {
        // Only the action type value and device ID reach the API; the four trailing arguments are
        // always sent as null.
        api.logUserAction(actionType.value, deviceId, null, null, null, null)
        // Success here means only that no exception was thrown; the response status is not
        // checked.
        true
    } catch (e: Exception) {
        e.printStackTrace()
        // The report carries a new exception built from the message, so the original stack trace
        // is not included.
        FirebaseCrashlytics.getInstance().recordException(
            Exception("Log user action error: ${e.message}")
        )
        false
    }

    override suspend fun fetchSurveyDetail(
        deviceId: String,
        surveyId: Int
    ): Resource<SurveyDetail?, DataError> =
        handleApiCall<SurveyDetail?, SurveyDetailDto?>(mapSurveyDetail) {
            api.fetchSurveyDetail(deviceId, surveyId)
        }

    override suspend fun reportComment(
        id: Int,
        reason: String
    ): Resource<Unit, DataError> =
        handleApiCallWithBaseResponse {
            // The reason body is created without a media type, unlike the feedback fields.
            api.reportComment(id, reason.toRequestBody())
        }

    override suspend fun loginWithApple(
        deviceId: String,
        identityToken: String,
        provider: String
    ): Resource<UserResponse, DataError> =
        handleApiCall<UserResponse, UserDto>(mapUserDetails) {
            api.loginWithApple(deviceId, identityToken, provider)
        }

    override suspend fun fetchTeknikAnalizData(
        deviceId: String,
        assetIds: List<Int>,
        chartTypes: List<String>,
        period: String,
        isLogoFromServer: Boolean
    ): Resource<TeknikAnalizChartData?, DataError> =
        handleApiCall<TeknikAnalizChartData?, TeknikAnalizResponseDto?>(mapTeknikAnalizData) {
            api.fetchTeknikAnalizData(
                deviceId,
                assetIds = assetIds.joinToString(","),
                chartTypes = chartTypes.joinToString(","),
                period = period,
                isLogoFromServer = isLogoFromServer
            )
        }

    override suspend fun registerDevice(
        deviceId: String,
        token: String?,
        osVersion: String?,
        appVersion: Int,
        purchaseToken: String?,
        subscriptionId: String?
    ): Resource<Device?, DataError> =
        handleApiCall<Device?, DeviceDto?>(mapDevice) {
            // The three parameters between the app version and the purchase token keep their defaults
            api.registerDevice(
                deviceId,
                token,
                osVersion,
                appVersion,
                purchaseToken = purchaseToken,
                subscriptionId = subscriptionId
            )
        }

    override suspend fun ignoreSurvey(surveyId: Int): Boolean =
        handleApiCallBoolean() { api.ignoreSurvey(surveyId) }

    override suspend fun deleteVotedComment(commentId: Int) {
        try {
            // A failed local delete is only printed; the caller gets no signal either way.
            votedCommentDao.deleteVotedCommentById(commentId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun fetchComments(
        objectType: String,
        objectId: Int?,
        replyTo: Int?,
        page: Int,
        limit: Int
    ): Resource<CommentsResponse?, DataError> =
        handleApiCall<CommentsResponse?, CommentsResponseDto?>(mapCommentsResponse) {
            api.fetchComments(
                objectType = objectType,
                objectId = objectId,
                replyTo = replyTo,
                page = page,
                limit = limit
            )
        }

    override suspend fun fetchIpos(
        page: Int,
        limit: Int,
        type: IpoType,
        fields: String?,
        sortBy: String,
        sortDirection: String,
        status: Int?,
    ): Resource<List<IpoItem>, DataError> =
        handleApiCall<List<IpoItem>, List<IpoItemDto>>(
            mapToDomain = { dtoList -> mapIpos(type, dtoList) }
        ) {
            api.fetchIpos(
                page = page,
                limit = limit,
                type = type.value,
                fields = fields,
                sortBy = sortBy,
                direction = sortDirection,
                timeframe = status
            )
        }

    override suspend fun loginUser(
        deviceId: String,
        emailOrUsername: String,
        password: String,
        idToken: String,
        authCode: String,
        platform: String
    ): Resource<UserResponse?, DataError> =
        handleApiCall<UserResponse?, UserDto?>(mapUserDetails) {
            api.loginUser(deviceId, emailOrUsername, password, idToken, authCode, platform)
        }

    override suspend fun logout(deviceId: String): Resource<UserResponse?, DataError> =
        handleApiCall<UserResponse?, UserDto?>(mapUserAccount) {
            api.logout(deviceId)
        }

    override suspend fun sendFeedback(
        email: String,
        message: String,
        deviceId: String,
        category: Int,
        subject: String,
        images: List<MultipartBody.Part>?
    ): Resource<Unit?, DataError> =
        handleApiCallWithBaseResponse {
            // Every text field below is sent as its own text/plain multipart part alongside the
            // optional images.
            val textType = "text/plain".toMediaType()

            api.sendFeedback(
                email.toRequestBody(textType),
                message.toRequestBody(textType),
                getDeviceInfo().toRequestBody(textType),
                deviceId.toRequestBody(textType),
                category.toString().toRequestBody(textType),
                subject.toRequestBody(textType),
                images
            )
        }

    override suspend fun reactToNews(
        newsId: Int,
        reaction: String
    ): Resource<Unit, DataError> =
        handleApiCallWithBaseResponse {
            api.reactToNews(newsId, reaction)
        }

    override suspend fun registerUser(
        email: String,
        password: String
    ): Resource<EmailActionRetry?, DataError> =
        handleApiCall<EmailActionRetry?, EmailActionRetryDto?>(mapEmailActionRetryEntry) {
            api.registerUser(email, password)
        }

}
