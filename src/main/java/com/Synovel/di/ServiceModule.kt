/*
 * Wires up networking: four OkHttpClient variants, four Retrofit instances built on them, one
 * SynovelApi per Retrofit, and the realtime socket. Qualifiers carry each pairing down the chain.
 * A SynovelApi qualifier picks a Retrofit, the Retrofit picks a base URL and a client, and the
 * client fixes which interceptors and authenticator run. All clients share one ConnectionPool, and
 * every client except the socket one shares ColdStartDns and the 30-second timeouts. Debug logging
 * and per-call timing listeners are added only when BuildConfig.DEBUG is true and the logging
 * binding is non-null, and that binding is null outside debug builds.
 */
package com.Synovel.di

import com.Synovel.BuildConfig
import com.Synovel.common.socket.OkHttpRealTimeSocket
import com.Synovel.common.socket.RealtimeSocket
import com.Synovel.common.socket.SocketConfigManager
import com.Synovel.common.utils.BackendUrl
import com.Synovel.common.utils.Interceptor
import com.Synovel.common.utils.UserInterceptor
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.network.ApiErrorInterceptor
import com.Synovel.common.utils.network.ApiResultCallAdapterFactory
import com.Synovel.common.utils.network.ColdStartDns
import com.Synovel.common.utils.network.TokenRefreshInterceptor
import com.Synovel.common.utils.network.TimingEventListener
import com.Synovel.common.utils.network.TokenAuthenticator
import com.Synovel.data.remote.service.SynovelApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object ServiceModule {
    /**
     * Every client shares this pool through provideConnectionPool. It keeps at most 5 idle
     * connections, each for up to 5 minutes, and it does not limit how many connections are
     * active.
     */
    private const val MAX_IDLE_CONNECTIONS = 5
    private const val KEEP_ALIVE_DURATION_MINUTES = 5L
    /**
     * These connect, read and write limits apply to the three HTTP clients. The socket client sets
     * none, so it keeps OkHttp's defaults.
     */
    private const val CONNECT_TIMEOUT_SECONDS = 30L
    private const val READ_TIMEOUT_SECONDS = 30L
    private const val WRITE_TIMEOUT_SECONDS = 30L

    /**
     * This is the unqualified API, backed by the unqualified Retrofit, so its requests pass
     * through the plain Interceptor and no authenticator.
     */
    @Provides
    @Singleton
    fun provideSynovelApi(retrofit: Retrofit): SynovelApi =
        retrofit.create(SynovelApi::class.java)


    /**
     * Every Retrofit here pairs Gson conversion with ApiResultCallAdapterFactory, so SynovelApi
     * calls return through that adapter. The base URL literal goes through BackendUrl.resolve
     * first. Retrofit rejects a base URL whose path does not end in a slash, so the resolved value
     * must keep that slash.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        resourcesProvider: ResourcesProvider
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendUrl.resolve("https://www.synovel.com/api/v12/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(
            ApiResultCallAdapterFactory.create(
                resourceProvider = resourcesProvider
            )
        )
        .build()

    /**
     * Each SynovelApi qualifier must match its Retrofit qualifier, or Dagger injects a different
     * client.
     */
    @Provides
    @Singleton
    @UserRetrofit
    fun provideUserSynovelApi(@UserRetrofit retrofit: Retrofit): SynovelApi =
        retrofit.create(SynovelApi::class.java)

    @Provides
    @Singleton
    @TokenRefreshApi
    fun provideTokenRefreshSynovelApi(@TokenRefreshApi retrofit: Retrofit): SynovelApi =
        retrofit.create(SynovelApi::class.java)

    /**
     * Uses the same base URL literal as the token-refresh Retrofit, and only the injected client
     * differs. Swapping the client qualifier here would change which interceptors and
     * authenticator handle user calls.
     */
    @Provides
    @Singleton
    @UserRetrofit
    fun provideUserRetrofit(
        @UserOkHttp okHttpClient: OkHttpClient,
        resourcesProvider: ResourcesProvider
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendUrl.resolve("https://www.synovel.com/user-api/v13/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(
            ApiResultCallAdapterFactory.create(
                resourceProvider = resourcesProvider
            )
        )
        .build()

    @Provides
    @Singleton
    @TokenRefreshApi
    fun provideTokenRefreshRetrofit(
        @TokenRefreshOkHttp okHttpClient: OkHttpClient,
        resourcesProvider: ResourcesProvider
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendUrl.resolve("https://www.synovel.com/user-api/v13/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(
            ApiResultCallAdapterFactory.create(
                resourceProvider = resourcesProvider
            )
        )
        .build()

    /**
     * Runs on the unqualified OkHttpClient, so these calls share the plain Interceptor and
     * timeouts with the public API, not the user client's chain.
     */
    @Provides
    @Singleton
    @VirgulRetrofit
    fun provideVirgulRetrofit(
        okHttpClient: OkHttpClient,
        resourcesProvider: ResourcesProvider
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendUrl.resolve("https://logger.virgul.com/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(
            ApiResultCallAdapterFactory.create(
                resourceProvider = resourcesProvider
            )
        )
        .build()

    @Provides
    @Singleton
    @VirgulRetrofit
    fun provideVirgulSynovelApi(@VirgulRetrofit retrofit: Retrofit): SynovelApi {
        return retrofit.create(SynovelApi::class.java)
    }

    /**
     * The server pool is read through a lambda, so every connect attempt sees the current list
     * from SocketConfigManager, not a copy taken at injection time.
     */
    @Provides
    @Singleton
    fun provideRealtimeSocket(
        @SocketOkHttp okHttpClient: OkHttpClient,
        socketConfigManager: SocketConfigManager
    ): RealtimeSocket = OkHttpRealTimeSocket(okHttpClient, { socketConfigManager.getServers() })

    /**
     * Application interceptors run in the order they are added. The plain Interceptor runs first,
     * so debug logs show the request after it has changed it.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        interceptor: Interceptor,
        coldStartRetryDns: ColdStartDns,
        connectionPool: ConnectionPool,
        @Suppress("DEPRECATION") loggingInterceptor: HttpLoggingInterceptor?
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .connectionPool(connectionPool)
        .dns(coldStartRetryDns)
        .addInterceptor(interceptor)
        .apply {
            // eventListenerFactory is registered only inside this block. Debug builds create a
            // TimingEventListener per call, and release builds create none. The call's return
            // value is ignored because the builder is changed in place.
            if (BuildConfig.DEBUG && loggingInterceptor != null) {
                addInterceptor(loggingInterceptor)
                (eventListenerFactory(::provideOkHttpClientEventListener))
            }
        }
        .build()

    /**
     * Only TokenRefreshInterceptor is attached here; there is no authenticator and no error
     * interceptor.
     */
    @Provides
    @Singleton
    @TokenRefreshOkHttp
    fun provideTokenRefreshOkHttpClient(
        tokenRefreshInterceptor: TokenRefreshInterceptor,
        coldStartRetryDns: ColdStartDns,
        connectionPool: ConnectionPool,
        @Suppress("DEPRECATION") loggingInterceptor: HttpLoggingInterceptor?
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .connectionPool(connectionPool)
        .dns(coldStartRetryDns)
        .addInterceptor(tokenRefreshInterceptor)
        .apply {
            if (BuildConfig.DEBUG && loggingInterceptor != null) {
                addInterceptor(loggingInterceptor)
                (eventListenerFactory(::provideTokenRefreshOkHttpClientEventListener))
            }
        }
        .build()

    /**
     * The order is UserInterceptor, then ApiErrorInterceptor, then the debug logger. OkHttp calls
     * TokenAuthenticator on a 401 from inside its retry step, below these application
     * interceptors. So these interceptors run once per call and see only the final response after
     * any retry.
     */
    @Provides
    @Singleton
    @UserOkHttp
    fun provideUserOkHttpClient(
        userInterceptor: UserInterceptor,
        apiErrorInterceptor: ApiErrorInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        coldStartRetryDns: ColdStartDns,
        connectionPool: ConnectionPool,
        @Suppress("DEPRECATION") loggingInterceptor: HttpLoggingInterceptor?
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .connectionPool(connectionPool)
        .dns(coldStartRetryDns)
        .addInterceptor(userInterceptor)
        .addInterceptor(apiErrorInterceptor)
        .authenticator(tokenAuthenticator)
        .apply {
            if (BuildConfig.DEBUG && loggingInterceptor != null) {
                addInterceptor(loggingInterceptor)
                (eventListenerFactory(::provideUserOkHttpClientEventListener))
            }
        }
        .build()

    /**
     * Adds no DNS, timeouts or interceptors other than debug logging, so socket connections use
     * OkHttp's defaults and the system resolver.
     */
    @Provides
    @Singleton
    @SocketOkHttp
    fun provideSocketOkHttpClient(
        connectionPool: ConnectionPool,
        @Suppress("DEPRECATION") loggingInterceptor: HttpLoggingInterceptor?
    ): OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectionPool(connectionPool)
        .apply {
            if (BuildConfig.DEBUG && loggingInterceptor != null) {
                addInterceptor(loggingInterceptor)
                (eventListenerFactory(::provideSocketOkHttpClientEventListener))
            }
        }
        .build()

    /**
     * Returns null outside debug builds. At BODY level, each logged line of request and response
     * lines, headers and bodies goes to loggingInterceptorLog.
     */
    @Provides
    @Singleton
    @Suppress("DEPRECATION")
    fun provideLoggingInterceptor(): HttpLoggingInterceptor? =
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor { message ->
                loggingInterceptorLog(message)
            }.setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            null
        }

    /**
     * Logs at debug level under the OkHttp tag, and output appears only if a Timber tree is
     * planted.
     */
    private fun loggingInterceptorLog(message: String) {
        Timber.tag("OkHttp").d(message)
    }

    /**
     * Fits EventListener.Factory's create(Call) shape. A new TimingEventListener for each call
     * keeps timing state from mixing between concurrent requests.
     */
    private fun provideOkHttpClientEventListener(call: Call): EventListener = TimingEventListener()

    private fun provideUserOkHttpClientEventListener(call: Call): EventListener =
        TimingEventListener()

    private fun provideTokenRefreshOkHttpClientEventListener(call: Call): EventListener =
        TimingEventListener()

    private fun provideSocketOkHttpClientEventListener(call: Call): EventListener =
        TimingEventListener()

    /**
     * Connection pool ayarlarını yapılandıran fonksiyon
     * @return ConnectionPool - yapılandırılmış connection pool
     */
    @Provides
    @Singleton
    fun provideConnectionPool(): ConnectionPool = ConnectionPool(
        maxIdleConnections = MAX_IDLE_CONNECTIONS,
        keepAliveDuration = KEEP_ALIVE_DURATION_MINUTES,
        timeUnit = TimeUnit.MINUTES
    )
}
