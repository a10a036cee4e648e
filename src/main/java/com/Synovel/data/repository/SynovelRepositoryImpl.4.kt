package com.Synovel.data.repository

import com.Synovel.common.utils.ResourceHelper
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.domain.model.comment.VotedComment
import com.Synovel.domain.model.comment.toVotedCommentEntity
import javax.inject.Inject
import javax.inject.Singleton
import p7.SynovelRepository

@Singleton
class SynovelRepositoryImpl
@Inject
constructor(
    val utils: ResourceHelper,
    val api: SynovelApi,
    val votedCommentDao: VotedCommentDao,

) : SynovelRepository {

    override suspend fun saveVotedComments(votedCommentList: List<VotedComment>) {
        // Any exception from the mapping or the insert is only printed, never rethrown, so the
        // caller cannot tell whether the rows were stored.
        try {
            // Each domain model is converted to its entity before the batch insert; an empty list
            // is passed through as an empty batch.
            votedCommentDao.insertAllVotedComments(
                votedCommentList.map { votedCommentModel ->
                    votedCommentModel.toVotedCommentEntity()
                }
            )
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    // The API call is wrapped in a lambda so handleApiCall controls when it runs; the mapper
    // reference shapes the result.
    override suspend fun fetchAssetSources(assetType: String): Resource<List<AssetSource>> {
        return handleApiCall(::mapAssetSources) {
            api.fetchAssetSources(assetType)
        }
    }

    override suspend fun fetchAsset(assetKey: String, fields: String): Resource<Asset> {
        return handleApiCall(::mapAsset) {
            api.fetchAsset(assetKey, fields)
        }
    }

    // includeExtra is nullable and is forwarded to the API unchanged, including null.
    override suspend fun fetchAssetArchive(
        assetKey: String,
        start: Long,
        end: Long,
        period: String,
        includeExtra: Int?,
    ): Resource<AssetArchiveResponse> {
        return handleApiCall(::mapAssetArchive) {
            api.fetchAssetArchive(
                assetKey,
                start,
                end,
                period,
                includeExtra,
            )
        }
    }

    override suspend fun updateDevice(
        deviceId: String,
        token: String,
        osVersion: String,
        appVersion: Int,
    ): Resource<BaseResponse> {
        return handleApiCallWithBaseResponse{
            api.updateDevice(
                deviceId, token, osVersion, appVersion
            )
        }
    }

    override suspend fun fetchAlarms(): Resource<List<Alarm>> {
        return handleApiCall(::mapAlarms) {
            api.fetchAlarms()
        }
    }

    override suspend fun deleteUser(deviceId: String): Resource<UserResponse> {
        return handleApiCall(
            ::mapUserResponse
        ) {
            api.deleteUser(deviceId)
        }
    }

    override suspend fun deleteWallet(
        id: Int
    ): Resource<BaseResponse> =
        handleApiCallWithBaseResponse {
            api.deleteWallet(id)
        }

    override suspend fun deleteWalletOperations(
        id: Int,
        operationId: Int,
    ): Resource<BaseResponse> =
        handleApiCallWithBaseResponse {
            api.deleteWalletOperations(id, operationId)
        }

    // Unlike the BaseResponse calls, topic toggles report only a Boolean outcome.
    override suspend fun disableNotificationSubscribedTopic(
        category: String
    ): Resource<Boolean> =
        handleApiCallBoolean{api.disableNotificationSubscribedTopic(category)}

    override suspend fun enableNotificationSubscribedTopic(
        category: String
    ): Resource<Boolean> =
        handleApiCallBoolean{api.enableNotificationSubscribedTopic(category)}
}
