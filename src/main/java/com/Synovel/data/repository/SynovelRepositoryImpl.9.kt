package com.Synovel.data.repository

import com.Synovel.common.utils.ResourceHelper
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.remote.dto.EmailActionRetryDto
import com.Synovel.data.remote.dto.UserSentimentResponse
import com.Synovel.data.remote.dto.survey.SurveyBody
import com.Synovel.data.remote.service.SynovelApi
import domain.DovizRepository

/**
 * Each method forwards its arguments unchanged to one SynovelApi call and wraps that call in a
 * handle* helper, so callers get a DataResult.
 */
class SynovelRepositoryImpl(
    private val utils: ResourceHelper,
    private val api: SynovelApi,
    private val votedCommentDao : VotedCommentDao,
) : DovizRepository {

    override suspend fun updateDashboardNotificationStatus(dashboardNotificationsEnabled: Int): DataResult<Boolean?> =
        handleApiCallBoolean {
            api.updateDashboardNotificationStatus(dashboardNotificationsEnabled)
        }

    override suspend fun updateAlarmNotificationStatus(alarmNotificationEnabled: Int): DataResult<Boolean?> =
        handleApiCallBoolean {
            api.updateAlarmNotificationStatus(alarmNotificationEnabled)
        }

    override suspend fun removeCommentVote(commentId: Int): DataResult<EmptyModel?> =
        handleApiCallWithBaseResponse {
            api.removeCommentVote(commentId = commentId)
        }

    override suspend fun removeNewsReaction(newsId: Int): DataResult<EmptyModel?> =
        handleApiCallWithBaseResponse {
            api.removeNewsReaction(newsId = newsId)
        }

    override suspend fun reportComment(commentId: Int, type: String, info: String?): DataResult<EmptyModel?> =
        handleApiCallWithBaseResponse {
            api.reportComment(
                commentId = commentId,
                type = type,
                info = info
            )
        }

    override suspend fun updateComment(id: Int, text: String): DataResult<EmptyModel?> =
        handleApiCallWithBaseResponse {
            api.updateComment(commentId = id, text = text)
        }

    /**
     * The mapper casts to EmailActionRetryDto, so any other response type fails with
     * ClassCastException. This uses the non-null mapping, unlike resetPassword.
     */
    override suspend fun resetEmail(email: String): DataResult<EmailActionRetry> =
        handleApiCall(
            mapper = { (it as EmailActionRetryDto).mapEmailActionRetry() },
            block = {
                api.resetEmail(email)
            }
        )

    /**
     * Same DTO as resetEmail, but mapped with mapEmailActionRetryItem, so the result type is
     * nullable.
     */
    override suspend fun resetPassword(email: String): DataResult<EmailActionRetry?> =
        handleApiCall(
            mapper = { (it as EmailActionRetryDto).mapEmailActionRetryItem() },
            block = {
                api.resetPassword(email)
            }
        )

    /**
     * Named arguments let block come before mapper. The cast assumes sendSentiment yields a
     * UserSentimentResponse.
     */
    override suspend fun sendSentiment(assetKey: String, direction: Int): DataResult<UserSentiment?> =
        handleApiCall(
            block = { api.sendSentiment(assetKey, direction) },
            mapper = { (it as UserSentimentResponse).mapUserSentiment() }
        )

    override suspend fun sendSurveyResult(surveyId: Int, body: SurveyBody): DataResult<Boolean?> =
        handleApiCallBoolean {
            api.sendSurveyResult(surveyId, body)
        }

    override suspend fun setAlarm(
        assetKey: String,
        assetValue: Double,
        repeated: Int,
        note: String?
    ): DataResult<Boolean?> =
        handleApiCallBoolean {
            api.setAlarm(
                assetKey = assetKey,
                assetValue = assetValue,
                repeated = repeated,
                note = note
            )
        }

    /**
     * Every field is sent, including status, so callers must pass the alarm's current values for
     * anything they do not mean to change.
     */
    override suspend fun updateAlarm(
        alarmId: Int,
        assetKey: String,
        assetValue: Double,
        status: Int,
        repeated: Int,
        note: String?
    ): DataResult<Boolean?> =
        handleApiCallBoolean {
            api.updateAlarm(
                alarmId = alarmId,
                assetKey = assetKey,
                assetValue = assetValue,
                status = status,
                repeated = repeated,
                note = note
            )
        }

}
