/*
 * Builds the user client in the order named below, UserInterceptor, then ApiErrorInterceptor, then
 * TokenAuthenticator, all sharing one TokenManager, and replays token expiry against a
 * MockWebServer. TokenManager refreshes through its own api on a plain OkHttpClient, so refresh
 * requests hit the same server queue but pass through none of the three. Each test queues answers
 * in the exact order the client should ask for them, then takes the recorded requests in that
 * order to check paths and headers.
 */
package com.Synovel.common.utils.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.User
import com.Synovel.common.utils.UserInterceptor
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.presentation.StandInBackend.Companion.appDataStore
import com.Synovel.presentation.StandInBackend.Companion.awaitAppStart
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The user client's refresh paths, in ServiceModule's order: body codes 20/21 (ApiErrorInterceptor), HTTP 401 (TokenAuthenticator). */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    private val server = MockWebServer()
    private lateinit var tokenManager: TokenManager
    private lateinit var userApi: SynovelApi

    private fun api(client: OkHttpClient): SynovelApi = Retrofit.Builder()
        .baseUrl(server.url("/user-api/v13/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(ApiResultCallAdapterFactory.create(ResourcesProvider(ApplicationProvider.getApplicationContext())))
        .build().create(SynovelApi::class.java)

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Waiting for app start first keeps its own writes to User from landing after the values
        // set here.
        awaitAppStart()
        // The refresh path is built from this device id, as the path check below shows.
        User.deviceId = "dev-1"
        User.accessToken = ""
        // A plain client, so a refresh request never passes through the interceptors or
        // authenticator and cannot set off another refresh.
        tokenManager = TokenManager(appDataStore(context), api(OkHttpClient()))
        userApi = api(OkHttpClient.Builder()
            .addInterceptor(UserInterceptor(tokenManager))
            .addInterceptor(ApiErrorInterceptor(tokenManager))
            .authenticator(TokenAuthenticator(tokenManager))
            .build())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Status defaults to 200 because the body-code paths react to the JSON code, not the HTTP
     * status.
     */
    private fun json(body: String, code: Int = 200) = MockResponse().setResponseCode(code).setBody(body)
    /**
     * fresh answers a refresh request; ok answers the retried fetch.
     */
    private val fresh = json("""{"error":false,"code":0,"data":{"access_token":"fresh"}}""")
    private val ok = json("""{"error":false,"code":0,"data":{"username":"ali"}}""")

    @Test
    fun code21InABodyRefreshesTheTokenAndRetriesOnce() = runBlocking {
        tokenManager.saveToken("stale")
        server.enqueue(json("""{"error":true,"code":21,"message":"invalid user"}"""))
        server.enqueue(fresh)
        server.enqueue(ok)

        val result = userApi.fetchUser(null)

        assertEquals("ali", (result as ApiSuccess).data.data?.username)
        // Skips the rejected fetch; the second request must be the refresh and the third the
        // retry.
        server.takeRequest()
        assertEquals("/user-api/v13/devices/dev-1/user_access_token", server.takeRequest().path)
        val retry = server.takeRequest()
        assertEquals("Bearer fresh", retry.getHeader("Authorization"))
        // The retry carries both the new bearer token and the X-Api-Error-Retry marker set to "1".
        assertEquals("1", retry.getHeader("X-Api-Error-Retry"))
        assertEquals("fresh", tokenManager.getToken())
    }

    @Test
    fun code20RefreshesOnlyWhenNoTokenIsHeld() = runBlocking {
        tokenManager.saveToken("held")
        server.enqueue(json("""{"error":true,"code":20,"message":"token"}"""))
        // While a token is held, code 20 triggers no refresh: one request only, and the call still
        // comes back as ApiSuccess despite error true in the body.
        assertTrue(userApi.fetchUser(null) is ApiSuccess)
        assertEquals(1, server.requestCount)

        tokenManager.clearToken()
        server.enqueue(json("""{"error":true,"code":20,"message":"token"}"""))
        server.enqueue(fresh)
        server.enqueue(ok)
        userApi.fetchUser(null)
        // Without a token, code 20 refreshes: rejected fetch, refresh and retry, plus the earlier
        // request, make four.
        assertEquals(4, server.requestCount)
        assertEquals("fresh", tokenManager.getToken())
    }

    @Test
    fun http401RetriesWithARefreshedTokenAndGivesUpWhenRefreshFails() = runBlocking {
        tokenManager.saveToken("stale")
        server.enqueue(json("""{"error":true,"code":401,"message":"no"}""", 401))
        server.enqueue(fresh)
        server.enqueue(ok)
        // A 401 goes to the authenticator, which serves 401, refresh, ok in turn; the third
        // request carries the fresh token.
        assertTrue(userApi.fetchUser(null) is ApiSuccess)
        assertEquals("Bearer fresh", server.run { takeRequest(); takeRequest(); takeRequest() }.getHeader("Authorization"))

        server.enqueue(json("""{"error":true,"code":401,"message":"no"}""", 401))
        // The refresh itself fails with 404, so the caller gets the original 401 envelope and the
        // stored token stays "fresh".
        server.enqueue(json("""{"error":true,"code":2,"message":"gone"}""", 404))
        val failed = userApi.fetchUser(null) as ApiError
        assertEquals(401, failed.code)
        assertEquals("no", failed.message)
        assertEquals("fresh", tokenManager.getToken())
    }
}
