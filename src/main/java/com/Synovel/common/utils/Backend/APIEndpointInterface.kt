/*
 * Declares the Retrofit HTTP endpoints for the income tax, MVT, time deposit, credit and economic
 * calendar tools, and each one returns an RxJava Observable of a BaseResponse wrapped around the
 * decoded payload. Callers get an implementation only through create. create builds an OkHttp
 * client with the given interceptor and 30 second timeouts, then a Retrofit instance that parses
 * JSON with Gson and adapts calls to RxJava 2. A request is sent when its Observable is
 * subscribed, and nothing here picks the thread it runs on.
 */
package com.Synovel.common.utils.Backend

import com.Synovel.common.base.BaseResponse
import com.Synovel.data.CreditTermsResponse
import com.Synovel.data.IncomeTaxResult
import com.Synovel.presentation.calculations.credit.model.CreditResponse
import com.Synovel.presentation.calculations.mtv.model.MVTCalculationResponse
import com.Synovel.presentation.calculations.mtv.model.MVTResponse
import com.Synovel.presentation.calculations.timeDeposit.TimeDepositCalculationResponse
import com.Synovel.presentation.garraDex.model.GarraDexFilterCountry
import com.Synovel.presentation.garraDex.model.EconomicEvents

import io.reactivex.Observable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface APIEndpointInterface {

    /**
     * All arguments travel in the URL query string, not in a request body, even though this is a
     * POST.
     */
    @POST("tools/calculateIncomeTax")
        fun calculateIncomeTax(
            @Query("year") year: Int,
            @Query("base") base: Double,
            @Query("wageIncome") wageIncome: Int): Observable<BaseResponse<IncomeTaxResult>>

    /**
     * The isHybrid argument is sent under the query name ev, so renaming the Kotlin parameter does
     * not change the request.
     */
    @POST("tools/calculateMVT")
    fun calculateMVT(
        @Query("ev") isHybrid: Int,
        @Query("vehicleType") vehicleType: Int,
        @Query("vehicleAge") vehicleAge: Int,
        @Query("vehicleCC") vehicleCC: Int,
        @Query("vehicleValue") vehicleValue: Int,
        @Query("regYear") regYear: Int): Observable<BaseResponse<MVTCalculationResponse>>

    @POST("tools/calculateTimeDeposit")
    fun calculateTimeDeposit(
        @Query("capital") capital: Double,
        @Query("interestRate") interestRate: Double,
        @Query("maturity") maturity: Int,
        @Query("currency") currency: String): Observable<BaseResponse<TimeDepositCalculationResponse>>

    @GET("tools/getAvailableIncomeTaxYears")
    fun getAvailableIncomeTaxYears(): Observable<BaseResponse<ArrayList<Int>>>

    @GET("credits/terms")
    fun getCreditTerms(): Observable<BaseResponse<CreditTermsResponse>>

    @GET("credits")
    fun getCredits(
        @Query("type") type: String,
        @Query("term") term: Int,
        @Query("amount") amount: Int): Observable<BaseResponse<ArrayList<CreditResponse>>>

    /**
     * Shares the calendar/events path with getGarraDexFilteredEvents. batch defaults to 1 for
     * Kotlin callers, and the payload is a list of event lists.
     */
    @GET("calendar/events")
    fun getGarraDexEvents(
        @Query("batch") batch: Int = 1): Observable<BaseResponse<ArrayList<ArrayList<EconomicEvents>>>>

    @GET("calendar/countries")
    fun getGarraDexFilterCountries(): Observable<BaseResponse<ArrayList<GarraDexFilterCountry>>>

    /**
     * Hits the same endpoint as getGarraDexEvents, with country and importance filters added as
     * query parameters.
     */
    @GET("calendar/events")
    fun getGarraDexFilteredEvents(
                                 @Query("country") country: String,
                                 @Query("importance") importance: String,
                                 @Query("batch") batch: Int = 1): Observable<BaseResponse<ArrayList<ArrayList<EconomicEvents>>>>

    @GET("tools/getMVTVariables")
    fun getMTVVariables(): Observable<BaseResponse<MVTResponse>>

    companion object {

        // The interceptor is registered as an application interceptor, so it runs on every call
        // made through the returned service.
        fun create(baseURL: String, interceptor: Interceptor): APIEndpointInterface {


            // Connect, write and read each fail after 30 seconds, and the failure reaches
            // subscribers as an onError.
            val client = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()

            // Retrofit's build throws if baseURL cannot be parsed, or if it has a path that does
            // not end in a slash. Endpoint paths such as tools/calculateMVT resolve relative to
            // it.
            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .baseUrl(baseURL)
                .build()
                .create(APIEndpointInterface::class.java)
        }
    }
}
