package com.Synovel.data.repository

import mvt.MtvResult
import mvt.MtvVariables
import app.calculation.timedeposit.TimeDepositResult
import com.Synovel.R
import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.ResourceHelper
import com.Synovel.common.utils.network.ApiCancelled
import com.Synovel.common.utils.network.ApiError
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.remote.dto.CalendarEventDto
import com.Synovel.data.remote.dto.CalendarEventsDto
import com.Synovel.data.remote.dto.CreditDto
import com.Synovel.data.remote.dto.DeviceDto
import com.Synovel.data.remote.dto.DividendEntryDto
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
import com.Synovel.data.remote.dto.fuel.AverageFuel
import com.Synovel.data.remote.dto.fuel.AverageFuelBaseDto
import com.Synovel.data.remote.dto.fuel.FuelDto
import com.Synovel.data.remote.dto.news_analysis.TorviMexCategoryDto
import com.Synovel.data.remote.dto.news_analysis.TorviMexDto
import com.Synovel.data.remote.dto.toDividend
import com.Synovel.data.remote.dto.wallet.PortfolioResponseDto
import com.Synovel.data.remote.dto.wallet.WalletArchiveDto
import com.Synovel.data.remote.dto.wallet.WalletAssetResponseDto
import com.Synovel.data.remote.dto.wallet.WalletOperationDto
import com.Synovel.data.remote.dto.wallet.WalletOperationFilterOptionsDto
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.domain.model.comment.CommentsResponse
import com.Synovel.domain.model.ipo.IpoType
import repository.DovizRepository
import loan.IncomeTaxResult
import loan.LoanTermsSettings
import java.util.concurrent.CancellationException

// Repository that calls SynovelApi and maps the returned DTOs to domain models.
class SynovelRepositoryImpl(
    private val utils: ResourceHelper,
    private val api: SynovelApi,
    private val votedCommentDao: VotedCommentDao
) : DovizRepository {
    /**
     * Resolved once, on first use, so the string resource is read only when an error is actually
     * built.
     */
    val unexpectedErrorMessage: String by lazy {
        utils.getString(R.string.an_unexpected_error_occurred)
    }

    // Maps the first item of the response list; a missing or empty list is reported as an error.
    private suspend fun <DTO : Any, DOMAIN> handleApiCallFirst(
        mapper: (DTO) -> DOMAIN,
        apiCall: suspend () -> ApiResult<BaseResponse<List<DTO>>>
    ): ApiResult<DOMAIN> {
        // The try covers the mapper as well as the request, so a mapper that throws also ends in
        // the generic error below.
        try {
            val result = apiCall()
            when (result) {
                is ApiSuccess -> {
                    val response = result.data
                    // A null data field and an empty list are handled the same way. When the list
                    // has several items, only the first is mapped and the rest are ignored.
                    val body = response.data?.firstOrNull()
                    if (body != null) return ApiSuccess(mapper(body))
                    // This keeps the status code from the response envelope but replaces its
                    // message with the generic text, since a successful call carried no usable
                    // item.
                    return ApiError(unexpectedErrorMessage, response.code)
                }

                is ApiError -> return ApiError(result.message, result.code)
                ApiCancelled -> return ApiCancelled
            }
        } catch (e: CancellationException) {
            return ApiCancelled
        } catch (e: Exception) {
            // The exception is only printed. Its message never reaches the caller.
            e.printStackTrace()
        }
        // Reached only after a non-cancellation exception. This error has no code, unlike the
        // empty-list error above.
        return ApiError(unexpectedErrorMessage)
    }

    /**
     * Mappers are kept in the companion so they can be passed as function references to the API
     * call helpers.
     */
    private companion object {
        private fun mapMvtCalculationResult(data: MVTCalculationResultDto): MtvResult = data.toMVTCalculationResponse()
        private fun mapUserAccount(data: UserDto) = data.toUser()
        /**
         * The same IpoType is applied to every item, because the list itself does not carry it.
         */
        private fun mapIpos(type: IpoType, data: List<IpoDto>) = data.map { it.toIpo(type) }
        private fun mapMvtVariables(data: MVTVariablesDto): MtvVariables = data.toMVTResponse()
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
        private fun mapCreditTerms(data: CreditTermsDto): LoanTermsSettings = data.toCreditTermsResponse()
        private fun mapWallets(data: PortfolioResponseDto) = data.toWallets()
        private fun mapPortfolio(data: PortfolioResponseDto) = data.toWallets()
        private fun mapStockSectors(data: List<StockSectorDto>) = data.map { it.toStockSector() }
        private fun mapGarraDexCountries(data: List<GarraDexCountryDto>) =
            data.map { it.toGarraDexFilterCountry() }

        private fun mapSplits(data: List<SplitDto>) = data.map { it.toDomain() }
        /**
         * A response with null prices yields a default AverageFuel() rather than an error, so
         * callers always receive a value.
         */
        private fun mapAverageFuel(data: AverageFuelBaseDto): AverageFuel =
            data.prices?.toAverageFuel() ?: AverageFuel()

        private fun mapAssetArchive(data: AssetArchiveResponseDto) = data.toAssetArchiveResponse()
        private fun mapTopAssets(data: TopAssetsResponseDto) = data.toTopAssetsResponse()
        private fun mapTorviMexList(data: List<TorviMexDto>) = data.map { it.toTorviMex() }
        private fun mapNotifications(data: NotificationsDto) = data.toNotifications()
        private fun mapAssetArchiveResponse(data: AssetArchiveResponseDto) = data.toAssetArchiveResponse()
        /**
         * The outer and inner order is kept, so each group maps to one inner list. For example,
         * [[a, b], [c]] becomes two lists of sizes 2 and 1.
         */
        private fun mapCalendarEventGroups(data: List<List<CalendarEventsDto>>) =
            data.map { group -> group.map { it.toDomain() } }

        private fun mapTorviMexCategories(data: List<TorviMexCategoryDto>) =
            data.map { it.toTorviMexCategory() }

        private fun mapTorviMexItems(data: List<TorviMexDto>) = data.map { it.toTorviMex() }
        private fun mapCalendarEvents(data: List<CalendarEventDto>) = data.map { it.toDomain() }
        private fun mapEmailActionRetryResponse(data: EmailActionRetryDto) = data.toEmailActionRetry()
        /**
         * Returns the same list instance, with no copy or conversion.
         */
        private fun <T> passThroughList(data: List<T>): List<T> = data
        private fun mapWalletOperationFilterOptions(data: WalletOperationFilterOptionsDto) =
            data.toWalletOperationFilterOptions()

        private fun mapAssetItems(data: List<AssetItemDto>) = data.map { it.toAssetItem() }
        private fun mapFuel(data: FuelDto) = data.toFuel()
        private fun mapWalletAssetResponse(data: WalletAssetResponseDto) = data.toWalletAssetResponse()
        private fun mapTimeDepositResult(data: TimeDepositResultDto): TimeDepositResult =
            data.toTimeDepositCalculationResponse()

        private fun mapUserSentimentSummary(data: UserSentimentResponse) = data.toUserSentiment()
        private fun mapCommentReportTypes(commentReportTypes: List<CommentReportTypeDto>) =
            commentReportTypes.map { it.toCommentReportType() }

        private fun mapWalletOperations(data: List<WalletOperationDto>) = data.map { it.toWalletOperation() }
        /**
         * Only the dashboard field is mapped, and any other fields of the DTO are dropped.
         */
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
        /**
         * A null comments list becomes an empty list and a null total becomes 0. The total is
         * taken from the response, not counted from the list, so it can differ from the list size
         * (e.g. 20 comments shown with a total of 135).
         */
        private fun mapCommentsResponse(data: CommentsResponseDto): CommentsResponse =
            CommentsResponse(data.comments?.map { it.toComment() } ?: emptyList(), data.total ?: 0)

        private fun mapUserSentiment(data: UserSentimentResponse) = data.toUserSentiment()
        private fun mapDevice(data: DeviceDto) = data.toDevice()
    }
}
