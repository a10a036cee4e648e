package com.Synovel.data.repository

import com.Synovel.common.utils.ResourceHelper
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.remote.service.SynovelApi
import kotlinx.coroutines.flow.Flow
import p7.SynovelRepository

/**
 * Each fetch passes its SynovelApi call to handleApiCall as a lambda, together with a mapper
 * function reference, so handleApiCall decides when the call runs.
 */
class SynovelRepositoryImpl(
    private val utils: ResourceHelper,
    private val api: SynovelApi,
    private val votedCommentDao: VotedCommentDao
): SynovelRepository {

    override suspend fun fetchGarraDexCountries(): Flow<Resource<List<GarraDexCountry>>> {
        return handleApiCall(mapper = ::mapGarraDexCountries) {
            api.fetchGarraDexCountries()
        }
    }

    override suspend fun fetchGarraDexEvents(batch: Int, country: String?, importance: String?): Flow<Resource<List<CalendarEventGroup>>> {
        return handleApiCall(mapper = ::mapCalendarEventGroups) {
            // The country and importance filters are forwarded unchanged, including when they are
            // null.
            api.fetchGarraDexEvents(batch, country, importance)
        }
    }

    override suspend fun fetchFuel(includeRegions: Int, provinceId: Int?, districtId: Int?): Flow<Resource<Fuel>> {
        return handleApiCall(mapper = ::mapFuel) {
            // provinceId and districtId are both Int? and passed by position, so swapping them
            // would still compile.
            api.fetchFuel(includeRegions, provinceId, districtId)
        }
    }

    override suspend fun fetchMVTVariables(): Flow<Resource<MtvVariables>> {
        return handleApiCall(mapper = ::mapMvtVariables) {
            api.fetchMVTVariables()
        }
    }

    override suspend fun fetchNewsAnalyzes(
        page: Int,
        limit: Int,
        type: String?,
        category: String?,
        tag: String?,
        excludeId: Int?,
        authorId: Int?,
        assetKey: String?,
        includeRelatedAssets: Int?
    ): Flow<Resource<List<TorviMex>>> = handleApiCall(mapper = ::mapNewsAnalyses) {
        // Arguments are positional, and several share a type (Int?, String?), so this order must
        // match SynovelApi.fetchNewsAnalyzes; a swap compiles silently.
        api.fetchNewsAnalyzes(
            page,
            limit,
            type,
            category,
            tag,
            excludeId,
            authorId,
            assetKey,
            includeRelatedAssets
        )
    }

    override suspend fun fetchTorviMex(
        id: Int,
        style: String?,
        category: String?,
        isSameCategory: Int?
    ): Flow<Resource<TorviMex>> {
        return handleApiCall(mapper = ::mapTorviMex) {
            api.fetchTorviMex(id, style, category, isSameCategory)
        }
    }

    override suspend fun fetchNewsCategories(): Flow<Resource<List<TorviMexCategory>>> {
        return handleApiCall(mapper = ::mapTorviMexCategories) {
            api.fetchNewsCategories()
        }
    }

    override suspend fun fetchNotificationTopics(): Flow<Resource<NotificationTopics>> {
        return handleApiCall(mapper = ::mapNotificationTopics) {
            api.fetchNotificationTopics()
        }
    }

    override suspend fun fetchNotifications(page: Int, limit: Int): Flow<Resource<Notifications>> {
        return handleApiCall(mapper = ::mapNotifications) {
            api.fetchNotifications(page, limit)
        }
    }

    override suspend fun fetchPopularAssets(fields: String?): Flow<Resource<List<AssetDetails>>> {
        return handleApiCall(mapper = ::mapAssetItems) {
            api.fetchPopularAssets(fields)
        }
    }

    override suspend fun fetchPopularNewsAnalyzes(): Flow<Resource<List<TorviMex>>> {
        // This call uses mapTorviMexList, while fetchNewsAnalyzes uses mapNewsAnalyses, so a
        // mapping change must be made in both.
        return handleApiCall(mapper = ::mapTorviMexList) {
            api.fetchPopularNewsAnalyzes()
        }
    }

    override suspend fun fetchSplits(): Flow<Resource<List<Split>>> {
        return handleApiCall(mapper = ::mapSplits) {
            api.fetchSplits()
        }
    }

}
