package com.Synovel.common

import com.Synovel.R
import com.Synovel.data.remote.dto.asset.SocketAssetDto
import com.Synovel.data.remote.dto.asset.SocketSparklineDto
import com.Synovel.data.remote.dto.list.PortfolioListDto
import com.Synovel.data.remote.dto.list.PortfolioListItemDto
import com.Synovel.refactor.presentation.home.ListReceived
import com.Synovel.refactor.presentation.home.MarketAssetReceived
import com.Synovel.refactor.presentation.home.SocketState
import com.Synovel.refactor.presentation.home.SparklineReceived
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class WebSocketClientV2 private constructor(){

    companion object {
        @Volatile
        private var instance: WebSocketClientV2? = null

        @JvmStatic
        fun getInstance(): WebSocketClientV2 {
            return instance ?: synchronized(this) {
                instance ?: WebSocketClientV2().also { instance = it }
            }
        }

        // Constants
        private const val SOCKET_TIMEOUT_MS = 90000L
        private const val MAX_RECONNECT_ATTEMPTS = 5
        private const val MAX_BACKOFF_TIME = 30000L
        // Default socket URL pool (if Firebase Remote Config fails)
        private val DEFAULT_SOCKET_URLS = listOf(
            "wss://ws1.socket.example:5224",
            "wss://ws2.socket.example:5224",
            "wss://ws3.socket.example:5224",
            "wss://ws4.socket.example:5224",
            "wss://ws5.socket.example:5224",
            "wss://ws6.socket.example:5224",
            "wss://ws7.socket.example:5224"
        )
    }

    // Firebase Remote Config
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }
    private var serverUrls: List<String> = emptyList()

    /* WebSocket Connection State */
    private var webSocket: WebSocket? = null
    private var client: OkHttpClient? = null
    private var isConnecting = false
    private var isConnected = false
    private var isAuthenticated = false
    private var authWatchdogJob: Job? = null

    /* Reconnection Logic */
    private var reconnectAttempt = 0
    private var isManualDisconnect = false
    private var reconnectJob: Job? = null

    /* Shared Flow for Socket State */
    private val _socketSharedFlow = MutableSharedFlow<SocketState>(
        replay = 0,
        extraBufferCapacity = 200,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val socketSharedFlow: SharedFlow<SocketState> = _socketSharedFlow.asSharedFlow()
    private var subscribedParams: List<String> = emptyList()

    /* WebSocket Listener */
    private val webSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            handleSocketOpen()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Timber.e("Received message: $text")
            processIncomingMessage(text)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.e("WebSocket Failure: %s", t.message)
            handleSocketFailure()
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Timber.e("WebSocket Closed: %s", reason)
            handleSocketClosed()
        }
    }

    /**
     * Listeye ekli portfolyo/list ids
     * ile WebSocket bağlantısını başlatır.
     * Aynı anda tek bir başlatma işlemi yapar ve bağlı değilse bağlanır.
     */
    fun initializeAndConnect(subscribedParams: List<String>) {
        if (subscribedParams.isEmpty()) return
        // The check on both flags is not synchronized, so two concurrent callers can both pass it;
        // an empty list never connects.
        if (isConnecting || isConnected) return

        Timber.i("Initializing WebSocket")

        this.subscribedParams = subscribedParams
        isConnecting = true
        isManualDisconnect = false
        reconnectAttempt = 0
        // Order matters: defaults must be set before fetching, and the URL pool must be filled
        // before initWebSocket picks a URL.
        configureRemoteConfig {
            fetchSocketInfo {
                initWebSocket()
            }
        }
    }

    /**
     Configure Firebase Remote Config
    */
    private fun configureRemoteConfig(onConfigReady: () -> Unit) {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        firebaseRemoteConfig.setDefaultsAsync(R.xml.socket_config)
            .addOnCompleteListener {
                onConfigReady()
            }
    }

    /**
     Fetch socket_server_pool from Firebase Remote Config
     */
    private fun fetchSocketInfo(onFetched: () -> Unit) {
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Get the single string value
                    val poolRaw = firebaseRemoteConfig.getString("socket_server_pool")
                    // Convert comma-separated string to List<String>
                    serverUrls = poolRaw.split(",")
                        .filter { it.isNotBlank() }
                }
                    // Fallback to default URLs if remote config fails
                    if (serverUrls.isEmpty()) {
                        serverUrls = DEFAULT_SOCKET_URLS
                    }
                onFetched()
            }
    }

    /**
     WebSocket istemcisini oluşturur ve bağlantıyı başlatır
     */
    private fun initWebSocket() {
        val socketUrl = getSocketUrl()
        client = OkHttpClient.Builder()
            .readTimeout(SOCKET_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(SOCKET_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()

        val request = Request.Builder()
            .url(socketUrl)
            .addHeader("Sec-WebSocket-Version", "13")
            .addHeader("Sec-WebSocket-Protocol", "nokta-chat-json")
            .build()

        // The previous webSocket and client are replaced without being closed here, so callbacks
        // from an older socket can still reach the same listener and change the shared flags.
        webSocket = client!!.newWebSocket(request, webSocketListener)
        // Shutting down the dispatcher executor lets its threads finish and end once the socket is
        // done; a new client is built on every initWebSocket call, so each reconnect gets its own
        // executor.
        client!!.dispatcher.executorService.shutdown()
    }

    /**
     * Return a single WebSocket URL from the available pool
     */
    private fun getSocketUrl(): String {
        // A random server is picked on every connect and reconnect, so retries may land on a
        // different host.
        return serverUrls.random().trim()
    }

    /**
     * Mesaj gönder
     */
    fun sendMessage(message: String) {
        // The isConnected check stops sends that come before onOpen or after a close or failure;
        // the message is then lost, not queued.
        if (webSocket != null && isConnected) {
            webSocket!!.send(message)
        } else {
            Timber.e("WebSocket is not connected or initialized")
        }
    }

    /**
     * Manuel olarak bağlantıyı sonlandır
     */
    fun disconnect() {
        if (webSocket != null) {
            // Setting this flag before cancel keeps the failure callback that cancel triggers from
            // scheduling a reconnect; it is cleared only by initializeAndConnect.
            isManualDisconnect = true
            cancelAuthWatchdog()
            reconnectJob?.cancel()
            reconnectJob = null
            try {
                webSocket!!.cancel()
            } catch (e: Exception) {
                Timber.e(e, "Error while manual disconnect")
            }
            Timber.i("WebSocket Disconnected")
        }
    }


    private fun handleSocketOpen() {
        isConnecting = false
        isConnected = true
        // A successful open resets the backoff, so later drops start again from the first delay.
        reconnectAttempt = 0
        sendAuthenticationMessage()
    }


    /**
     * Kimlik doğrulama mesajını gönderir
     */
    private fun sendAuthenticationMessage() {
        // The username is built from epoch seconds plus a random 0..999 suffix, so two connections
        // in the same second usually differ; the same footprint is reused in joinTo.
        val footprint = "dovizandroidapp_${System.currentTimeMillis() / 1000}${java.util.Random().nextInt(1000)}"

        val authMessage =
            "{\"action\":\"auth\",\"data\":{\"username\":\"$footprint\",\"password\":\"\",\"joinTo\":\"info@${subscribedParams.joinToString(",")}/${footprint}\"}}"

        sendMessage(authMessage)
    }

    // Socket'ten gelen mesajları işleyen ana fonksiyon
    private fun processIncomingMessage(text: String) {
        // Gelen JSON string'ini JSONObject'e çeviriyoruz
        val responseJson = JSONObject(text)
        Timber.e(responseJson.toString())
        // 1. Kimlik Doğrulama Yanıtını Kontrol Et
        if (responseJson.has("response")) {
            // Kimlik doğrulama yanıtını al
            val authResponse = responseJson.optJSONObject("response")
            // A "response" key marks an auth reply; any status other than "ok", or a missing
            // object, sets isAuthenticated to false, and the message is not processed further.
            isAuthenticated = authResponse?.optString("status") == "ok"
            if (isAuthenticated) {
                // Authentication confirmed; start a watchdog to detect missing initial data
                startAuthWatchdog()
            } else {
                // Not authenticated; ensure watchdog is not running
                cancelAuthWatchdog()
            }
            return
        }

        // 2. Eğer kullanıcı kimlik doğrulamasından geçtiyse
        if (isAuthenticated) {
            // Mesajı al (m anahtarı ile gelen içerik)
            val messageJson = responseJson.optJSONObject("m") ?: return

            // Mesaj tipini belirleyen anahtar
            val messageType = messageJson.optString("t")

            // 3. Mesaj tipine göre işlem yapıyoruz
            when (messageType) {
                // Liste mesajları
                "L" -> processListMessage(messageJson)

                "S" -> processSparklineMessage(messageJson)

                // Diğer mesaj tipleri (örneğin asset güncellemeleri)
                else -> processAssetMessage(responseJson)
            }
        }
    }

    // Sparkline mesajlarını işleyen fonksiyon
    private fun processSparklineMessage(socketResponse: JSONObject) {
        cancelAuthWatchdog()
        val topic = socketResponse.getString("k")

        // Inside an "S" message, a "k" with the "s-" prefix carries sparkline points; any other
        // key is parsed as a single asset instead.
        if (topic.startsWith("s-")) {
            val pushSparlineDtos = mutableListOf<SocketSparklineDto>()
            val sparkArray = socketResponse.getJSONArray("d") // "d" dizisini al
            val id = socketResponse.getString("k").removePrefix("s-")
            for (i in 0 until sparkArray.length()) {
                val sparkObject = sparkArray.getJSONObject(i)
                val value = Gson().fromJson(sparkObject.toString(), SocketSparklineDto::class.java)
                pushSparlineDtos.add(value)
            }

            val socketState = SparklineReceived(pushSparlineDtos.map { it.toSparkline() }, id)
            // With a 200-slot extra buffer and no replay, tryEmit returns false and drops the
            // state once the buffer is full or when no collector is subscribed; the result is not
            // checked.
            _socketSharedFlow.tryEmit(
                socketState
            )
        } else {
            // A parse failure here is only logged, whereas the sparkline branch above and the list
            // and asset handlers let JSON or Gson exceptions escape to the listener callback.
            try {
                val dto = Gson().fromJson(socketResponse.toString(), SocketAssetDto::class.java)
                val socketState = MarketAssetReceived(dto.toMarketAsset())
                _socketSharedFlow.tryEmit(
                    socketState
                )
            } catch (e: Exception) {
                Timber.e(socketResponse.toString())
            }
        }
    }

    // Liste mesajlarını işleyen fonksiyon
    private fun processListMessage(socketResponse: JSONObject) {
        cancelAuthWatchdog()
        // Asset verilerini içeren diziyi al
        val assetsArray: JSONArray = socketResponse.getJSONArray("d")

        // Asset verilerini saklamak için bir liste oluşturuyoruz
        val assets = mutableListOf<PortfolioListItemDto>()

        // Asset dizisini dönerek her bir asseti işliyoruz
        for (i in 0 until assetsArray.length()) {
            val assetObject = assetsArray.getJSONObject(i)

            // JSON objesini Asset nesnesine çeviriyoruz
            val assetData =
                Gson().fromJson(assetObject.toString(), PortfolioListItemDto::class.java)
            assets.add(assetData)
        }
        val portfolioListDto =
            PortfolioListDto(socketResponse.getString("k"), socketResponse.getString("n"), assets)
        val socketState = ListReceived(portfolioListDto.toPortfolioList())
        _socketSharedFlow.tryEmit(
            socketState
        )
    }

    // Asset ile ilgili mesajları işleyen fonksiyon
    private fun processAssetMessage(socketResponse: JSONObject) {
        cancelAuthWatchdog()
        // Asset verilerini içeren nesneyi al
        val assetObject = socketResponse.getJSONObject("m")
        val assetData = Gson().fromJson(assetObject.toString(), SocketAssetDto::class.java)

        val socketState = MarketAssetReceived(assetData.toMarketAsset())
        _socketSharedFlow.tryEmit(
            socketState
        )
    }

    /**
     * Bağlantı başarısız olduğunda çalışır
     */
    private fun handleSocketFailure() {
        isConnecting = false
        isConnected = false
        isAuthenticated = false
        cancelAuthWatchdog()
        // Reconnect goes straight to initWebSocket with the pool already in memory; Remote Config
        // is not fetched again.
        if (!isManualDisconnect) {
            attemptReconnect()
        }
    }



    /**
     * Bağlantı kapandığında çalışır
     */
    private fun handleSocketClosed() {
        isConnecting = false
        isConnected = false
        isAuthenticated = false
        cancelAuthWatchdog()
        if (!isManualDisconnect) {
            attemptReconnect()
        }
    }

    /**
     * Yeniden bağlanmayı dener (Manuel çıkış değilse)
     */
    private fun attemptReconnect() {
        if (reconnectAttempt >= MAX_RECONNECT_ATTEMPTS) {
            Timber.e("Max reconnection attempts reached. Giving up.")
            return
        }
        // The counter is raised before computing the delay, so the first retry already waits 2 s
        // rather than 1 s; it returns to 0 in handleSocketOpen and initializeAndConnect, so five
        // failures in a row without an open stop retrying until initializeAndConnect runs again.
        val backOffTime = calculateBackoffTime(++reconnectAttempt)
        Timber.e("Attempting to reconnect in $backOffTime ms (Attempt: $reconnectAttempt)")
        // Each attempt launches in a new unscoped CoroutineScope; the job is kept so disconnect()
        // can cancel a pending delayed reconnect.
        reconnectJob = CoroutineScope(Dispatchers.IO).launch {
            delay(backOffTime)
            initWebSocket()
        }
    }

    /**
     * Yeniden bağlantı işlemi için exponential backoff hesaplar
     */
    private fun calculateBackoffTime(attempt: Int): Long {
        // Delay doubles with each attempt and is capped at MAX_BACKOFF_TIME: attempt 1 waits 2000
        // ms, 2 waits 4000, 3 waits 8000, 4 waits 16000, and 5 would be 32000 but is capped to
        // 30000.
        return minOf(MAX_BACKOFF_TIME, (1000L * Math.pow(2.0, attempt.toDouble())).toLong())
    }

    /**
     * Auth onayı sonrasında belirli süre içinde veri gelmezse yeniden bağlanmayı dener
     */
    private val socketScope = CoroutineScope(Dispatchers.IO)
    private fun startAuthWatchdog() {
        // Cancelling first makes repeated "ok" replies restart the 5 s timer instead of stacking
        // timers.
        cancelAuthWatchdog()
        // Birden fazla auth mesajı gelse bile 5 sn tekleyici davranır
        authWatchdogJob = socketScope.launch {
            delay(5000)
            // Every data handler cancels this job, so the job reaches this point only when no L, S
            // or asset message arrived within 5 s of auth.
            if (isAuthenticated && isConnected) {
                Timber.w("Auth watchdog: no data within 5s after status=ok. Forcing reconnect.")
                try {
                    // Cancelling the current socket triggers the failure callback, which
                    // reconnects through the attempt counter and backoff.
                    webSocket?.cancel()
                } catch (e: Exception) {
                    Timber.e(e, "Error cancelling WebSocket on watchdog timeout")
                }
            }
        }
    }

    private fun cancelAuthWatchdog() {
        authWatchdogJob?.cancel()
        authWatchdogJob = null
    }

}
