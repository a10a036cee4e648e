/*
 * Declares the Retrofit service for the app's backend, where each suspend method maps to one HTTP
 * call on a path resolved against the Retrofit base URL. Reads mostly pass options as query
 * strings, and writes mostly send form-encoded fields; one overload sends multipart data and one
 * survey call sends a JSON body. Most methods decode into ApiResult wrapping a BaseResponse
 * envelope, and whatever converter and call adapter the Retrofit instance has do that work.
 * Several paths are reached by more than one method with different parameter sets. Some flows need
 * calls in order, such as requesting a reset or verification code before submitting it.
 */
package com.Synovel.data.remote.service

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.User
import com.Synovel.common.utils.extension.getDeviceName
import com.Synovel.common.utils.network.ApiResult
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
import com.Synovel.data.remote.dto.SubscriptionDto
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
import com.Synovel.data.remote.dto.dashboard_list.DashboardLists
import com.Synovel.data.remote.dto.dashboard_list.ListDetailDto
import com.Synovel.data.remote.dto.fuel.AverageFuelBaseDto
import com.Synovel.data.remote.dto.fuel.FuelDto
import com.Synovel.data.remote.dto.news_analysis.TorviMexCategoryDto
import com.Synovel.data.remote.dto.news_analysis.TorviMexDto
import com.Synovel.data.remote.dto.survey.SurveyBody
import com.Synovel.data.remote.dto.wallet.PortfolioResponseDto
import com.Synovel.data.remote.dto.wallet.WalletArchiveDto
import com.Synovel.data.remote.dto.wallet.WalletAssetResponseDto
import com.Synovel.data.remote.dto.wallet.WalletOperationDto
import com.Synovel.data.remote.dto.wallet.WalletOperationFilterOptionsDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The methods hold no state of their own. The only values read at call time are the defaults taken
 * from User.theme and getDeviceName(), so calls are independent apart from the server-side flows
 * they drive.
 */
interface SynovelApi {

    /**
     * A null includeHomePageData leaves the query out entirely, so the request is a plain GET of
     * user; any non-null Int is sent as given.
     */
    @GET("user")
    suspend fun fetchUser(
        @Query("include_homepage_data") includeHomePageData: Int?
    ): ApiResult<BaseResponse<UserDto?>>

    /**
     * Only starts the email change and returns an EmailActionRetryDto. updateEmail then submits
     * the code that this request leads to, and sends no address of its own.
     */
    @FormUrlEncoded
    @POST("user/request_email_address_reset_code")
    suspend fun resetEmail(
        @Field("email") email: String
    ): ApiResult<BaseResponse<EmailActionRetryDto?>>

    /**
     * Sends only the code. Any new address must already be known to the server from the earlier
     * resetEmail request, so calling this first has nothing to apply.
     */
    @FormUrlEncoded
    @POST("user/reset_email_address")
    suspend fun updateEmail(
        @Field("code") code: String
    ): ApiResult<BaseResponse<Any>>

    /**
     * Both notification switches take the flag as an Int rather than a Boolean, so callers convert
     * the value themselves before the PATCH.
     */
    @FormUrlEncoded
    @PATCH("notification_settings/dashboard_notifications")
    suspend fun updateDashboardNotificationStatus(
        @Field("enabled") enabled: Int
    ): ApiResult<BaseResponse<Any>>

    @FormUrlEncoded
    @PATCH("notification_settings/alarm_notifications")
    suspend fun updateAlarmNotificationStatus(
        @Field("enabled") enabled: Int
    ): ApiResult<BaseResponse<Any>>

    @GET("notification_settings")
    suspend fun fetchNotificationTopics(): ApiResult<BaseResponse<NotificationTopicsDto?>>

    /**
     * Subscribing and unsubscribing address the same topic resource differently: this POST sends
     * the category as a form field, while disableNotificationSubscribedTopic puts it in the path.
     */
    @FormUrlEncoded
    @POST("notification_settings/subscribed_news_topics")
    suspend fun enableNotificationSubscribedTopic(
        @Field("category") category: String
    ): ApiResult<BaseResponse<Any>>

    /**
     * m and g have fixed defaults, but r comes after them with no default. A caller relying on the
     * defaults must therefore pass r by name, for example sendNotificationClickEvent(r = id).
     */
    @GET("count")
    suspend fun sendNotificationClickEvent(
        @Query("m") m: String = "notification",
        @Query("g") g: String = "m",
        @Query("r") r: String,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * The category becomes a path segment, so Retrofit URL-encodes it; a category with a slash or
     * space still yields a single segment.
     */
    @DELETE("notification_settings/subscribed_news_topics/{category}")
    suspend fun disableNotificationSubscribedTopic(
        @Path("category") category: String
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Uses the same device id that registerDevice and logout send. It returns a UserDto, which
     * carries the user tied to that device.
     */
    @GET("devices/{device_id}/user_access_token")
    suspend fun fetchUserToken(
        @Path("device_id") deviceId: String
    ): ApiResult<BaseResponse<UserDto?>>

    // ---- Voted Comments ----

    @FormUrlEncoded
    @PUT("voted_comments/{id}")
    suspend fun voteComment(
        @Path("id") id: Int,
        @Field("vote") vote: String,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Together with voteComment's PUT on the same path, the vote is one resource per comment id:
     * PUT sets it and this DELETE clears it, with no body needed.
     */
    @DELETE("voted_comments/{id}")
    suspend fun removeCommentVote(
        @Path("id") id: Int,
    ): ApiResult<BaseResponse<Any?>>

    // ---- News Reactions ----

    @FormUrlEncoded
    @PUT("news_reactions/{news_id}")
    suspend fun reactToNews(
        @Path("news_id") newsId: Int,
        @Field("reaction") reaction: String,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Mirrors reactToNews on news_reactions/{news_id}. A news item holds one reaction from this
     * client, set by PUT and removed here.
     */
    @DELETE("news_reactions/{news_id}")
    suspend fun removeNewsReaction(
        @Path("news_id") newsId: Int,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Sends the same PUT as updateDevice but adds fetch_access_token, defaulting to 1, plus the
     * two purchase fields and decodes a DeviceDto. The purchase parameters have no default, so
     * callers must pass them even as null, and a null value drops that field from the form.
     */
    @FormUrlEncoded
    @PUT("devices/{device_id}")
    suspend fun registerDevice(
        @Path("device_id") deviceId: String,
        @Field("token") token: String,
        @Field("os_version") osVersion: String,
        @Field("app_version") appVersion: Int,
        @Field("os") os: String = "android",
        @Field("type") type: String = "android",
        @Field("fetch_access_token") shouldFetchAccessToken: Int = 1,
        @Field("iap_purchase_token") purchaseToken: String?,
        @Field("iap_subscription_id") subscriptionId: String?
    ): ApiResult<BaseResponse<DeviceDto?>>

    /**
     * Same path and base fields as registerDevice, without the access-token flag or purchase
     * fields. Its body is decoded as Any, so nothing typed comes back.
     */
    @FormUrlEncoded
    @PUT("devices/{device_id}")
    suspend fun updateDevice(
        @Path("device_id") deviceId: String,
        @Field("token") token: String,
        @Field("os_version") osVersion: String,
        @Field("app_version") appVersion: Int,
        @Field("os") os: String = "android",
        @Field("type") type: String = "android",
    ): ApiResult<BaseResponse<Any>>

    @GET("lists")
    suspend fun fetchUserLists(): ApiResult<BaseResponse<DashboardLists?>>

    @GET("available_lists")
    suspend fun fetchAvailableLists(): ApiResult<BaseResponse<DashboardLists?>>

    /**
     * Declares no result type, so callers get no ApiResult or envelope to inspect; whatever
     * failure handling applies comes from Retrofit and the caller's own try block.
     */
    @POST("lists")
    @FormUrlEncoded
    suspend fun addListToPortfolio(
        @Field("id") listId: Int
    )

    /**
     * Like addListToPortfolio it returns Unit, so success is only the absence of an exception.
     */
    @DELETE("lists/{id}")
    suspend fun deleteListFromPortfolio(
        @Path("id") id: Int
    )

    @GET("available_lists/{id}")
    suspend fun fetchListDetail(@Path("id") id: Int): ApiResult<BaseResponse<ListDetailDto?>>

    /**
     * The login method name is a path segment. The caller picks which method to unlink, and the
     * response body is not typed.
     */
    @DELETE("user/login_methods/{login_method}")
    suspend fun deleteLoginMethods(
        @Path("login_method") loginMethod: String,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Sends only the device id. Any user or token state is expected to come from the request's
     * headers rather than this form.
     */
    @FormUrlEncoded
    @POST("logout")
    suspend fun logout(
        @Field("device_id") deviceId: String,
    ): ApiResult<BaseResponse<UserDto?>>


    /**
     * One signature covers every login style. Each credential defaults to null and Retrofit omits
     * null form fields, so passing only username and password sends just those plus device_id.
     * Passing only idToken sends google_id_token instead.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun loginUser(
        @Field("device_id") deviceId: String,
        @Field("username") emailOrUsername: String? = null,
        @Field("password") password: String? = null,
        @Field("google_id_token") idToken: String? = null,
        @Field("apple_auth_code") authCode: String? = null,
        @Field("platform") platform: String? = null,
    ): ApiResult<BaseResponse<UserDto?>>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "user", hasBody = true)
    suspend fun deleteUser(
        @Field("device_id") deviceId: String,
    ): ApiResult<BaseResponse<UserDto?>>

    /**
     * Returns an EmailActionRetryDto rather than a user, so registration is not complete here.
     * verifyUserAccount later submits the code and is the call that yields a UserDto.
     */
    @FormUrlEncoded
    @POST("register")
    suspend fun registerUser(
        @Field("email") email: String,
        @Field("password") password: String,
    ): ApiResult<BaseResponse<EmailActionRetryDto?>>

    @FormUrlEncoded
    @POST("verify_account")
    suspend fun verifyUserAccount(
        @Field("code") code: String,
    ): ApiResult<BaseResponse<UserDto?>>

    /**
     * First step of the password reset sequence: request a code, optionally confirm it with
     * checkPasswordResetCode, then submit it with a new password through updatePasswordViaCode.
     */
    @FormUrlEncoded
    @POST("request_password_reset_code")
    suspend fun resetPassword(
        @Field("email") email: String,
    ): ApiResult<BaseResponse<EmailActionRetryDto?>>

    @FormUrlEncoded
    @POST("check_password_reset_code")
    suspend fun checkPasswordResetCode(
        @Field("code") code: String,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Carries both the code and the new password in one form. The decoded UserDto is how the
     * caller gets the user back after the reset.
     */
    @FormUrlEncoded
    @POST("reset_password")
    suspend fun updatePasswordViaCode(
        @Field("code") code: String,
        @Field("new_password") newPassword: String,
    ): ApiResult<BaseResponse<UserDto?>>

    /**
     * info defaults to null and is then omitted from the form, so a report can consist of only the
     * comment id and a type.
     */
    @FormUrlEncoded
    @POST("reported_comments")
    suspend fun reportComment(
        @Field("comment_id") commentId: Int,
        @Field("type") type: String,
        @Field("info") info: String? = null,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * direction is an Int field. The same UserSentimentResponse type comes back from
     * deleteSentiment, so both calls hand the caller the updated sentiment state.
     */
    @FormUrlEncoded
    @POST("sentiments")
    suspend fun sendSentiment(
        @Field("asset_key") assetKey: String,
        @Field("direction") direction: Int
    ): ApiResult<BaseResponse<UserSentimentResponse?>>

    @DELETE("sentiments/{id}")
    suspend fun deleteSentiment(
        @Path("id") sentimentId: Int
    ): ApiResult<BaseResponse<UserSentimentResponse?>>

    /**
     * updateUsername and updatePassword both PATCH user. Only the fields each one declares are
     * sent, so neither overwrites the other's value.
     */
    @FormUrlEncoded
    @PATCH("user")
    suspend fun updateUsername(
        @Field("username") username: String,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * getDeviceName() is a default argument, so it is evaluated on every call where the caller
     * leaves it out; pass it explicitly to send a different value.
     */
    @FormUrlEncoded
    @POST("feedbacks")
    suspend fun sendFeedback(
        @Field("email") email: String,
        @Field("message") message: String,
        @Field("device_model") deviceModel: String = getDeviceName(),
        @Field("device_id") deviceId: String,
        @Field("category") category: Int,
        @Field("subject") subject: String,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Multipart twin of the form-encoded sendFeedback on the same path. Every text value must
     * already be a RequestBody, so no getDeviceName() default applies here. The unnamed image
     * parts must each be a MultipartBody.Part, and an empty list sends no image part at all.
     */
    @Multipart
    @POST("feedbacks")
    suspend fun sendFeedback(
        @Part("email") email: RequestBody,
        @Part("message") message: RequestBody,
        @Part("device_model") deviceModel: RequestBody,
        @Part("device_id") deviceId: RequestBody,
        @Part("category") category: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part image: List<MultipartBody.Part>,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Sends device_id alongside the new password, unlike updateUsername on the same path.
     */
    @FormUrlEncoded
    @PATCH("user")
    suspend fun updatePassword(
        @Field("device_id") deviceId: String,
        @Field("password") password: String,
    ): ApiResult<BaseResponse<UserDto?>>

    /**
     * The form keys are subscriptionId and token in camelCase, unlike the snake_case keys used
     * elsewhere in this interface.
     */
    @FormUrlEncoded
    @POST("verify_subscription")
    suspend fun verifySubscription(
        @Field("subscriptionId") subscriptionId: String,
        @Field("token") token: String,
    ): ApiResult<BaseResponse<SubscriptionDto?>>

    /**
     * fields is optional; null omits it, and the server then picks which columns to return.
     */
    @GET("dashboard")
    suspend fun fetchDashboardAssets(@Query("fields") fields: String?): ApiResult<BaseResponse<DashboardDto?>>

    /**
     * Null queries are left out of the URL, so every filter, page, limit and flag is optional.
     */
    @GET("assets")
    suspend fun fetchAssets(
        @Query("asset_type") assetType: String?,
        @Query("asset_key") assetKey: String?,
        @Query("source_id") sourceId: Int?,
        @Query("sector") sector: String?,
        @Query("fields") fields: String?,
        @Query("q") query: String?,
        @Query("sort_by") sortBy: String?,
        @Query("related_asset_key") relatedAssetKey: String?,

        @Query("portfolio_item") portfolioItem: Int?,

        @Query("include_try") includeTry: Int?,

        @Query("page") page: Int?,
        @Query("limit") limit: Int?,

        @Query("not_null_fields") notNullFields: String?,
    ): ApiResult<BaseResponse<List<AssetItemDto?>>>

    /**
     * Takes the same optional fields selector as the dashboard and asset list calls and decodes
     * into the same AssetItemDto list type as fetchAssets.
     */
    @GET("assets/popular")
    suspend fun fetchPopularAssets(@Query("fields") fields: String?): ApiResult<BaseResponse<List<AssetItemDto?>>>

    @GET("assets/top")
    suspend fun fetchTopAssets(): ApiResult<BaseResponse<TopAssetsResponseDto?>>

    /**
     * The asset key is a URL-encoded path segment, and fields narrows the returned AssetDto the
     * same way it does for the list calls.
     */
    @GET("assets/{assetKey}")
    suspend fun fetchAsset(
        @Path("assetKey") assetKey: String,
        @Query("fields") fields: String?,
    ): ApiResult<BaseResponse<AssetDto?>>

    /**
     * Shares AssetArchiveResponseDto with fetchAssetArchive, but selects data by period and count
     * rather than by a start and end range.
     */
    @GET("assets/{assetKey}/daily")
    suspend fun getAssetDailySparkline(
        @Path("assetKey") assetKey: String,
        @Query("period") period: String?,
        @Query("limit") limit: Int?,
    ): ApiResult<BaseResponse<AssetArchiveResponseDto?>>

    /**
     * start and end are non-null Longs and always sent, while period and include_extra are dropped
     * when null. A range request therefore can't omit its bounds.
     */
    @GET("assets/{assetKey}/archive")
    suspend fun fetchAssetArchive(
        @Path("assetKey") assetKey: String,
        @Query("start") start: Long,
        @Query("end") end: Long,
        @Query("period") period: String?,
        @Query("include_extra") includeExtra: Int?,
    ): ApiResult<BaseResponse<AssetArchiveResponseDto?>>

    /**
     * Unlike most list calls, page, limit, type and fields are required here, and only sorting and
     * status can be left out.
     */
    @GET("ipos")
    suspend fun fetchIpos(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String,
        @Query("fields") fields: String,
        @Query("sort_by") sortBy: String?,
        @Query("sort_direction") sortDirection: String?,
        @Query("status") status: Int?,
    ): ApiResult<BaseResponse<List<IpoDto?>>>

    /**
     * The default for style is read from User at each call, not once, so it follows whatever
     * theme the session holds when the request is made.
     */
    @GET("ipos/{id}")
    suspend fun fetchIpo(
        @Path("id") id: Int,
        @Query("style") style: String = User.theme,
    ): ApiResult<BaseResponse<IpoDetailDto?>>

    /**
     * latest, upcoming and limit are each optional Ints. The same path is also used by
     * fetchGarraDexEvents with a different parameter set and result shape.
     */
    @GET("calendar/events")
    suspend fun fetchCalendarEvents(
        @Query("latest") latest: Int?,
        @Query("upcoming") upcoming: Int?,
        @Query("limit") limit: Int?,
    ): ApiResult<BaseResponse<List<CalendarEventDto?>>>

    /**
     * base is a Double while year and wageIncome are Ints, and all three are required form fields.
     */
    @FormUrlEncoded
    @POST("tools/calculateIncomeTax")
    suspend fun calculateIncomeTax(
        @Field("year") year: Int,
        @Field("base") base: Double,
        @Field("wageIncome") wageIncome: Int,
    ): ApiResult<BaseResponse<IncomeTaxResultDto?>>

    @GET("tools/getAvailableIncomeTaxYears")
    suspend fun fetchAvailableIncomeTaxYears(): ApiResult<BaseResponse<List<Int>?>>

    @GET("tools/getMVTVariables")
    suspend fun fetchMVTVariables(): ApiResult<BaseResponse<MVTVariablesDto?>>

    /**
     * currency alone is nullable; a null drops it from the form while capital, interestRate and
     * maturity are always sent.
     */
    @FormUrlEncoded
    @POST("tools/calculateTimeDeposit")
    suspend fun calculateTimeDeposit(
        @Field("capital") capital: Double,
        @Field("interestRate") interestRate: Double,
        @Field("maturity") maturity: Int,
        @Field("currency") currency: String?,
    ): ApiResult<BaseResponse<TimeDepositResultDto?>>

    /**
     * The parameter isHybrid is sent under the form key ev, so the server sees the key name and
     * not the Kotlin name.
     */
    @FormUrlEncoded
    @POST("tools/calculateMVT")
    suspend fun calculateMVT(
        @Field("ev") isHybrid: Int,
        @Field("vehicleType") vehicleType: Int,
        @Field("vehicleAge") vehicleAge: Int,
        @Field("vehicleCC") vehicleCC: Int,
        @Field("vehicleValue") vehicleValue: Int,
        @Field("regYear") regYear: Int,
    ): ApiResult<BaseResponse<MVTCalculationResultDto?>>

    @GET("credits/terms")
    suspend fun fetchCreditTerms(): ApiResult<BaseResponse<CreditTermsDto?>>

    /**
     * Hits the same credits path as fetchCredits but adds an id and decodes into CreditDto rather
     * than CalculationCreditDto, so the two calls expect different bodies from one endpoint.
     */
    @GET("credits")
    suspend fun fetchCreditDetail(
        @Query("id") id: Int,
        @Query("type") creditType: String,
        @Query("term") term: Int,
        @Query("amount") amount: Int,
    ): ApiResult<BaseResponse<List<CreditDto?>>>

    /**
     * type, term and amount are all required here, and the list items are nullable, so callers
     * filter out null entries.
     */
    @GET("credits")
    suspend fun fetchCredits(
        @Query("type") type: String,
        @Query("term") term: Int,
        @Query("amount") amount: Int,
    ): ApiResult<BaseResponse<List<CalculationCreditDto?>>>

    @GET("notifications")
    suspend fun fetchNotifications(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ApiResult<BaseResponse<NotificationsDto?>>

    /**
     * style is nullable and has no default here, unlike fetchIpo, which reads User.theme. A caller
     * passing null sends no style at all.
     */
    @GET("news/{id}")
    suspend fun fetchTorviMex(
        @Path("id") id: Int,
        @Query("style") style: String?,
        @Query("category") category: String?,
        @Query("pn_same_category") isSameCategory: Int?,
    ): ApiResult<BaseResponse<TorviMexDto?>>

    /**
     * Only page and limit are required; every filter, including asset_key and
     * include_related_assets, is omitted when null.
     */
    @GET("news")
    suspend fun fetchNewsAnalyzes(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String?,
        @Query("category") category: String?,
        @Query("tag") tag: String?,
        @Query("exclude_id") excludeId: Int?,
        @Query("author_id") authorId: Int?,

        @Query("asset_key") assetKey: String?,
        @Query("include_related_assets") includeRelatedAssets: Int?,
    ): ApiResult<BaseResponse<List<TorviMexDto?>>>

    @GET("news/categories")
    suspend fun fetchNewsCategories(): ApiResult<BaseResponse<List<TorviMexCategoryDto?>>>

    @GET("news/popular")
    suspend fun fetchPopularNewsAnalyzes(): ApiResult<BaseResponse<List<TorviMexDto?>>>

    @GET("alarms")
    suspend fun fetchAlarms(): ApiResult<BaseResponse<List<AlarmDto>?>>

    /**
     * A new alarm sends no status field; status appears only in updateAlarm, where all fields are
     * required.
     */
    @FormUrlEncoded
    @POST("alarms")
    suspend fun setAlarm(
        @Field("asset_key") assetKey: String,
        @Field("asset_value") assetValue: Double,
        @Field("repeated") repeated: Int,
        @Field("note") note: String,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Every field is required, so an update resends the full alarm rather than only what changed.
     */
    @FormUrlEncoded
    @PATCH("alarms/{id}")
    suspend fun updateAlarm(
        @Path("id") id: Int,
        @Field("asset_key") assetKey: String,
        @Field("asset_value") assetValue: Double,
        @Field("status") status: Int,
        @Field("repeated") repeated: Int,
        @Field("note") note: String,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Returns Unit like the list calls above, so a failed delete surfaces as an exception rather
     * than an ApiResult.
     */
    @DELETE("alarms/{id}")
    suspend fun deleteAlarm(
        @Path("id") id: Int,
    )

    @GET("asset_sources")
    suspend fun fetchAssetSources(
        @Query("asset_type") assetType: String,
    ): ApiResult<BaseResponse<List<AssetSourceDto?>>>

    @GET("portfolios/{id}")
    suspend fun fetchWalletDetail(
        @Path("id") id: Int
    ): ApiResult<BaseResponse<WalletAssetResponseDto?>>

    /**
     * sortBy is the only required query; the asset, type, operation, time range and paging filters
     * are each dropped when null.
     */
    @GET("portfolios/{id}/operations")
    suspend fun fetchWalletOperations(
        @Path("id") id: Int,
        @Query("asset_key") assetKey: String?,
        @Query("asset_type") assetType: String?,
        @Query("operation") operation: Int?,
        @Query("sort_by") sortBy: String,
        @Query("start") start: Long?,
        @Query("end") end: Long?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): ApiResult<BaseResponse<List<WalletOperationDto?>>>

    @GET("portfolios/{id}/operations/filter_options")
    suspend fun fetchWalletOperationsFilterOptions(
        @Path("id") id: Int,
    ): ApiResult<BaseResponse<WalletOperationFilterOptionsDto?>>

    @DELETE("portfolios/{id}/operations/{operation_id}")
    suspend fun deleteWalletOperations(
        @Path("id") id: Int,
        @Path("operation_id") operationId: Int
    ): ApiResult<BaseResponse<Any?>>

    /**
     * The first six fields are always sent. extra_cost, keep_proceeds, deduct_from_cash and note
     * are optional and omitted when null.
     */
    @FormUrlEncoded
    @POST("portfolios/{id}/operations")
    suspend fun addAssetToWallet(
        @Path("id") id: Int,
        @Field("operation") operation: Int,
        @Field("asset_key") assetKey: String,
        @Field("amount") amount: Double,
        @Field("price") price: Double,
        @Field("currency") currency: String,
        @Field("timestamp") timestamp: Long,
        @Field("extra_cost") extraCost: Double?,
        @Field("keep_proceeds") keepProceeds: Int?,
        @Field("deduct_from_cash") deductFromCash: Int?,
        @Field("note") note: String?,
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Sends all items as a single string field, in contrast to addAssetToPortfolio, which POSTs
     * one asset_key to the same path.
     */
    @FormUrlEncoded
    @PUT("dashboard")
    suspend fun addAssetsToPortfolio(
        @Field("items") items: String
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Adds one asset to the dashboard, and deleteAssetFromPortfolio removes it by the same key as
     * a path segment.
     */
    @FormUrlEncoded
    @POST("dashboard")
    suspend fun addAssetToPortfolio(
        @Field("asset_key") assetKey: String,
    ): ApiResult<BaseResponse<Any?>>

    @DELETE("dashboard/{asset_key}")
    suspend fun deleteAssetFromPortfolio(
        @Path("asset_key") assetKey: String
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Unlike fetchAssetArchive, asset_key, start and end are all required and there is no period
     * option.
     */
    @GET("portfolios/{id}/archive")
    suspend fun fetchWalletArchive(
        @Path("id") id: Int,
        @Query("asset_key") assetKey: String,
        @Query("start") start: Long,
        @Query("end") end: Long
    ): ApiResult<BaseResponse<List<WalletArchiveDto?>>>

    @GET("average_fuel_prices")
    suspend fun fetchAverageFuelPrices(
        @Query("provinceId") provinceId: Int
    ): ApiResult<BaseResponse<AverageFuelBaseDto?>>

    /**
     * includeRegions is always sent, while provinceId and districtId drop out when null, so the
     * narrowest filter given wins only if the server reads it that way.
     */
    @GET("fuel_prices")
    suspend fun fetchFuel(
        @Query("includeRegions") includeRegions: Int,
        @Query("provinceId") provinceId: Int?,
        @Query("districtId") districtId: Int?,
    ): ApiResult<BaseResponse<FuelDto?>>

    @FormUrlEncoded
    @POST("portfolios")
    suspend fun addWallet(
        @Field("name") name: String
    ): ApiResult<BaseResponse<Any?>>

    @PATCH("portfolios/{id}")
    @FormUrlEncoded
    suspend fun updateWallet(
        @Path("id") id: Int,
        @Field("name") name: String
    ): ApiResult<BaseResponse<Any?>>

    @DELETE("portfolios/{id}")
    suspend fun deleteWallet(
        @Path("id") id: Int
    ): ApiResult<BaseResponse<Any?>>

    @GET("portfolios")
    suspend fun fetchWallets(): ApiResult<BaseResponse<PortfolioResponseDto?>>

    /**
     * Same path and result type as fetchWallets, with an added required asset_key query to narrow
     * the response.
     */
    @GET("portfolios")
    suspend fun fetchWalletWith(
        @Query("asset_key") assetKey: String
    ): ApiResult<BaseResponse<PortfolioResponseDto?>>

    /**
     * The gift code is typed as an Int and sent as a form field in its decimal form.
     */
    @FormUrlEncoded
    @POST("claim_gift")
    suspend fun claimGift(
        @Field("gift_code") giftCode: Int
    ): ApiResult<BaseResponse<GiftResponseDto?>>

    @GET("splits")
    suspend fun fetchSplits(): ApiResult<BaseResponse<List<SplitDto?>>>

    @GET("dividends")
    suspend fun fetchDividends(): ApiResult<BaseResponse<List<DividendEntryDto?>>>

    @GET("comments/{id}")
    suspend fun fetchComment(@Path("id") id: Int): ApiResult<BaseResponse<CommentDto?>>

    /**
     * include_total_count defaults to 1, so every call asks for the total unless the caller
     * overrides it. objectType, objectId and replyTo are each dropped when null.
     */
    @GET("comments")
    suspend fun fetchComments(
        @Query("object_type") objectType: String?,
        @Query("object_id") objectId: Int?,
        @Query("reply_to") replyTo: Int?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("include_total_count") includeTotalCount: Int = 1
    ): ApiResult<BaseResponse<CommentsResponseDto?>>

    /**
     * replyTo being null omits the field, which lets the same call post either a top-level comment
     * or a reply.
     */
    @POST("comments")
    @FormUrlEncoded
    suspend fun addComment(
        @Field("text") text: String,
        @Field("object_type") objectType: String?,
        @Field("object_id") objectId: Int?,
        @Field("reply_to") replyTo: Int?
    ): ApiResult<BaseResponse<Any?>>

    @PATCH("comments/{id}")
    @FormUrlEncoded
    suspend fun updateComment(@Path("id") id: Int, @Field("text") text: String): ApiResult<BaseResponse<Any?>>

    /**
     * The result is ApiResult<Unit> with no BaseResponse, so no envelope is decoded from the
     * delete response.
     */
    @DELETE("comments/{id}")
    suspend fun deleteComment(@Path("id") id: Int): ApiResult<Unit>

    @GET("comment_report_types")
    suspend fun fetchCommentReportTypes(): ApiResult<BaseResponse<List<CommentReportTypeDto?>>>

    /**
     * Sends batch, defaulting to 1, on the same path as fetchCalendarEvents and decodes a list of
     * lists, so the two methods expect different shapes from one endpoint.
     */
    @GET("calendar/events")
    suspend fun fetchGarraDexEvents(
        @Query("batch") batch: Int = 1,
        @Query("country") country: String? = null,
        @Query("importance") importance: String? = null,
    ): ApiResult<BaseResponse<List<List<CalendarEventsDto>?>?>>

    @GET("sectors")
    suspend fun fetchStockSectors(): ApiResult<BaseResponse<List<StockSectorDto?>?>>

    /**
     * A POST with only a path parameter and no form or body annotation, so the request carries no
     * fields.
     */
    @POST("in_app_surveys/{id}/ignore")
    suspend fun ignoreSurvey(
        @Path("id") surveyId: Int
    ): ApiResult<BaseResponse<Any?>>

    /**
     * The SurveyBody is serialized by the configured converter, and the explicit Content-Type
     * header marks it as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("in_app_surveys/{id}/answers")
    suspend fun sendSurveyResult(
        @Path("id") surveyId: Int,
        @Body body: SurveyBody
    ): ApiResult<BaseResponse<Any?>>

    /**
     * Both the outer list and its items are nullable, so an empty or missing body still decodes
     * without failing.
     */
    @GET("calendar/countries")
    suspend fun fetchGarraDexCountries(): ApiResult<BaseResponse<List<GarraDexCountryDto?>?>>

}
