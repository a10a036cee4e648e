/*
 * Both calls run OkHttp's blocking execute on the IO dispatcher and close the response through
 * use. request wraps everything in a Result, so a non-2xx code, a network error or a body that is
 * not a JSON object becomes a failure instead of a throw. sendEventRequest never throws; it only
 * logs the status code or the failure message.
 */
package net.lordevan.mobile.ads.data.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lordevan.mobile.ads.api.LogLevel
import net.lordevan.mobile.ads.core.Logger
import okhttp3.Request
import org.json.JSONObject

/**
 * GET requests of the SDK: the AppView (a JSON answer) and tracking events (answer ignored).
 */
internal object AdNetworkClient {

    suspend fun request(url: String): Result<JSONObject> = withContext(Dispatchers.IO) {
        runCatching {
            NetworkClient.INSTANCE.getClient().newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                val body = response.body?.string().orEmpty()
                // The error body is kept in the failure's message.
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}: $body")
                JSONObject(body)
            }
        }
    }

    suspend fun sendEventRequest(url: String, eventName: String) {
        withContext(Dispatchers.IO) {
            runCatching {
                NetworkClient.INSTANCE.getClient().newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                    Logger.write("AdNetworkClient: '$eventName' sent, HTTP ${response.code}")
                }
            }.onFailure { Logger.write("AdNetworkClient: '$eventName' failed: ${it.message}", LogLevel.WARNING) }
        }
    }
}
