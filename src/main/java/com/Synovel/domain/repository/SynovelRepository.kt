/*
 * Declares the app's remote operations, and a few others, as suspend functions that
 * implementations must provide. Most wrap their result in ApiResult, so callers unwrap success or
 * error before using the domain model or BaseResponse inside. A handful return plain values or
 * Unit and give no ApiResult. Default parameter values sit on this interface, and Kotlin forbids
 * overriding functions from redeclaring them, so any change to a default is made here and applies
 * to every implementation. Feedback is overloaded by whether images are attached, and voted
 * comments pair one remote fetch with plain-valued store functions.
 */
package com.Synovel.domain.repository

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.data.CreditTermsResponse
import com.Synovel.data.IncomeTaxResult
import com.Synovel.data.remote.dto.EmailActionRetry
import com.Synovel.data.remote.dto.fuel.AverageFuel
import com.Synovel.data.remote.dto.fuel.Fuel
import com.Synovel.data.remote.dto.survey.SurveyBody
import com.Synovel.domain.model.CalendarEvent
import com.Synovel.domain.model.CalendarEvents
import com.Synovel.domain.model.Credit
import com.Synovel.domain.model.Device
import com.Synovel.domain.model.DividendEntry
import com.Synovel.domain.model.GarraDexFilterCountry
import com.Synovel.domain.model.GiftResponse
import com.Synovel.domain.model.NotificationTopics
import com.Synovel.domain.model.Notifications
import com.Synovel.domain.model.Split
import com.Synovel.domain.model.Subscription
import com.Synovel.domain.model.TopAssetsResponse
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.model.UserSentiment
import com.Synovel.domain.model.alarm.Alarm
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.model.asset_model.AssetArchiveResponse
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.model.asset_model.AssetSource
import com.Synovel.domain.model.asset_model.StockSector
import com.Synovel.domain.model.comment.Comment
import com.Synovel.domain.model.comment.CommentReportType
import com.Synovel.domain.model.comment.CommentsResponse
import com.Synovel.domain.model.comment.VotedComment
import com.Synovel.domain.model.dashboard_list_model.ListItem
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoDetail
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.domain.model.list_model.ListDetail
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.model.news_analysis.TorviMexCategory
import com.Synovel.domain.model.wallet.WalletArchive
import com.Synovel.domain.model.wallet.WalletAssetResponse
import com.Synovel.domain.model.wallet.WalletOperation
import com.Synovel.domain.model.wallet.WalletOperationFilterOptions
import com.Synovel.domain.model.wallet.Wallets
import com.Synovel.presentation.calculations.credit.model.CreditResponse
import com.Synovel.presentation.calculations.mtv.model.MVTCalculationResponse
import com.Synovel.presentation.calculations.mtv.model.MVTResponse
import com.Synovel.presentation.calculations.timeDeposit.TimeDepositCalculationResponse
import okhttp3.MultipartBody

/**
 * Every function suspends, so each call must run inside a coroutine or another suspend function.
 */
interface SynovelRepository {

	/**
	 * All thirteen parameters are nullable and default to null, so callers name only the filters
	 * they need, for example fetchAssets(assetType = x, limit = 20); since the defaults live on
	 * the interface, an implementation cannot change them.
	 */
	suspend fun fetchAssets(
		assetType : String? = null,
		assetKey : String? = null,
		sourceId : Int? = null,
		sector : String? = null,
		fields : String? = null,
		query : String? = null,
		sortBy : String? = null,
		relatedAssetKey : String? = null,
		portfolioItem : Int? = null,
		includeTry: Int? = null,
		page : Int? = null,
		limit : Int? = null,
		notNullFields : String? = null
	) : ApiResult<List<AssetItem>>

	/**
	 * fields is nullable but has no default, so callers must still pass it, even as null;
	 * fetchDashboardAssets below works the same way.
	 */
	suspend fun fetchAsset(assetKey : String, fields : String?) : ApiResult<Asset>

	suspend fun fetchDashboardAssets(fields : String?) : ApiResult<List<Asset>>

	suspend fun fetchFuel(includeRegions : Int, provinceId : Int?, districtId : Int?) : ApiResult<Fuel>

	suspend fun fetchAverageFuelPrices(provinceId : Int) : ApiResult<AverageFuel>

	/**
	 * period and includeExtra default to null, while assetKey, start and end are required; start
	 * and end are plain Long values whose unit this interface does not fix.
	 */
	suspend fun fetchAssetArchive(assetKey : String, start : Long, end : Long, period : String? = null, includeExtra: Int? = null) : ApiResult<AssetArchiveResponse>

	suspend fun getAssetDailySparkline(assetKey : String, period : String?, limit : Int?) : ApiResult<AssetArchiveResponse>

	suspend fun addComment(text : String, objectType : String?, objectId: Int?, replyTo : Int?) : ApiResult<BaseResponse<Any>>

	suspend fun updateComment(id : Int, text : String) : ApiResult<BaseResponse<Any>>

	/**
	 * Paging is required here through page and limit, unlike fetchAssets where both are optional.
	 */
	suspend fun fetchComments(objectType : String?, objectId: Int?, replyTo : Int?, page : Int, limit : Int) : ApiResult<CommentsResponse>

	suspend fun fetchComment(id : Int) : ApiResult<Comment>

	/**
	 * Returns ApiResult<Unit>, so success carries no body, unlike updateComment which yields a
	 * BaseResponse.
	 */
	suspend fun deleteComment(id : Int) : ApiResult<Unit>

	/**
	 * Remote counterpart to the store in PortfolioRepository; nothing in this interface ties the
	 * two together, so keeping them in step depends on the callers.
	 */
	suspend fun addAssetToPortfolio(assetKey: String) : ApiResult<Boolean>

	suspend fun deleteAssetFromPortfolio(assetKey: String) : ApiResult<Boolean>

	suspend fun updateWallet(id : Int, name : String) : ApiResult<BaseResponse<Any>>

	suspend fun deleteWallet(id : Int) : ApiResult<BaseResponse<Any>>

	suspend fun addWallet(name: String) : ApiResult<BaseResponse<Any>>

	/**
	 * Eleven parameters with no defaults; extraCost, keepProceeds and deductFromCash are the only
	 * nullable ones, so every other value, note included, must be supplied.
	 */
	suspend fun addAssetToWallet(
		id : Int,
		operation : Int,
		assetKey : String,
		amount : Double,
		price : Double,
		currency : String,
		timestamp : Long,
		extraCost : Double?,
		keepProceeds : Int?,
		deductFromCash : Int?,
		note : String
	) : ApiResult<BaseResponse<Any>>

	suspend fun deleteWalletOperations(id: Int, operationId: Int) : ApiResult<BaseResponse<Any>>

	suspend fun fetchWalletOperationsFilterOptions(id: Int) : ApiResult<WalletOperationFilterOptions>

	/**
	 * sortBy is the only non-null filter; assetKey, assetType, operation, start, end, page and
	 * limit may each be null but have no default, so all must be passed.
	 */
	suspend fun fetchWalletOperations(
		id: Int,
		assetKey: String?,
		assetType: String?,
		operation: Int?,
		sortBy: String,
		start: Long?,
		end: Long?,
		page: Int?,
		limit: Int?
	) : ApiResult<List<WalletOperation>>

	suspend fun fetchWalletArchive(
		id: Int,
		assetKey: String,
		start: Long,
		end: Long
	) : ApiResult<List<WalletArchive>>

	suspend fun fetchWalletDetail(id : Int) : ApiResult<WalletAssetResponse>

	suspend fun fetchWallets() : ApiResult<Wallets>

	suspend fun fetchWalletWith(assetKey: String) : ApiResult<Wallets>

	suspend fun fetchAssetSources(assetType : String) : ApiResult<List<AssetSource>>

	suspend fun fetchCalendarEvents(latest : Int?, upcoming : Int?, limit : Int?) : ApiResult<List<CalendarEvent>>

	suspend fun logout(deviceId : String) : ApiResult<UserResponse>

	suspend fun fetchStockSectors() : ApiResult<List<StockSector>>

	suspend fun fetchNotifications(page: Int, limit: Int) : ApiResult<Notifications>

	suspend fun fetchNotificationTopics() : ApiResult<NotificationTopics>

	suspend fun enableNotificationSubscribedTopic(category: String) : ApiResult<Boolean>

	suspend fun disableNotificationSubscribedTopic(category: String) : ApiResult<Boolean>

	suspend fun updateUsername(username : String) : ApiResult<Any>

	/**
	 * setAlarm and updateAlarm take the same alarm fields; updateAlarm adds alarmId and status.
	 */
	suspend fun setAlarm(assetKey : String, assetValue : Double, repeated: Int, note : String): ApiResult<Boolean>

	suspend fun updateAlarm(alarmId : Int, assetKey : String, assetValue : Double, status: Int, repeated: Int, note : String) : ApiResult<Boolean>

	suspend fun fetchAlarms() : ApiResult<List<Alarm>>

	/**
	 * Returns Unit rather than ApiResult, so callers receive no success or error value from it;
	 * the same holds for addListToPortfolio and deleteListFromPortfolio.
	 */
	suspend fun deleteAlarm(alarmId: Int)

	suspend fun updateAlarmNotificationStatus(alarmNotificationEnabled: Int) : ApiResult<Boolean>

	suspend fun updateDashboardNotificationStatus(dashboardNotificationsEnabled: Int) : ApiResult<Boolean>

	suspend fun fetchListDetail(listId : Int) : ApiResult<ListDetail>

	suspend fun addListToPortfolio(listId: Int)

	suspend fun deleteListFromPortfolio(listId : Int)

	suspend fun fetchUserLists() : ApiResult<List<ListItem>>

	suspend fun fetchAvailableLists() : ApiResult<List<ListItem>>

	/**
	 * type and fields are required, while sortBy, sortDirection and status are nullable with no
	 * defaults, so each must still be passed explicitly.
	 */
	suspend fun fetchIpos(
		page : Int,
		limit : Int,
		type : IpoType,
		fields : String,
		sortBy : String?,
		sortDirection : String?,
		status : Int?
	) : ApiResult<List<Ipo>>

	suspend fun fetchIpo(id : Int) : ApiResult<IpoDetail>

	suspend fun fetchTopAssets() : ApiResult<TopAssetsResponse>

	suspend fun fetchPopularAssets(fields: String? = null) : ApiResult<List<AssetItem>>

	/**
	 * Returns a plain Boolean instead of ApiResult, and takes all assets as one String rather than
	 * a list.
	 */
	suspend fun addAssetsToPortfolio(items : String) : Boolean

	/**
	 * The only call in this voted-comment group that returns ApiResult; the functions after it, up
	 * to clearAllVotedComments, return plain values or Unit.
	 */
	suspend fun fetchVotedComments(): ApiResult<List<VotedComment>>

	suspend fun saveVotedComments(votedComments: List<VotedComment>)

	suspend fun getLocalVotedComments(): List<VotedComment>

	/**
	 * The result is nullable, so callers must handle null for a comment id.
	 */
	suspend fun getVotedCommentById(commentId: Int): VotedComment?

	suspend fun insertVotedComment(votedComment: VotedComment)

	suspend fun deleteVotedComment(commentId : Int)

	suspend fun clearAllVotedComments()

	suspend fun voteComment(commentId : Int, vote : String): ApiResult<BaseResponse<Any>>

	suspend fun removeCommentVote(commentId : Int): ApiResult<BaseResponse<Any>>

	/**
	 * info defaults to null, so a report can be sent with only commentId and type.
	 */
	suspend fun reportComment(commentId : Int, type : String, info : String? = null): ApiResult<BaseResponse<Any>>

	suspend fun fetchCommentReportTypes(): ApiResult<List<CommentReportType>>

	suspend fun reactToNews(newsId: Int, reaction: String): ApiResult<BaseResponse<Any>>

	suspend fun removeNewsReaction(newsId: Int): ApiResult<BaseResponse<Any>>

	suspend fun fetchTorviMex(
		id: Int,
		style: String?,
		category: String?,
		isSameCategory: Int?
	) : ApiResult<TorviMex>

	/**
	 * Only page and limit are non-null; every other filter is nullable without a default, so all
	 * nine arguments must be passed.
	 */
	suspend fun fetchNewsAnalyzes(
		page: Int,
		limit: Int,
		type: String?,
		category: String?,
		tag: String?,
		excludeId: Int?,
		authorId: Int?,
		assetKey: String?,
		includeRelatedAssets: Int?
	) : ApiResult<List<TorviMex>>

	suspend fun fetchNewsCategories() : ApiResult<List<TorviMexCategory>>

	suspend fun fetchPopularNewsAnalyzes() : ApiResult<List<TorviMex>>

	suspend fun fetchDividends() : ApiResult<List<DividendEntry>>

	suspend fun fetchSplits() : ApiResult<List<Split>>

	suspend fun fetchMVTVariables() : ApiResult<MVTResponse>

	/**
	 * All six inputs are Int, including vehicleValue, so a fractional value must be converted
	 * before the call.
	 */
	suspend fun calculateMVT(
		isHybrid: Int,
		vehicleType: Int,
		vehicleAge: Int,
		vehicleCC: Int,
		vehicleValue: Int,
		regYear: Int
	): ApiResult<MVTCalculationResponse>

	suspend fun calculateTimeDeposit(
		capital: Double,
		interestRate: Double,
		maturity: Int,
		currency: String?
	): ApiResult<TimeDepositCalculationResponse>

	suspend fun fetchAvailableIncomeTaxYears(): ApiResult<List<Int>>

	suspend fun calculateIncomeTax(
		year: Int,
		base: Double,
		wageIncome: Int
	): ApiResult<IncomeTaxResult>

	suspend fun fetchCreditTerms() : ApiResult<CreditTermsResponse>

	suspend fun fetchCredits(type: String, term: Int, amount: Int) : ApiResult<List<CreditResponse>>

	suspend fun fetchCreditDetail(id: Int, creditType: String, term: Int, amount: Int) : ApiResult<Credit>

	suspend fun ignoreSurvey(surveyId : Int) : ApiResult<Boolean>

	suspend fun sendSurveyResult(surveyId : Int, body : SurveyBody) : ApiResult<Boolean>

	/**
	 * batch defaults to 1, and country and importance default to null; the result is a list of
	 * lists, so callers read it at two levels.
	 */
	suspend fun fetchGarraDexEvents(batch: Int = 1, country: String? = null, importance: String? = null) : ApiResult<List<List<CalendarEvents>>>

	suspend fun fetchGarraDexCountries() : ApiResult<List<GarraDexFilterCountry>>

	suspend fun updateDevice(
		deviceId: String?,
		token: String?,
		osVersion: String,
		appVersion: Int
	) : ApiResult<BaseResponse<Any>>

	/**
	 * Shares its first four parameters with updateDevice, adds purchaseToken and subscriptionId
	 * defaulting to null, and returns a Device rather than a BaseResponse.
	 */
	suspend fun registerDevice(
		deviceId: String?,
		token: String?,
		osVersion: String,
		appVersion: Int,
		purchaseToken: String? = null,
		subscriptionId: String? = null
	) : ApiResult<Device>

	suspend fun updatePassword(deviceId : String?, password : String?) : ApiResult<UserResponse>

	suspend fun updatePasswordViaCode(code: String?, newPassword: String?) : ApiResult<UserResponse>

	suspend fun updateEmail(code: String) : ApiResult<Any>

	suspend fun checkPasswordResetCode(code : String) : ApiResult<BaseResponse<Any>>

	suspend fun resetEmail(email : String?) : ApiResult<EmailActionRetry>

	suspend fun resetPassword(email : String?) : ApiResult<EmailActionRetry>

	suspend fun registerUser(email : String?, password : String?) : ApiResult<EmailActionRetry>

	suspend fun verifyUserAccount(code : String?) : ApiResult<UserResponse>

	suspend fun deleteUser(deviceId: String) : ApiResult<UserResponse>

	suspend fun fetchUserToken(deviceId: String?) : ApiResult<UserResponse>

	suspend fun fetchUser(includeHomePageData: Int?) : ApiResult<UserResponse>

	/**
	 * All six parameters are nullable with no defaults, so a caller passes null for each value it
	 * does not use.
	 */
	suspend fun loginUser(
		deviceId: String?,
		emailOrUsername: String?,
		password: String?,
		idToken: String?,
		authCode : String?,
		platform : String?
	) : ApiResult<UserResponse>

	suspend fun sendNotificationClickEvent(r: String?) : ApiResult<Any>

	suspend fun claimGift(giftCode: Int) : ApiResult<GiftResponse>

	suspend fun deleteLoginMethods(loginMethod : String?) : ApiResult<Any>

	suspend fun verifySubscription(subscriptionId : String, token : String) : ApiResult<Subscription>

	/**
	 * Overloaded with the version below, which is the same minus images; Kotlin picks by argument
	 * count, so a call with five arguments resolves to the one without images.
	 */
	suspend fun sendFeedback(
		email: String,
		message: String,
		deviceId: String,
		category : Int,
		subject: String,
		images: List<MultipartBody.Part>
	) : ApiResult<BaseResponse<Any>>

	suspend fun sendFeedback(
		email: String,
		message: String,
		deviceId: String,
		category : Int,
		subject: String
	) : ApiResult<BaseResponse<Any>>

	/**
	 * deleteSentiment and sendSentiment both return a UserSentiment wrapped in ApiResult.
	 */
	suspend fun deleteSentiment(sentimentId: Int) : ApiResult<UserSentiment>

	suspend fun sendSentiment(assetKey: String, direction: Int) : ApiResult<UserSentiment>
}
