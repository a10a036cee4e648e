/*
 * Keeps one shared WebSocket connection to a quote server picked at random from a pool read from
 * Firebase Remote Config, falling back to a built-in list when that pool is empty.
 * initializeAndConnect chains remote-config setup, the fetch, and then socket creation. The
 * listener's onOpen sends an auth message, and only after a response with status "ok" are later
 * frames parsed with Gson and emitted on socketSharedFlow as list, sparkline or asset events.
 * Connection flags are shared by caller threads, OkHttp listener callbacks and reconnect
 * coroutines. Closes or failures not caused by disconnect() trigger reconnects with exponential
 * backoff.
 */
package com.Synovel.common

import com.Synovel.R
import com.Synovel.data.remote.dto.asset.SocketAssetDto
import com.Synovel.data.remote.dto.asset.SocketSparklineDto
import com.Synovel.data.remote.dto.list.PortfolioListDto
import com.Synovel.data.remote.dto.list.PortfolioListItemDto
import com.Synovel.refactor.presentation.home.ListReceived
import com.Synovel.refactor.presentation.home.SocketAssetReceived
import com.Synovel.refactor.presentation.home.SocketState
import com.Synovel.refactor.presentation.home.SparklineReceived
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Websocket istemcisi
 */
class WebSocketClient private constructor() {
    /**
     * Holds the socket from the latest initWebSocket call, so each reconnect replaces it.
     */
    private var webSocket: WebSocket? = null
    /**
     * Set true in onOpen and false on failure or close; sendMessage refuses to send while it is
     * false.
     */
    private var isConnected: Boolean = false
    /**
     * Updated from every frame carrying a "response" key; until it is true, all data frames are
     * dropped.
     */
    private var isAuthenticated: Boolean = false
    /**
     * Keeps initializeAndConnect from starting a second connection; cleared on open, failure or
     * close.
     */
    private var isConnecting: Boolean = false

    /**
     * Reset to 0 on a successful open and by initializeAndConnect, so the attempt limit counts
     * consecutive failures only.
     */
    private var reconnectAttempt: Int = 0  // Attempt to reconnect counter

    /**
     * Set by disconnect so that close and failure callbacks, and any reconnect already waiting out
     * its backoff, do not reconnect; cleared again by initializeAndConnect.
     */
    private var isManualDisconnect: Boolean = false

    private var client: OkHttpClient? = null

    private val firebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
    /**
     * Filled by fetchSocketInfo, which leaves it non-empty before initWebSocket runs.
     */
    private var serverUrls: List<String> = emptyList()

    /**
     * Events are sent with tryEmit, which never suspends; once the 200 extra slots are full,
     * tryEmit returns false and the event is lost.
     */
    private val _socketSharedFlow =
        MutableSharedFlow<SocketState>(extraBufferCapacity = 200, onBufferOverflow = BufferOverflow.SUSPEND)

    val socketSharedFlow = _socketSharedFlow.asSharedFlow()
    /**
     * Joined with commas into the joinTo field of the auth message.
     */
    private var subscribedParams: List<String> = emptyList()

    companion object {
        @Volatile
        private var instance: WebSocketClient? = null

        // Timeout for the WebSocket connection in milliseconds
        private const val SOCKET_TIMEOUT_MS = 90000L

        // Maximum number of reconnection attempts in case of failure
        private const val MAX_RECONNECT_ATTEMPTS = 5

        // Maximum backoff time in case of reconnection (in milliseconds)
        private const val MAX_BACKOFF_TIME = 30000L

        private val DEFAULT_SOCKET_URLS = listOf(
            "wss://ws1.quotes.example:5224",
            "wss://ws2.quotes.example:5224",
            "wss://ws3.quotes.example:5224",
            "wss://ws4.quotes.example:5224",
            "wss://ws5.quotes.example:5224",
            "wss://ws6.quotes.example:5224",
            "wss://ws7.quotes.example:5224"
        )

        @JvmStatic
        fun getInstance(): WebSocketClient {
            // Double-checked locking; @Volatile makes a fully built instance visible to the other
            // threads that take the fast path.
            return instance ?: synchronized(this) {
                instance ?: WebSocketClient().also { instance = it }
            }
        }
    }

    /**
     * Does nothing for an empty list or while a connection is pending or open, so new params
     * passed while connected are not resubscribed.
     */
    fun initializeAndConnect(subscribedParams: List<String>) {
        if (subscribedParams.isNotEmpty() && !isConnecting && !isConnected) {
            Timber.i("Initializing WebSocket")
            this.subscribedParams = subscribedParams
            isConnecting = true
            isManualDisconnect = false
            reconnectAttempt = 0
            configureRemoteConfig {
                fetchSocketInfo {
                    initWebSocket()
                }
            }
        }
    }

    /**
     * Runs onConfigReady once setDefaultsAsync completes, whether or not it succeeded;
     * setConfigSettingsAsync is not awaited.
     */
    private fun configureRemoteConfig(onConfigReady:  () -> Unit){
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        firebaseRemoteConfig.apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.socket_config).addOnCompleteListener {
                onConfigReady()
            }
        }
    }

    /**
     * Splits the comma-separated pool and drops blank entries, so "a, b,," gives ["a", " b"]; the
     * leading space is trimmed later in getSocketUrl.
     */
    private fun fetchSocketInfo(onFetched: () -> Unit) {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                serverUrls = firebaseRemoteConfig.getString("socket_server_pool")
                    .split(",").filter { it.isNotBlank() }
            }
            if (serverUrls.isEmpty()) {
                serverUrls = DEFAULT_SOCKET_URLS
            }
            onFetched()
        }
    }

    /**
     * Builds a new OkHttpClient on every call, including each reconnect, with 90-second read and
     * write timeouts.
     */
    internal fun initWebSocket() {
        val serverUrl = getSocketUrl()

        client = OkHttpClient.Builder()
            .readTimeout(SOCKET_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(SOCKET_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()

        val request = Request.Builder()
            .url(serverUrl)
            .addHeader("Sec-WebSocket-Version", "13")
            .addHeader("Sec-WebSocket-Protocol", "nokta-chat-json")
            .build()

        webSocket = client?.newWebSocket(request, webSocketListener)
        client?.dispatcher?.executorService?.shutdown()
    }

    /**
     * These callbacks run on OkHttp threads, not the caller's thread.
     */
    private val webSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            handleSocketOpen()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.e("WebSocket Failure: %s", t.message)
            handleSocketFailure()
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Timber.e("WebSocket Closed: %s", reason)
            handleSocketClosed()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Timber.e("Received message: $text")
            processIncomingMessage(text)
        }
    }

    private fun getSocketUrl(): String = serverUrls.random().trim()

    /**
     * When the socket is not open, the message is logged and discarded, not queued.
     */
    fun sendMessage(message: String) {
        if (webSocket != null && isConnected) {
            webSocket!!.send(message)
        } else {
            Timber.e("WebSocket is not connected or initialized")
        }
    }

    /**
     * OkHttp reports cancel() through onFailure, and the flag set first stops that callback from
     * reconnecting.
     */
    fun disconnect() {
        if (webSocket != null) {
            isManualDisconnect = true
            webSocket?.cancel()
            Timber.i("WebSocket Disconnected")
        }
    }

    /**
     * Authenticates at once on open and resets the retry counter for the next outage.
     */
    private fun handleSocketOpen() {
        isConnecting = false
        isConnected = true
        reconnectAttempt = 0
        sendAuthenticationMessage()
    }

    /**
     * The username ends in epoch seconds followed by a random 0–999, so 1000 seconds and 42 give
     * "quotesandroidapp_100042"; with params ["A","B"], joinTo becomes "info@A,B/" plus that
     * username.
     */
    private fun sendAuthenticationMessage() {
        val timeStamp = "${System.currentTimeMillis() / 1000}${Random().nextInt(1000)}"
        val username = "quotesandroidapp_${timeStamp}"
        sendMessage(
            """{"action":"auth","data":{"username":"$username","password":"","joinTo":"info@${
                subscribedParams.joinToString(
                    ","
                )
            }/$username"}}"""
        )
    }

    /**
     * Routes each frame: a "response" key updates auth state; otherwise it needs an "m" object,
     * where t "L" means a list, k starting with "s-" means a sparkline, and anything else an
     * asset. Malformed JSON throws out of onMessage.
     */
    @Throws(JSONException::class)
    private fun processIncomingMessage(text: String) {
        val jsonResponse = JSONObject(text)
        if (jsonResponse.has("response")) {
            val responseObject = jsonResponse.optJSONObject("response")
            isAuthenticated = responseObject?.optString("status") == "ok"
            return
        }

        if (!isAuthenticated) return

        val messageObject = jsonResponse.optJSONObject("m") ?: return
        if (messageObject.optString("t") == "L") {
            processListMessage(jsonResponse)
        } else {
            // The let returns Unit, which is non-null, so the run branch executes only when takeIf
            // yields null.
            jsonResponse
                .takeIf { messageObject.optString("k").startsWith("s-") }
                ?.let { processSparklineMessage(it) }
                ?: run {
                    processAssetMessage(jsonResponse)
                }
        }
    }

    @Throws(JSONException::class)
    private fun processSparklineMessage(response: JSONObject) {
        // Reads the top-level "k", not m.k, and removes every "s-", so "s-ABC" becomes "ABC".
        val k = response.getString("k").replace("s-", "")
        val jsonArray = response.getJSONArray("d")
        val list = List(jsonArray.length()) {
            Gson().fromJson(jsonArray.getJSONObject(it).toString(), SocketSparklineDto::class.java)
        }
        // Emits all points of one frame together, keyed by the stripped symbol.
        _socketSharedFlow.tryEmit(SparklineReceived(list.map {it.toSparkline() },k))

    }

    @Throws(JSONException::class)
    private fun processListMessage(response: JSONObject) {
        val jsonArray = response.getJSONArray("d")
        val list = List(jsonArray.length()) {
            Gson().fromJson(jsonArray.getJSONObject(it).toString(), PortfolioListItemDto::class.java)
        }
        // Built from the frame's top-level "k", "n" and "d" fields.
        val portfolioListDto = PortfolioListDto(
            response.getString("k"),
            response.getString("n"),
            list
        )
        _socketSharedFlow.tryEmit(ListReceived(portfolioListDto.toPortfolioList()))
    }

    @Throws(JSONException::class)
    private fun processAssetMessage(response: JSONObject) {
        // The whole "m" object is mapped to a single asset update.
        val assetDto =
            Gson().fromJson(response.getJSONObject("m").toString(), SocketAssetDto::class.java)
        _socketSharedFlow.tryEmit(SocketAssetReceived(assetDto.toSocketAsset()))
    }

    /**
     * Same as a close: clears both flags and reconnects unless the drop was manual.
     */
    private fun handleSocketFailure() {
        isConnecting = false
        isConnected = false
        if (!isManualDisconnect) {
            attemptReconnect()
        }
    }

    private fun handleSocketClosed() {
        isConnecting = false
        isConnected = false
        if (!isManualDisconnect) {
            attemptReconnect()
        }
    }

    /**
     * After five consecutive attempts it stops for good; only initializeAndConnect resets the
     * counter.
     */
    private fun attemptReconnect() {
        if (reconnectAttempt < MAX_RECONNECT_ATTEMPTS) {
            reconnectAttempt++
            val backoffTime = calculateBackoffTime(reconnectAttempt)
            Timber.e("Attempting to reconnect in $backoffTime ms (Attempt: $reconnectAttempt)")
            // The wait runs off the listener thread in a new scope that nothing cancels; a
            // disconnect during the delay skips initWebSocket.
            CoroutineScope(Dispatchers.IO).launch {
                delay(backoffTime)
                if (!isManualDisconnect) {
                    initWebSocket()
                }
            }
        } else {
            Timber.e("Max reconnection attempts reached. Giving up.")
        }
    }

    // Calculate the backoff time for reconnection
    private fun calculateBackoffTime(attempt: Int): Long {
        // Attempts 1–4 wait 2000, 4000, 8000 and 16000 ms; attempt 5 would be 32000 and is capped
        // at 30000.
        val baseTime = 1000L  // Start with 1 second
        return min(MAX_BACKOFF_TIME, baseTime * 2.0.pow(attempt).toLong())
    }
}
