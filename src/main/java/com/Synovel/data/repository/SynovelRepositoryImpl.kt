/*
 * Implements SynovelRepository by sending each request to SynovelApi and turning the ApiResult it
 * returns into a domain-level ApiResult; a few methods read and write voted comments through
 * VotedCommentDao instead. Most calls pass through one of four private wrappers. handleApiCall
 * unwraps BaseResponse.data and converts it with a companion mapper, handleApiCallFirst converts
 * only the first list item, handleApiCallBoolean reduces the response to its error flag, and
 * handleApiCallWithBaseResponse hands the BaseResponse back retyped as Any. The wrappers turn
 * cancellation into ApiCancelled and any other exception into an ApiError carrying a localized
 * message from ResourcesProvider. The instance holds no mutable state beyond the two lazily loaded
 * message strings, and the companion mappers only convert.
 */
package com.Synovel.data.repository

import com.Synovel.R
import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.extension.getDeviceInfo
import com.Synovel.common.utils.extension.isTrue
import com.Synovel.common.utils.network.ApiCancelled
import com.Synovel.common.utils.network.ApiError
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.data.CreditTermsResponse
import com.Synovel.data.IncomeTaxResult
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.local.enitity.toVotedComment
import com.Synovel.data.remote.dto.CalendarEventDto
import com.Synovel.data.remote.dto.CalendarEventsDto
import com.Synovel.data.remote.dto.CreditDto
import com.Synovel.data.remote.dto.DeviceDto
import com.Synovel.data.remote.dto.DividendEntryDto
import com.Synovel.data.remote.dto.EmailActionRetry
import com.Synovel.data.remote.dto.EmailActionRetryDto
import com.Synovel.data.remote.dto.GiftResponseDto
import com.Synovel.data.remote.dto.IpoDetailDto
import com.Synovel.data.remote.dto.IpoDto
import com.Synovel.data.remote.dto.NotificationTopicsDto
import com.Synovel.data.remote.dto.NotificationsDto
import com.Synovel.data.remote.dto.SplitDto
import com.Synovel.data.remote.dto.TopAssetsResponseDto
import com.Synovel.data.remote.dto.UserDto
import com.Synovel.data.remote.dto.UserSentimentResponse
import com.Synovel.data.remote.dto.alarm.AlarmDto
import com.Synovel.data.remote.dto.asset.AssetArchiveResponseDto
import com.Synovel.data.remote.dto.asset.AssetDto
import com.Synovel.data.remote.dto.asset.AssetItemDto
import com.Synovel.data.remote.dto.asset.AssetSourceDto
import com.Synovel.data.remote.dto.asset.DashboardDto
import com.Synovel.data.remote.dto.asset.StockSectorDto
import com.Synovel.data.remote.dto.calculation.CalculationCreditDto
import com.Synovel.data.remote.dto.calculation.CreditTermsDto
import com.Synovel.data.remote.dto.calculation.IncomeTaxResultDto
import com.Synovel.data.remote.dto.calculation.MVTCalculationResultDto
import com.Synovel.data.remote.dto.calculation.MVTVariablesDto
import com.Synovel.data.remote.dto.calculation.TimeDepositResultDto
import com.Synovel.data.remote.dto.calendar.GarraDexCountryDto
import com.Synovel.data.remote.dto.comment.CommentDto
import com.Synovel.data.remote.dto.comment.CommentReportTypeDto
import com.Synovel.data.remote.dto.comment.CommentsResponseDto
import com.Synovel.data.remote.dto.comment.toVotedComment
import com.Synovel.data.remote.dto.dashboard_list.DashboardLists
import com.Synovel.data.remote.dto.dashboard_list.ListDetailDto
import com.Synovel.data.remote.dto.fuel.AverageFuel
import com.Synovel.data.remote.dto.fuel.AverageFuelBaseDto
import com.Synovel.data.remote.dto.fuel.Fuel
import com.Synovel.data.remote.dto.fuel.FuelDto
import com.Synovel.data.remote.dto.news_analysis.TorviMexCategoryDto
import com.Synovel.data.remote.dto.news_analysis.TorviMexDto
import com.Synovel.data.remote.dto.survey.SurveyBody
import com.Synovel.data.remote.dto.toDividend
import com.Synovel.data.remote.dto.wallet.PortfolioResponseDto
import com.Synovel.data.remote.dto.wallet.WalletArchiveDto
import com.Synovel.data.remote.dto.wallet.WalletAssetResponseDto
import com.Synovel.data.remote.dto.wallet.WalletOperationDto
import com.Synovel.data.remote.dto.wallet.WalletOperationFilterOptionsDto
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.domain.model.CalendarEvents
import com.Synovel.domain.model.Device
import com.Synovel.domain.model.GarraDexFilterCountry
import com.Synovel.domain.model.GiftResponse
import com.Synovel.domain.model.NotificationTopics
import com.Synovel.domain.model.Notifications
import com.Synovel.domain.model.Split
import com.Synovel.domain.model.Subscription
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.model.UserSentiment
import com.Synovel.domain.model.alarm.Alarm
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.model.asset_model.AssetArchiveResponse
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.model.asset_model.AssetSource
import com.Synovel.domain.model.comment.CommentsResponse
import com.Synovel.domain.model.comment.VotedComment
import com.Synovel.domain.model.comment.toVotedCommentEntity
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.model.news_analysis.TorviMexCategory
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.presentation.calculations.mtv.model.MVTCalculationResponse
import com.Synovel.presentation.calculations.mtv.model.MVTResponse
import com.Synovel.presentation.calculations.timeDeposit.TimeDepositCalculationResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

// Repository that calls SynovelApi and maps the returned DTOs to domain models.
@Singleton
class SynovelRepositoryImpl
@Inject
constructor(
    private val utils: ResourcesProvider,
    private val api: SynovelApi,
    private val votedCommentDao: VotedCommentDao
) : SynovelRepository {
    // This property is public, unlike genericErrorMessage. Inside this class only
    // handleApiCallFirst reads it. The lazy delegate delays the resource lookup until the first
    // failure needs the text, and Kotlin's default synchronized lazy loads it once even across
    // threads.
    val unexpectedErrorMessage: String by lazy {
        utils.getString(R.string.an_unexpected_error_occurred)
    }

    // This is the fallback message for handleApiCall, handleApiCallBoolean,
    // handleApiCallWithBaseResponse, sendNotificationClickEvent and verifySubscription when there
    // is no server message or an exception is caught.
    private val genericErrorMessage: String by lazy { utils.getString(R.string.x_bir_seyler_yanlis_gitti) }

    // Maps the first item of the response list; a missing or empty list is reported as an error.
    private suspend fun <DTO : Any, DOMAIN> handleApiCallFirst(
        mapper: (DTO) -> DOMAIN,
        apiCall: suspend () -> ApiResult<BaseResponse<List<DTO?>>>
    ): ApiResult<DOMAIN> {
        // The try covers both the network call and mapper(body), so an exception thrown while
        // converting the DTO also ends in the catches below instead of reaching the caller.
        try {
            val result = apiCall()
            when (result) {
                is ApiSuccess -> {
                    val response = result.data
                    // Only the first element is looked at. For a payload of [null, dto],
                    // firstOrNull returns null and the result is an ApiError, even though a usable
                    // item follows. A null list and an empty list give the same error.
                    val body = response.data?.firstOrNull()
                    if (body != null) return ApiSuccess(mapper(body))
                    // The server's response code is kept, but the message is the local
                    // unexpected-error text, because an empty list comes with no usable message of
                    // its own.
                    return ApiError(unexpectedErrorMessage, response.code)
                }

                is ApiError -> return ApiError(result.message, result.code)
                // ApiCancelled is matched as a value, not with is, so it is a single object and
                // can be returned as it is.
                ApiCancelled -> return ApiCancelled
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation arrives as this exception type. It is returned as the
            // ApiCancelled result instead of being rethrown, so callers handle cancellation as a
            // value like any other outcome.
            return ApiCancelled
        } catch (e: Exception) {
            // Any other exception is only logged here. Control then falls out of the try to the
            // shared error return below.
            e.printStackTrace()
        }
        // Every branch of the when returns early, so only a caught non-cancellation exception
        // reaches this line. The ApiError then has no code.
        return ApiError(unexpectedErrorMessage)
    }

    // The mapper's parameter type is DTO & Any, a definitely non-null type. The let on the
    // nullable payload makes sure the mapper is never called with null. A successful response
    // whose data is null becomes an ApiError with genericErrorMessage and the server code. This
    // differs from handleApiCallFirst, which uses unexpectedErrorMessage.
    private suspend fun <DTO, DOMAIN: Any> handleApiCall(
        mapper: (DTO & Any) -> DOMAIN,
        call: suspend () -> ApiResult<BaseResponse<DTO>>
    ): ApiResult<DOMAIN> {
        return try {
            // The when is used as an expression with no else branch, so these three cases are all
            // of ApiResult. A new subtype would have to be added here and in the other wrappers.
            when (val result = call()) {
                is ApiSuccess -> result.data.data?.let { ApiSuccess(mapper(it)) }
                    ?: ApiError(genericErrorMessage, result.data.code)
                is ApiCancelled -> ApiCancelled
                is ApiError -> ApiError(result.message, result.code)
            }
        } catch (e: CancellationException) {
            // As in handleApiCallFirst, cancellation becomes a result value, and the caller has to
            // treat ApiCancelled separately from errors.
            ApiCancelled
        } catch (e: Exception) {
            e.printStackTrace()
            // A caught exception, including one thrown by the mapper, becomes an ApiError with no
            // code, so callers cannot tell it apart from a server error by code.
            ApiError(genericErrorMessage)
        }
    }

    // A successful call yields true when the response carries no error flag.
    private suspend fun handleApiCallBoolean(
        call: suspend () -> ApiResult<BaseResponse<*>>
    ): ApiResult<Boolean> {
        // Only failures at the transport or API level stay an ApiError. A response that succeeds
        // but carries a set error flag becomes ApiSuccess(false), so every caller has to check the
        // boolean as well as the result type.
        return try {
            // The body and message of the response are thrown away. Only the error flag survives,
            // reduced through isTrue().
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

    // The star-projected BaseResponse is rebuilt as BaseResponse<Any>, passing error, code,
    // message and data by position, so the order must match BaseResponse's constructor. Nothing
    // here checks the error flag: an ApiSuccess can still carry error = true, and callers must
    // look at it themselves.
    private suspend fun handleApiCallWithBaseResponse(block: suspend () -> ApiResult<BaseResponse<*>>): ApiResult<BaseResponse<Any>> {
        return try {
            when (val result = block()) {
                is ApiSuccess -> ApiSuccess(data = result.data.let { BaseResponse<Any>(it.error, it.code, it.message, it.data) })
                is ApiError -> ApiError(message = result.message, code = result.code)
                ApiCancelled -> ApiCancelled
            }
        } catch (ce: CancellationException) {
            ApiCancelled
        } catch (e: Exception) {
            e.printStackTrace()
            ApiError(message = genericErrorMessage)
        }
    }

    // Thirteen optional filters are sent to the API unchanged. null entries in the returned list
    // are dropped before conversion, so the result can be shorter than the page the server sent.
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
        handleApiCall(mapper = { mapAssetItemList(it.filterNotNull()) }) {
            // The arguments are positional, and many share the type String? or Int?, so their
            // order must match SynovelApi.fetchAssets exactly. A swap would compile without any
            // warning.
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

    // A missing body becomes ApiError(genericErrorMessage) through handleApiCall, not an empty
    // Asset.
    override suspend fun fetchAsset(assetKey: String, fields: String?): ApiResult<Asset> {
        return handleApiCall(::mapAsset) {
            api.fetchAsset(assetKey, fields)
        }
    }

    // Dashboard
    override suspend fun fetchDashboardAssets(fields: String?) =
        handleApiCall(mapper = ::mapDashboardAssets) { api.fetchDashboardAssets(fields) }

    // includeRegions is a plain Int that is always sent. provinceId and districtId may be null and
    // are passed on as null.
    override suspend fun fetchFuel(includeRegions: Int, provinceId: Int?, districtId: Int?): ApiResult<Fuel> {
        return handleApiCall(mapper = ::mapFuel) {
            api.fetchFuel(includeRegions, provinceId, districtId)
        }
    }

    // mapAverageFuel returns a default AverageFuel() when the DTO's prices are null, so missing
    // prices give a successful result with default content. Only a wholly missing body becomes an
    // error.
    override suspend fun fetchAverageFuelPrices(provinceId: Int) =
        handleApiCall(mapper = ::mapAverageFuel) { api.fetchAverageFuelPrices(provinceId) }

    // start and end are passed on as Long values with no check, so their unit and whether start
    // must come before end are set by the API.
    override suspend fun fetchAssetArchive(
        assetKey: String,
        start: Long,
        end: Long,
        period: String?,
        includeExtra: Int?,
    ): ApiResult<AssetArchiveResponse> {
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

    // mapAssetArchiveResponse applies the same toAssetArchiveResponse conversion as
    // mapAssetArchive in fetchAssetArchive, so both archive calls yield the same domain type.
    override suspend fun getAssetDailySparkline(
        assetKey: String,
        period: String?,
        limit: Int?
    ) = handleApiCall(
        mapper = { data -> mapAssetArchiveResponse(data) }
    ) { api.getAssetDailySparkline(assetKey, period, limit) }

    // This returns the full BaseResponse<Any>, so a comment the server rejects can still arrive as
    // ApiSuccess with error set. The caller decides from that flag.
    override suspend fun addComment(text: String, objectType: String?, objectId: Int?, replyTo: Int?) = handleApiCallWithBaseResponse { api.addComment(text, objectType, objectId, replyTo) }

    override suspend fun updateComment(id: Int, text: String) =
        handleApiCallWithBaseResponse {
            api.updateComment(id = id, text = text)
        }

    // mapCommentsResponse turns null comments into an empty list and a null total into 0, so an
    // empty page and a missing field look the same to the caller.
    override suspend fun fetchComments(
        objectType: String?,
        objectId: Int?,
        replyTo: Int?,
        page: Int,
        limit: Int
    ): ApiResult<CommentsResponse> =
        handleApiCall(::mapCommentsResponse) {
            api.fetchComments(
                objectType = objectType,
                objectId = objectId,
                replyTo = replyTo,
                page = page,
                limit = limit
            )
        }

    // Comments
    override suspend fun fetchComment(id: Int) =
        handleApiCall(mapper = ::mapComment) { api.fetchComment(id) }

    // This is the API result returned with no wrapper. Exceptions from the call are not caught
    // here, and no local message is put in place of the server's.
    override suspend fun deleteComment(id: Int): ApiResult<Unit> =
        api.deleteComment(id)

    // The result is true only when the response succeeds with no error flag. An error flag on a
    // successful response gives ApiSuccess(false), not ApiError.
    override suspend fun addAssetToPortfolio(assetKey: String) = handleApiCallBoolean { api.addAssetToPortfolio(assetKey) }

    override suspend fun deleteAssetFromPortfolio(assetKey: String): ApiResult<Boolean> =
        handleApiCallBoolean {
            api.deleteAssetFromPortfolio(assetKey)
        }

    // Like the other wallet changes, this returns the raw BaseResponse<Any>, and success has to be
    // read from its error field.
    override suspend fun updateWallet(id: Int, name: String) =
        handleApiCallWithBaseResponse { api.updateWallet(id, name) }

    override suspend fun deleteWallet(
        id: Int
    ) =
        handleApiCallWithBaseResponse {
            api.deleteWallet(id)
        }

    override suspend fun addWallet(name: String) = handleApiCallWithBaseResponse { api.addWallet(name) }

    // Eleven values are forwarded. The wallet id and operation come first, then the trade details,
    // then optional cost and proceeds flags and the note.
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
    ) = handleApiCallWithBaseResponse {
        // The order is positional. amount and price are both Double, and keepProceeds and
        // deductFromCash are both Int?, so swapping either pair would compile and send wrong data.
        api.addAssetToWallet(id, operation, assetKey, amount, price, currency, timestamp, extraCost, keepProceeds, deductFromCash, note)
    }

    override suspend fun deleteWalletOperations(
        id: Int,
        operationId: Int,
    ) =
        handleApiCallWithBaseResponse {
            api.deleteWalletOperations(id, operationId)
        }

    // The filter options are converted as one object, so a null payload is the only case that
    // becomes an error.
    override suspend fun fetchWalletOperationsFilterOptions(id: Int) = handleApiCall(
        mapper = { data -> mapWalletOperationFilterOptions(data) }
    ) { api.fetchWalletOperationsFilterOptions(id) }

    // sortBy is required and the other filters are optional. null entries in the returned
    // operations are filtered out before conversion.
    override suspend fun fetchWalletOperations(
        id: Int,
        assetKey: String?,
        assetType: String?,
        operation: Int?,
        sortBy: String,
        start: Long?,
        end: Long?,
        page: Int?,
        limit: Int?
    ) = handleApiCall(
        mapper = { data -> mapWalletOperations(data.filterNotNull()) }
    ) {
        // start and end are both Long?, and page and limit are both Int?, so this positional order
        // must follow SynovelApi.fetchWalletOperations.
        api.fetchWalletOperations(
            id,
            assetKey,
            assetType,
            operation,
            sortBy,
            start,
            end,
            page,
            limit
        )
    }

    // Archive points are converted one by one after null entries are removed. An empty list is
    // still a success.
    override suspend fun fetchWalletArchive(
        id: Int,
        assetKey: String,
        start: Long,
        end: Long
    ) = handleApiCall(
        mapper = { data -> mapWalletArchives(data.filterNotNull()) }
    ) { api.fetchWalletArchive(id, assetKey, start, end) }

    override suspend fun fetchWalletDetail(id: Int) = handleApiCall(
        mapper = { data -> mapWalletAssetResponse(data) }
    ) { api.fetchWalletDetail(id) }

    // The full PortfolioResponseDto is converted with toWallets. fetchWalletWith below uses the
    // same conversion through mapPortfolio.
    override suspend fun fetchWallets() = handleApiCall(
        mapper = { data -> mapWallets(data) }
    ) { api.fetchWallets() }

    /**
     * Receives the same PortfolioResponseDto type as fetchWallets and maps it the same way.
     */
    override suspend fun fetchWalletWith(assetKey: String) = handleApiCall(
        mapper = { data -> mapPortfolio(data) }
    ) { api.fetchWalletWith(assetKey) }

    // The asset type string is forwarded as it is. null sources in the list are dropped before
    // toAssetSource runs.
    override suspend fun fetchAssetSources(assetType: String): ApiResult<List<AssetSource>> {
        return handleApiCall({ mapAssetSources(it.filterNotNull()) }) {
            api.fetchAssetSources(assetType)
        }
    }

    // latest, upcoming and limit are all Int?, so this positional order must match the API method.
    override suspend fun fetchCalendarEvents(latest: Int?, upcoming: Int?, limit: Int?) =
        handleApiCall(mapper = { mapCalendarEvents(it.filterNotNull()) }) {
            api.fetchCalendarEvents(
                latest,
                upcoming,
                limit
            )
        }

    // The returned UserDto is converted with mapUserAccount, so logout gives back a UserResponse
    // rather than only a success flag.
    override suspend fun logout(deviceId: String): ApiResult<UserResponse> =
        handleApiCall(::mapUserAccount) {
            api.logout(deviceId)
        }

    // The sector list is filtered for nulls, then each item becomes a stock sector.
    override suspend fun fetchStockSectors() = handleApiCall(
        mapper = { data -> mapStockSectors(data.filterNotNull()) }
    ) { api.fetchStockSectors() }

    // page and limit pass straight through. The notifications DTO is converted as a whole.
    override suspend fun fetchNotifications(page: Int, limit: Int): ApiResult<Notifications> {
        return handleApiCall(mapper = ::mapNotifications) {
            api.fetchNotifications(page, limit)
        }
    }

    override suspend fun fetchNotificationTopics(): ApiResult<NotificationTopics> {
        return handleApiCall(mapper = ::mapNotificationTopics) {
            api.fetchNotificationTopics()
        }
    }

    // A topic that is already enabled or unknown shows up only as the server's error flag, which
    // comes back as ApiSuccess(false).
    override suspend fun enableNotificationSubscribedTopic(
        category: String
    ): ApiResult<Boolean> =
        handleApiCallBoolean{api.enableNotificationSubscribedTopic(category)}

    override suspend fun disableNotificationSubscribedTopic(
        category: String
    ): ApiResult<Boolean> =
        handleApiCallBoolean{api.disableNotificationSubscribedTopic(category)}

    // The username goes out as it is, with no trimming or local check. Rejection arrives in the
    // BaseResponse.
    override suspend fun updateUsername(username: String) =
        handleApiCallWithBaseResponse { api.updateUsername(username) }

    // Named arguments guard against swapping fields of the same type. repeated is an Int flag, and
    // its meaning is set by the API.
    override suspend fun setAlarm(
        assetKey: String,
        assetValue: Double,
        repeated: Int,
        note: String
    ): ApiResult<Boolean> =
        handleApiCallBoolean {
            api.setAlarm(
                assetKey = assetKey,
                assetValue = assetValue,
                repeated = repeated,
                note = note
            )
        }

    // The domain name alarmId is sent as the API's id parameter. Like setAlarm, only the error
    // flag survives.
    override suspend fun updateAlarm(
        alarmId: Int,
        assetKey: String,
        assetValue: Double,
        status: Int,
        repeated: Int,
        note: String
    ): ApiResult<Boolean> =
        handleApiCallBoolean {
            api.updateAlarm(
                id = alarmId,
                assetKey = assetKey,
                assetValue = assetValue,
                status = status,
                repeated = repeated,
                note = note
            )
        }

    // An empty alarm list is a success. Only a null payload becomes an error.
    override suspend fun fetchAlarms(): ApiResult<List<Alarm>> {
        return handleApiCall(::mapAlarms) {
            api.fetchAlarms()
        }
    }

    // Failures are only logged; the result of the call is not passed on.
    override suspend fun deleteAlarm(alarmId: Int) {
        try {
            // The ApiResult this call returns is not looked at.
            api.deleteAlarm(alarmId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The Int flag is forwarded unchanged, so the caller must send the encoding the API expects.
    override suspend fun updateAlarmNotificationStatus(alarmNotificationEnabled: Int): ApiResult<Boolean> =
        handleApiCallBoolean {
            api.updateAlarmNotificationStatus(alarmNotificationEnabled)
        }

    override suspend fun updateDashboardNotificationStatus(dashboardNotificationsEnabled: Int): ApiResult<Boolean> =
        handleApiCallBoolean {
            api.updateDashboardNotificationStatus(dashboardNotificationsEnabled)
        }

    // The list detail DTO is converted as a whole through mapListDetail.
    override suspend fun fetchListDetail(listId: Int) = handleApiCall(::mapListDetail) { api.fetchListDetail(listId) }

    // The list calls answer with no body, so failures arrive as exceptions to the caller.
    override suspend fun addListToPortfolio(listId: Int) = api.addListToPortfolio(listId)

    // Like addListToPortfolio, this goes to the API directly with no wrapper or exception
    // handling.
    override suspend fun deleteListFromPortfolio(listId: Int) = api.deleteListFromPortfolio(listId)

    // The user's lists and the available lists share mapListItems, which reads the lists field of
    // DashboardLists.
    override suspend fun fetchUserLists() = handleApiCall(::mapListItems) { api.fetchUserLists() }

    override suspend fun fetchAvailableLists() = handleApiCall(::mapListItems) { api.fetchAvailableLists() }

    // The IpoType is used twice: its value goes to the API as a filter, and the type itself goes
    // to each toIpo conversion, so every returned Ipo is tagged with the requested type.
    override suspend fun fetchIpos(
        page: Int,
        limit: Int,
        type: IpoType,
        fields: String,
        sortBy: String?,
        sortDirection: String?,
        status: Int?,
    ): ApiResult<List<Ipo>> =
        handleApiCall(
            mapper = { dtoList -> mapIpos(type, dtoList.filterNotNull()) }
        ) {
            api.fetchIpos(
                page = page,
                limit = limit,
                type = type.value,
                fields = fields,
                sortBy = sortBy,
                sortDirection = sortDirection,
                status = status
            )
        }

    // Detail uses its own DTO, IpoDetailDto, not the list item DTO.
    override suspend fun fetchIpo(id: Int) = handleApiCall(mapper = ::mapIpoDetail) { api.fetchIpo(id) }

    // The top-assets payload is converted as one response object.
    override suspend fun fetchTopAssets() = handleApiCall(
        mapper = { data -> mapTopAssets(data) }
    ) { api.fetchTopAssets() }

    // mapAssetItems does the same per-item conversion as mapAssetItemList in fetchAssets.
    override suspend fun fetchPopularAssets(fields: String?): ApiResult<List<AssetItem>> {
        return handleApiCall(mapper = { mapAssetItems(it.filterNotNull()) }) {
            api.fetchPopularAssets(fields)
        }
    }

    // This returns a plain Boolean, not an ApiResult. It is true only for ApiSuccess whose error
    // is not true, so error = null counts as success. ApiError, ApiCancelled and any exception,
    // cancellation included, all give false.
    override suspend fun addAssetsToPortfolio(items: String): Boolean {
        return try {
            // items is a single String, sent unchanged. Its encoding of several assets is the
            // caller's job.
            val result = api.addAssetsToPortfolio(items)
            if (result is ApiSuccess) {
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

    // This fetches the whole user with includeHomePageData = null and keeps only commentVotes.
    // Each vote is converted with toVotedComment, and the rest of the user is dropped.
    override suspend fun fetchVotedComments(): ApiResult<List<VotedComment>> =
        handleApiCall(mapper = { user -> user.commentVotes.map { it.toVotedComment() } }) { api.fetchUser(null) }

    // All entities go to the DAO in one call. A failure is logged and swallowed, so the caller
    // cannot tell that nothing was saved.
    override suspend fun saveVotedComments(votedComments: List<VotedComment>) {
        try {
            votedCommentDao.insertAllVotedComments(
                votedComments.map { votedCommentModel ->
                    votedCommentModel.toVotedCommentEntity()
                }
            )
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override suspend fun getLocalVotedComments(): List<VotedComment> {
        return try {
            // The DAO entities are converted back to domain VotedComment objects with
            // toVotedComment.
            votedCommentDao.getAllVotedComments().map { it.toVotedComment() }
        } catch (e: Exception) {
            e.printStackTrace()
            // An empty list therefore means either no stored votes or a failed read.
            emptyList()
        }
    }

    override suspend fun getVotedCommentById(commentId: Int): VotedComment? {
        return try {
            // null here means either no row for commentId or, through the catch, a failed query.
            votedCommentDao.getVotedCommentById(commentId)?.toVotedComment()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Failures while saving are only logged, never passed to the caller.
    override suspend fun insertVotedComment(votedComment: VotedComment) {
        try {
            // The conversion to an entity is inside the try, so a failure to convert is also only
            // logged.
            val entity = votedComment.toVotedCommentEntity()
            votedCommentDao.insertVotedComment(entity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun deleteVotedComment(commentId: Int) {
        try {
            // Deleting an id that has no row is left to the DAO. Any exception is logged and
            // swallowed.
            votedCommentDao.deleteVotedCommentById(commentId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun clearAllVotedComments() {
        try {
            // This clears the whole local vote table. It does not touch the server's votes.
            votedCommentDao.deleteAllVotedComments()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // vote is a free String sent as it is. The allowed values are decided by the API.
    override suspend fun voteComment(commentId: Int, vote: String) =
        handleApiCallWithBaseResponse { api.voteComment(commentId, vote) }

    override suspend fun removeCommentVote(commentId: Int) =
        handleApiCallWithBaseResponse {
            api.removeCommentVote(id = commentId)
        }

    // info is optional and can be null. type should come from the values returned by
    // fetchCommentReportTypes.
    override suspend fun reportComment(commentId: Int, type: String, info: String?) =
        handleApiCallWithBaseResponse {
            api.reportComment(
                commentId = commentId,
                type = type,
                info = info
            )
        }

    // Report types are filtered for nulls, then converted one by one.
    override suspend fun fetchCommentReportTypes() =
        handleApiCall(mapper = { mapCommentReportTypes(it.filterNotNull()) }) { api.fetchCommentReportTypes() }

    override suspend fun reactToNews(
        newsId: Int,
        reaction: String
    ) =
        handleApiCallWithBaseResponse {
            // newsId and reaction pass straight through, and the outcome is read from the returned
            // BaseResponse.
            api.reactToNews(newsId, reaction)
        }

    override suspend fun removeNewsReaction(newsId: Int) =
        handleApiCallWithBaseResponse {
            api.removeNewsReaction(newsId = newsId)
        }

    override suspend fun fetchTorviMex(
        id: Int,
        style: String?,
        category: String?,
        isSameCategory: Int?
    ): ApiResult<TorviMex> {
        // style, category and isSameCategory are optional query values forwarded with no defaults
        // applied here.
        return handleApiCall(mapper = ::mapTorviMex) {
            api.fetchTorviMex(id, style, category, isSameCategory)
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
    ): ApiResult<List<TorviMex>> = handleApiCall(mapper = { mapTorviMexItems(it.filterNotNull()) }) {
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

    // The category list drops null entries before conversion.
    override suspend fun fetchNewsCategories(): ApiResult<List<TorviMexCategory>> {
        return handleApiCall(mapper = { mapTorviMexCategories(it.filterNotNull()) }) {
            api.fetchNewsCategories()
        }
    }

    override suspend fun fetchPopularNewsAnalyzes(): ApiResult<List<TorviMex>> {
        // This call uses mapTorviMexList, while fetchNewsAnalyzes uses mapTorviMexItems, so a
        // mapping change must be made in both.
        return handleApiCall(mapper = { mapTorviMexList(it.filterNotNull()) }) {
            api.fetchPopularNewsAnalyzes()
        }
    }

    // Dividends, fuel prices, calendar and tax years
    override suspend fun fetchDividends() =
        handleApiCall(mapper = { mapDividends(it.filterNotNull()) }) { api.fetchDividends() }

    override suspend fun fetchSplits(): ApiResult<List<Split>> {
        return handleApiCall(mapper = { mapSplits(it.filterNotNull()) }) {
            api.fetchSplits()
        }
    }

    // The variables DTO is converted to the presentation-layer MVTResponse.
    override suspend fun fetchMVTVariables(): ApiResult<MVTResponse> {
        return handleApiCall(mapper = ::mapMvtVariables) {
            api.fetchMVTVariables()
        }
    }

    // All six inputs are Int, including the isHybrid flag.
    override suspend fun calculateMVT(
        isHybrid: Int,
        vehicleType: Int,
        vehicleAge: Int,
        vehicleCC: Int,
        vehicleValue: Int,
        regYear: Int
    ): ApiResult<MVTCalculationResponse> = handleApiCall(
        mapper = { mapMvtCalculationResult(it) }
    ) {
        // Every argument has the same Int type, so the compiler cannot catch a reordering. This
        // sequence must match SynovelApi.calculateMVT.
        api.calculateMVT(
            isHybrid,
            vehicleType,
            vehicleAge,
            vehicleCC,
            vehicleValue,
            regYear
        )
    }

    // capital and interestRate are both Double, and currency may be null and is forwarded as null.
    override suspend fun calculateTimeDeposit(
        capital: Double,
        interestRate: Double,
        maturity: Int,
        currency: String?
    ): ApiResult<TimeDepositCalculationResponse> = handleApiCall(
        mapper = { mapTimeDepositResult(it) }
    ) {
        api.calculateTimeDeposit(
            capital,
            interestRate,
            maturity,
            currency
        )
    }

    // passThroughList returns the payload list unchanged, so, unlike the other list calls, nothing
    // is converted and null entries are not filtered out.
    override suspend fun fetchAvailableIncomeTaxYears() =
        handleApiCall(mapper = { passThroughList(it) }) { api.fetchAvailableIncomeTaxYears() }

    /**
     * The mapper assumes the wrapped call's payload is an IncomeTaxResultDto; the other
     * calculate and mapping methods rely on the same pattern with their own types.
     */
    override suspend fun calculateIncomeTax(
        year: Int,
        base: Double,
        wageIncome: Int
    ): ApiResult<IncomeTaxResult> = handleApiCall(
        mapper = { mapIncomeTaxResult(it) }
    ) {
        // year and wageIncome are both Int around a Double base, so swapping year and wageIncome
        // would still compile.
        api.calculateIncomeTax(
            year,
            base,
            wageIncome
        )
    }

    // Credits
    override suspend fun fetchCreditTerms() =
        handleApiCall(mapper = ::mapCreditTerms) { api.fetchCreditTerms() }

    // fetchCredits returns the whole credit list. fetchCreditDetail below asks for one credit and
    // keeps only the first item of its response.
    override suspend fun fetchCredits(type: String, term: Int, amount: Int) =
        handleApiCall(mapper = { mapCalculationCredits(it.filterNotNull()) }) { api.fetchCredits(type, term, amount) }

    // An empty or null-first result comes back as ApiError(unexpectedErrorMessage, code), unlike
    // the generic message used by the other fetches.
    override suspend fun fetchCreditDetail(id: Int, creditType: String, term: Int, amount: Int) =
        handleApiCallFirst(mapper = ::mapCredit) {
            // This is the only call here that goes through handleApiCallFirst rather than
            // handleApiCall. id, term and amount are all Int, so their order must match
            // api.fetchCreditDetail.
            api.fetchCreditDetail(
                id,
                creditType,
                term,
                amount
            )
        }

    // The empty parentheses before the trailing lambda change nothing; this is the same call as
    // the other handleApiCallBoolean uses.
    override suspend fun ignoreSurvey(surveyId: Int): ApiResult<Boolean> =
        handleApiCallBoolean() { api.ignoreSurvey(surveyId) }

    // The survey body is sent as it is, and only the error flag comes back as the result.
    override suspend fun sendSurveyResult(surveyId: Int, body: SurveyBody): ApiResult<Boolean> =
        handleApiCallBoolean {
            api.sendSurveyResult(surveyId, body)
        }

    // The payload is a list of event groups. Null groups are removed at the outer level, and the
    // events in each remaining group are converted in order.
    override suspend fun fetchGarraDexEvents(batch: Int, country: String?, importance: String?): ApiResult<List<List<CalendarEvents>>> {
        return handleApiCall(mapper = { mapCalendarEventGroups(it.filterNotNull()) }) {
            api.fetchGarraDexEvents(batch, country, importance)
        }
    }

    // Countries are filtered for nulls and converted to filter entries.
    override suspend fun fetchGarraDexCountries(): ApiResult<List<GarraDexFilterCountry>> {
        return handleApiCall(mapper = { mapGarraDexCountries(it.filterNotNull()) }) {
            api.fetchGarraDexCountries()
        }
    }

    override suspend fun updateDevice(
        deviceId: String?,
        token: String?,
        osVersion: String,
        appVersion: Int,
    ): ApiResult<BaseResponse<Any>> {
        return handleApiCallWithBaseResponse{
            // orEmpty sends an empty string when deviceId or token is null, so the API always
            // receives both fields.
            api.updateDevice(
                deviceId.orEmpty(), token.orEmpty(), osVersion, appVersion
            )
        }
    }

    // Unlike updateDevice, this converts the response into a Device. Null ids and tokens are again
    // sent as empty strings.
    override suspend fun registerDevice(
        deviceId: String?,
        token: String?,
        osVersion: String,
        appVersion: Int,
        purchaseToken: String?,
        subscriptionId: String?
    ): ApiResult<Device> =
        handleApiCall(::mapDevice) {
            // The three parameters between the app version and the purchase token keep their defaults
            api.registerDevice(
                deviceId.orEmpty(),
                token.orEmpty(),
                osVersion,
                appVersion,
                purchaseToken = purchaseToken,
                subscriptionId = subscriptionId
            )
        }

    override suspend fun updatePassword(deviceId: String?, password: String?): ApiResult<UserResponse> {
        // The mapper and the call are passed by position here, mapper first, matching
        // handleApiCall's parameter order.
        return handleApiCall({ mapUserInfo(it) }, { api.updatePassword(deviceId.orEmpty(), password.orEmpty()) })
    }

    override suspend fun updatePasswordViaCode(code: String?, newPassword: String?): ApiResult<UserResponse> {
        // A null code or password becomes an empty string before sending.
        return handleApiCall({ mapUserData(it) }, { api.updatePasswordViaCode(code.orEmpty(), newPassword.orEmpty()) })
    }

    // code is sent unchanged, and the server's verdict stays inside the returned BaseResponse.
    override suspend fun updateEmail(code: String) =
        handleApiCallWithBaseResponse { api.updateEmail(code) }

    // The code is only checked against the server. The full BaseResponse is returned so the caller
    // can read error and message.
    override suspend fun checkPasswordResetCode(code: String) =
        handleApiCallWithBaseResponse {
            api.checkPasswordResetCode(code)
        }

    /**
     * Maps with mapEmailActionRetry, like resetPassword with its own mapper.
     */
    override suspend fun resetEmail(email: String?): ApiResult<EmailActionRetry> =
        handleApiCall(
            mapper = { mapEmailActionRetry(it) },
            call = {
                api.resetEmail(email.orEmpty())
            }
        )

    /**
     * Same DTO as resetEmail, mapped with mapEmailActionRetryResult.
     */
    override suspend fun resetPassword(email: String?): ApiResult<EmailActionRetry> =
        handleApiCall(
            mapper = { mapEmailActionRetryResult(it) },
            call = {
                api.resetPassword(email.orEmpty())
            }
        )

    // A null email or password is sent as an empty string. The retry information comes back as
    // EmailActionRetry through mapEmailActionRetryResponse.
    override suspend fun registerUser(
        email: String?,
        password: String?
    ): ApiResult<EmailActionRetry> =
        handleApiCall(::mapEmailActionRetryResponse) {
            api.registerUser(email.orEmpty(), password.orEmpty())
        }

    // A null code becomes an empty string, and the verified user is converted into a UserResponse.
    override suspend fun verifyUserAccount(code: String?): ApiResult<UserResponse> {
        return handleApiCall({ mapUserSummary(it) }, { api.verifyUserAccount(code.orEmpty()) })
    }

    // The device id goes with the delete request, and the UserDto in the reply is converted with
    // mapUserProfile.
    override suspend fun deleteUser(deviceId: String): ApiResult<UserResponse> {
        return handleApiCall(
            ::mapUserProfile
        ) {
            api.deleteUser(deviceId)
        }
    }

    // A null deviceId is sent as an empty string, and the UserDto becomes a UserResponse through
    // mapUserDetails.
    override suspend fun fetchUserToken(deviceId: String?) = handleApiCall(::mapUserDetails) { api.fetchUserToken(deviceId.orEmpty()) }

    /**
     * The mapper receives the UserDto the api call returns.
     */
    override suspend fun fetchUser(includeHomePageData: Int?) = handleApiCall(
        mapper = { data -> mapUser(data) }
    ) { api.fetchUser(includeHomePageData) }

    override suspend fun loginUser(
        deviceId: String?,
        emailOrUsername: String?,
        password: String?,
        idToken: String?,
        authCode: String?,
        platform: String?
    ): ApiResult<UserResponse> =
        handleApiCall(::mapUserDetails) {
            // Only deviceId falls back to an empty string. The other credentials go to the API as
            // null when missing, so a login with any one method just leaves the others null.
            api.loginUser(deviceId.orEmpty(), emailOrUsername, password, idToken, authCode, platform)
        }

    // Only an explicit `error == false` in the response counts as success.
    override suspend fun sendNotificationClickEvent(r: String?): ApiResult<Any> {
        // Any exception from the call ends in the catch below and becomes a generic ApiError.
        return try {
            // Because of the early return on success, the value of this when, and so of the try,
            // is produced only by the error and cancelled branches.
            when (val response =
                api.sendNotificationClickEvent(r = r.orEmpty())) {
                is ApiSuccess -> {
                    val baseResponse = response.data
                    // Example: error = null with message = null yields
                    // ApiError(genericErrorMessage, code), not success.
                    if (baseResponse.error == false) {
                        // On success the body's content is dropped and the caller only gets Unit.
                        return ApiSuccess(Unit)
                    } else {
                        // The server's message is preferred. The local generic text is used only
                        // when the response has no message.
                        ApiError(baseResponse.message ?: genericErrorMessage, baseResponse.code)
                    }
                }
                is ApiError -> ApiError(response.message, response.code)
                ApiCancelled -> ApiCancelled
            }

        } catch (e: Exception) {
            e.printStackTrace()
            ApiError(genericErrorMessage)
        }
    }

    // giftCode is an Int sent as it is. The gift DTO is converted with mapGiftResponse.
    override suspend fun claimGift(giftCode: Int): ApiResult<GiftResponse> = handleApiCall(
        mapper = { mapGiftResponse(it) }
    ) {
        api.claimGift(giftCode)
    }

    override suspend fun deleteLoginMethods(loginMethod: String?) =
        handleApiCallWithBaseResponse {
            // A null loginMethod is sent as an empty string, and the outcome stays in the
            // BaseResponse.
            api.deleteLoginMethods(loginMethod.orEmpty())
        }

    override suspend fun verifySubscription(subscriptionId: String, token: String): ApiResult<Subscription> {
        return try {
            // An ApiError from the API comes back as ApiSuccess(Subscription(false)), so callers
            // see an inactive subscription rather than a failure. A null body, or a null
            // conversion result, becomes ApiError(genericErrorMessage) with no code.
            when (val result = api.verifySubscription(subscriptionId, token)) {
                is ApiSuccess -> result.data.data?.toSubscription()?.let { ApiSuccess(it) }
                    ?: ApiError(genericErrorMessage)
                is ApiCancelled -> ApiCancelled
                is ApiError -> ApiSuccess(Subscription(false))
            }
        } catch (e: Exception) {
            // This catch also takes cancellation exceptions, so a cancelled verification becomes
            // an ApiError here, not ApiCancelled.
            e.printStackTrace()
            ApiError(genericErrorMessage)
        }
    }

    // This overload wraps each text value as a multipart part and sends the image parts along
    // unchanged.
    override suspend fun sendFeedback(
        email: String,
        message: String,
        deviceId: String,
        category: Int,
        subject: String,
        images: List<MultipartBody.Part>
    ) =
        handleApiCallWithBaseResponse {
            // Every text field below is sent as its own text/plain multipart part alongside the
            // images.
            val textType = "text/plain".toMediaType()

            // Seven positional arguments. The third is getDeviceInfo(), which is computed here and
            // not supplied by the caller, and category is turned into its decimal string before
            // wrapping.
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

    // This overload sends the raw String and Int values with no multipart wrapping, and it does
    // not call getDeviceInfo.
    override suspend fun sendFeedback(
        email: String,
        message: String,
        deviceId: String,
        category: Int,
        subject: String,
    ) = handleApiCallWithBaseResponse { api.sendFeedback(email, message, deviceId = deviceId, category = category, subject = subject) }

    // The reply to a delete is still converted into a UserSentiment, through
    // mapUserSentimentSummary.
    override suspend fun deleteSentiment(sentimentId: Int): ApiResult<UserSentiment> = handleApiCall(
        mapper = { mapUserSentimentSummary(it) }
    ) {
        api.deleteSentiment(sentimentId)
    }

    /**
     * Named arguments let call come before mapper.
     */
    override suspend fun sendSentiment(assetKey: String, direction: Int): ApiResult<UserSentiment> =
        handleApiCall(
            call = { api.sendSentiment(assetKey, direction) },
            mapper = { mapUserSentiment(it) }
        )

    // Stateless conversion helpers, passed as function references or small lambdas. Several are
    // identical under different names: the mapUser variants, mapAssetItems and mapAssetItemList,
    // mapTorviMexList and mapTorviMexItems, and mapWallets and mapPortfolio. Changing one
    // conversion for every call site therefore means editing each copy.
    private companion object {
        private fun mapMvtCalculationResult(data: MVTCalculationResultDto): MVTCalculationResponse = data.toMVTCalculationResponse()
        private fun mapUserAccount(data: UserDto) = data.toUser()
        // Each IpoDto receives the same requested type, so a list never mixes types.
        private fun mapIpos(type: IpoType, data: List<IpoDto>) = data.map { it.toIpo(type) }
        private fun mapMvtVariables(data: MVTVariablesDto): MVTResponse = data.toMVTResponse()
        private fun mapCredit(data: CreditDto) = data.toCredit()
        private fun mapAlarms(data: List<AlarmDto>) = data.map { it.toAlarm() }
        private fun mapAsset(data: AssetDto) = data.toAsset()
        private fun mapWalletArchives(data: List<WalletArchiveDto>) = data.map { it.toWalletArchive() }
        private fun mapTorviMex(data: TorviMexDto) = data.toTorviMex()
        private fun mapEmailActionRetry(data: EmailActionRetryDto) = data.toEmailActionRetry()
        private fun mapUserSummary(data: UserDto) = data.toUser()
        private fun mapIpoDetail(data: IpoDetailDto) = data.toIpoDetail()
        private fun mapAssetSources(data: List<AssetSourceDto>) = data.map { it.toAssetSource() }
        private fun mapUserProfile(data: UserDto) = data.toUser()
        private fun mapEmailActionRetryResult(data: EmailActionRetryDto) = data.toEmailActionRetry()
        private fun mapNotificationTopics(data: NotificationTopicsDto) = data.toNotificationTopics()
        private fun mapIncomeTaxResult(data: IncomeTaxResultDto): IncomeTaxResult = data.toIncomeTaxResult()
        private fun mapCreditTerms(data: CreditTermsDto): CreditTermsResponse = data.toCreditTermsResponse()
        private fun mapWallets(data: PortfolioResponseDto) = data.toWallets()
        private fun mapPortfolio(data: PortfolioResponseDto) = data.toWallets()
        private fun mapStockSectors(data: List<StockSectorDto>) = data.map { it.toStockSector() }
        private fun mapGarraDexCountries(data: List<GarraDexCountryDto>) =
            data.map { it.toGarraDexFilterCountry() }

        private fun mapSplits(data: List<SplitDto>) = data.map { it.toDomain() }
        // This returns a default AverageFuel() instead of failing when the prices are absent.
        private fun mapAverageFuel(data: AverageFuelBaseDto): AverageFuel =
            data.prices?.toAverageFuel() ?: AverageFuel()

        private fun mapAssetArchive(data: AssetArchiveResponseDto) = data.toAssetArchiveResponse()
        private fun mapTopAssets(data: TopAssetsResponseDto) = data.toTopAssetsResponse()
        private fun mapTorviMexList(data: List<TorviMexDto>) = data.map { it.toTorviMex() }
        private fun mapNotifications(data: NotificationsDto) = data.toNotifications()
        private fun mapAssetArchiveResponse(data: AssetArchiveResponseDto) = data.toAssetArchiveResponse()
        private fun mapCalendarEventGroups(data: List<List<CalendarEventsDto>>) =
            data.map { group -> group.map { it.toDomain() } }

        private fun mapTorviMexCategories(data: List<TorviMexCategoryDto>) =
            data.map { it.toTorviMexCategory() }

        private fun mapTorviMexItems(data: List<TorviMexDto>) = data.map { it.toTorviMex() }
        private fun mapCalendarEvents(data: List<CalendarEventDto>) = data.map { it.toDomain() }
        private fun mapEmailActionRetryResponse(data: EmailActionRetryDto) = data.toEmailActionRetry()
        // This is an identity function that only matches the mapper signature handleApiCall needs.
        private fun <T> passThroughList(data: List<T>): List<T> = data
        private fun mapWalletOperationFilterOptions(data: WalletOperationFilterOptionsDto) =
            data.toWalletOperationFilterOptions()

        private fun mapAssetItems(data: List<AssetItemDto>) = data.map { it.toAssetItem() }
        private fun mapFuel(data: FuelDto) = data.toFuel()
        private fun mapWalletAssetResponse(data: WalletAssetResponseDto) = data.toWalletAssetResponse()
        private fun mapTimeDepositResult(data: TimeDepositResultDto): TimeDepositCalculationResponse =
            data.toTimeDepositCalculationResponse()

        private fun mapUserSentimentSummary(data: UserSentimentResponse) = data.toUserSentiment()
        private fun mapCommentReportTypes(commentReportTypes: List<CommentReportTypeDto>) =
            commentReportTypes.map { it.toCommentReportType() }

        private fun mapWalletOperations(data: List<WalletOperationDto>) = data.map { it.toWalletOperation() }
        // Only the dashboard field of the DTO is read, and each entry is converted with toAsset.
        private fun mapDashboardAssets(data: DashboardDto) = data.dashboard.map { it.toAsset() }
        private fun mapGiftResponse(data: GiftResponseDto) = data.toGiftResponse()
        private fun mapUser(data: UserDto) = data.toUser()
        private fun mapAssetItemList(data: List<AssetItemDto>) = data.map { it.toAssetItem() }
        private fun mapUserDetails(data: UserDto) = data.toUser()
        private fun mapUserData(data: UserDto) = data.toUser()
        private fun mapUserInfo(data: UserDto) = data.toUser()
        private fun mapDividends(data: List<DividendEntryDto>) = data.map { it.toDividend() }
        private fun mapCalculationCredits(data: List<CalculationCreditDto>) = data.map { it.toCreditResponse() }
        private fun mapComment(data: CommentDto) = data.toComment()
        // Example: comments = null and total = null give CommentsResponse(emptyList(), 0), and
        // three comments with total 40 give three items and 40.
        private fun mapCommentsResponse(data: CommentsResponseDto): CommentsResponse =
            CommentsResponse(data.comments?.map { it.toComment() } ?: emptyList(), data.total ?: 0)

        private fun mapUserSentiment(data: UserSentimentResponse) = data.toUserSentiment()
        private fun mapDevice(data: DeviceDto) = data.toDevice()
        private fun mapListDetail(data: ListDetailDto) = data.toListDetail()
        // Only the lists field of DashboardLists is read, and each entry becomes a list item.
        private fun mapListItems(data: DashboardLists) = data.lists.map { it.toListItem() }
    }
}
