package com.Synovel.data.repository

import com.Synovel.common.utils.ResourceHelper
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.remote.service.SynovelApi
import domain.DovizRepository

/**
 * Each method passes the raw api call and a mapper to a wrapper, and its return type is inferred
 * from that pair. A changed mapper must still produce the type DovizRepository declares, or the
 * override stops compiling.
 */
class SynovelRepositoryImpl(
    private val utils: ResourceHelper,
    private val api: SynovelApi,
    private val votedCommentDao: VotedCommentDao
) : DovizRepository {
    override suspend fun fetchAssets(
        assetType: String?,
        assetKey: String?,
        sourceId: Int?,
        sector: String?,
        fields: String?,
        query: String?,
        sortBy: String?,
        relatedAssetKey: String?,
        portfolioItem: Int?,
        includeTry: Int?,
        page: Int?,
        limit: Int?,
        notNullFields: String?
    ) =
        handleApiCall(mapper = ::mapAssetItemsList) {
            // Arguments go in by position, in the order of api.fetchAssets. Eight of them are
            // String? and five are Int?, so swapping two of the same type still compiles but sends
            // each value to the wrong parameter.
            api.fetchAssets(
                assetType,
                assetKey,
                sourceId,
                sector,
                fields,
                query,
                sortBy,
                relatedAssetKey,
                portfolioItem,
                includeTry,
                page,
                limit,
                notNullFields
            )
        }

    // Security
    override suspend fun fetchSecurityForDateInformation(date: String?) =
        handleApiCall(mapper = ::mapSecurityForDateInformation) {
            api.fetchSecurityForDateInformation(
                date
            )
        }

    override suspend fun fetchSecurityDetail(assetId: Int) =
        handleApiCall(mapper = ::mapSecurityDetail) { api.fetchSecurityDetail(assetId) }

    override suspend fun fetchSecurityReturns(assetId: Int) =
        handleApiCall(mapper = ::mapReturns) { api.fetchSecurityReturns(assetId) }

    override suspend fun fetchSecurityDividends(assetId: Int) =
        handleApiCall(mapper = ::mapDividends) { api.fetchSecurityDividends(assetId) }

    override suspend fun fetchSecurityPriceHistory(
        assetCode: String?,
        interval: String,
        months: Int
    ) =
        handleApiCall(mapper = ::mapSecurityPriceHistory) {
            api.fetchSecurityPriceHistory(
                assetCode,
                interval,
                months
            )
        }

    override suspend fun fetchRelatedSecurities(asset: String?, sector: String?) =
        handleApiCall(mapper = ::mapRelatedSecurities) {
            // asset and sector are both String?, so their order must match
            // api.fetchRelatedSecurities.
            api.fetchRelatedSecurities(
                asset,
                sector
            )
        }

    // Comments
    override suspend fun fetchComment(id: Int) =
        handleApiCall(mapper = ::mapComment) { api.fetchComment(id) }

    override suspend fun fetchCommentReportTypes() =
        handleApiCall(mapper = ::mapCommentReportTypes) { api.fetchCommentReportTypes() }

    // Dashboard
    override suspend fun fetchDashboardAssets(fields: String) =
        handleApiCall(mapper = ::mapDashboardAssets) { api.fetchDashboardAssets(fields) }

    // Credits
    override suspend fun fetchCreditDetail(id: Int, creditType: String, term: Int, amount: Int) =
        handleDetailApiCall(mapper = ::mapCredit) {
            // This is the only call here that goes through handleDetailApiCall rather than
            // handleApiCall. id, term and amount are all Int, so their order must match
            // api.fetchCreditDetail.
            api.fetchCreditDetail(
                id,
                creditType,
                term,
                amount
            )
        }

    override suspend fun fetchCreditTerms() =
        handleApiCall(mapper = ::mapCreditTerms) { api.fetchCreditTerms() }

    override suspend fun fetchCredits(type: String, term: Int, amount: Int) =
        handleApiCall(mapper = ::mapCredits) { api.fetchCredits(type, term, amount) }

    // Dividends, fuel prices, calendar and tax years
    override suspend fun fetchDividends() =
        handleApiCall(mapper = ::mapDividendList) { api.fetchDividends() }

    override suspend fun fetchAverageFuelPrices(provinceId: Int) =
        handleApiCall(mapper = ::mapAverageFuel) { api.fetchAverageFuelPrices(provinceId) }

    override suspend fun fetchCalendarEvents(latest: Int?, upcoming: Int?, limit: Int?) =
        handleApiCall(mapper = ::mapCalendarEvents) {
            // latest, upcoming and limit are all Int?, so swapping two of them compiles without
            // warning.
            api.fetchCalendarEvents(
                latest,
                upcoming,
                limit
            )
        }

    override suspend fun fetchAvailableIncomeTaxYears() =
        handleApiCall(mapper = ::mapIncomeTaxYears) { api.fetchAvailableIncomeTaxYears() }

}
