/*
 * Points SynovelApi at a MockWebServer through ApiResultCallAdapterFactory, with no interceptors,
 * and checks how each kind of response becomes ApiSuccess or ApiError. The server answers queued
 * responses in order, one per request. Messages that do not come from the server are app string
 * resources, so tests compare against those rather than literal text.
 */
package com.Synovel.common.utils.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.data.remote.service.SynovelApi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** How ApiCall turns each kind of answer into an ApiResult. */
@RunWith(RobolectricTestRunner::class)
class ApiCallTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The adapter factory gets a ResourcesProvider so it can look up its fallback error messages.
     */
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/api/v12/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(ApiResultCallAdapterFactory.create(ResourcesProvider(context)))
        .build().create(SynovelApi::class.java)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anErrorEnvelopeGivesItsMessageAndCode() = runBlocking {
        // A non-2xx status with a JSON error envelope keeps the server's message and its code, 41.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"error":true,"code":41,"message":"Hediye kodu geçersiz"}"""))
        val error = api.claimGift(7) as ApiError
        assertEquals("Hediye kodu geçersiz", error.message)
        assertEquals(41, error.code)

        // A non-2xx body that is not JSON falls back to error_http with a null code.
        server.enqueue(MockResponse().setResponseCode(502).setBody("<html>bad gateway</html>"))
        val unreadable = api.fetchTopAssets() as ApiError
        assertEquals(context.getString(R.string.error_http), unreadable.message)
        assertNull(unreadable.code)
    }

    @Test
    fun emptyBodiesUnreadableJsonAndLostConnections() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(204))
        // A 204 with no body on an endpoint returning Unit is a success carrying Unit.
        assertEquals(Unit, (api.deleteComment(3) as ApiSuccess).data)

        // Status 200 with a malformed array (the bare x) yields error_json_parse.
        server.enqueue(MockResponse().setBody("""{"error":false,"data":[3, x]}"""))
        assertEquals(context.getString(R.string.error_json_parse), (api.fetchAvailableIncomeTaxYears() as ApiError).message)

        // A connection dropped before any response maps to error_no_internet.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        assertEquals(context.getString(R.string.error_no_internet), (api.fetchTopAssets() as ApiError).message)

    }
}
