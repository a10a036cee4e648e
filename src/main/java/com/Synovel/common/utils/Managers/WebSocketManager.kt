/*
 * Keeps one WebSocket connection to a server picked at random from a pool, subscribes it to a list
 * of channel parameters, and turns incoming JSON frames into SocketState events on a shared flow.
 * initializeAndConnect stores the parameters, starts a remote-config fetch that may replace the
 * pool, builds a fresh socket and starts connecting. Once connected, the listener sends an auth
 * message that names the parameters. handleTextMessage passes data frames on only after an "ok"
 * response, and sends them by their "t" field to the news, sparkline, list or asset handler.
 * Disconnects and callback errors rerun initializeAndConnect with the same parameters.
 */
package com.Synovel.common.utils.Managers

import android.text.TextUtils
import com.Synovel.R
import com.Synovel.data.SocketNews
import com.Synovel.data.remote.dto.asset.SocketAssetDto
import com.Synovel.data.remote.dto.asset.SocketSparklineDto
import com.Synovel.data.remote.dto.list.PortfolioListDto
import com.Synovel.data.remote.dto.list.PortfolioListItemDto
import com.Synovel.refactor.presentation.home.ConnectionError
import com.Synovel.refactor.presentation.home.ListReceived
import com.Synovel.refactor.presentation.home.MarketAssetReceived
import com.Synovel.refactor.presentation.home.TorviMexReceived
import com.Synovel.refactor.presentation.home.NewsCount
import com.Synovel.refactor.presentation.home.SocketDisconnected
import com.Synovel.refactor.presentation.home.SocketState
import com.Synovel.refactor.presentation.home.SparklineReceived
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject
import timber.log.Timber

class WebSocketManager {
    private var webSocket: WebSocket? = null
    private val firebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
    /**
     * initializeAndConnect stores the caller's list by reference, so disconnect() clearing this
     * list also empties the caller's list.
     */
    private var subscribedParameters: ArrayList<String> = arrayListOf()
        /**
         * Filled from the comma-separated remote-config string. Entries can keep the spaces around
         * commas until getSocketUrl trims the chosen one.
         */
        private var serverPool: ArrayList<String> = arrayListOf()
    /**
     * Gate for data frames. It changes only when a frame that carries "response" arrives, and
     * keeps its last value otherwise.
     */
    private var isSocketResponseOk: Boolean = false
    /**
     * onDisconnected reads this flag to decide whether to reconnect. onConnected sets it true, and
     * errors and disconnect() set it false.
     */
    var isConnected: Boolean = false

    /**
     * tryEmit never suspends. Once 999 events wait unread beyond a subscriber, the oldest are
     * dropped, and with no subscribers an emission is simply lost.
     */
    val socketSharedFlow =
        MutableSharedFlow<SocketState>(
            extraBufferCapacity = 999,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    private fun configureRemoteConfig() {
        Timber.e("configureRemoteConfig")
        val configSettings =
            FirebaseRemoteConfigSettings
                .Builder()
                .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.socket_config)
        // The fetch finishes later on its completion listener, so the setupWebSocket call that
        // follows in initializeSocket picks from whatever pool is already set.
        fetchSocketInfo()
    }

    private fun fetchSocketInfo() {
        firebaseRemoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val socketPool = firebaseRemoteConfig.getString("socket_server_pool")
                    // "a, b" splits into "a" and " b", while an empty string gives one blank
                    // entry, which getSocketUrl treats as an empty pool.
                    serverPool = socketPool.split(",").toCollection(ArrayList<String>())
                }
            }
    }

    private fun getSocketUrl(): String {
        Timber.e("getSocketUrl")
        // Only the first entry is checked for blankness before the built-in fallback list replaces
        // the pool.
        if (serverPool.isEmpty() || serverPool.first().isBlank()) {
            serverPool =
                arrayListOf(
                    "wss://ws1.quote-relay.example:5224",
                    "wss://ws2.quote-relay.example:5224",
                    "wss://ws3.quote-relay.example:5224",
                    "wss://ws4.quote-relay.example:5224",
                    "wss://ws5.quote-relay.example:5224",
                    "wss://ws6.quote-relay.example:5224",
                    "wss://ws7.quote-relay.example:5224",
                )
        }
        // A new random pick on every setup means each reconnect may land on a different server;
        // trim turns " b" into "b".
        return serverPool.random().trim()
    }

    private fun setupWebSocket() {
        Timber.e("setupWebSocket")
        // The listener is removed before the old socket is closed, so that socket's onDisconnected
        // cannot start another reconnect.
        webSocket?.removeListener(webSocketListener)?.disconnect()
        val factory = WebSocketFactory()
        // A socket from this library connects only once, so every setup builds a new one instead
        // of reusing the old instance.
        webSocket =
            factory.createSocket(getSocketUrl()).apply {
                // The extension, version header and subprotocol are all sent in the opening
                // handshake.
                addExtension("permessage-deflate; client_max_window_bits")
                addHeader("Sec-WebSocket-Version", "13")
                addProtocol("nokta-chat-json")
                addListener(webSocketListener)
            }
    }

    private fun connect() {
        Timber.e("connect")
        webSocket?.let {
            Timber.e("connect state: ${it.state.name}")
            // After setupWebSocket the state is CREATED, so this starts a connect. An already open
            // socket just resends auth, and CONNECTING, CLOSING or CLOSED do nothing.
            when (it.state) {
                WebSocketState.CREATED -> connectAsynchronously()
                WebSocketState.OPEN -> sendText(subscribedParameters)
                else -> {}
            }
        }
    }

    private fun connectAsynchronously() {
        Timber.e("connectAsynchronously")
        // The call returns at once and later failures arrive through onConnectError; the catch
        // covers only exceptions thrown synchronously.
        try {
            webSocket?.connectAsynchronously()
        } catch (e: Exception) {
            Timber.e(e, "Connection error")
        }
    }

    fun initializeAndConnect(subscribedParameters: ArrayList<String>) {
        Timber.e("initializeAndConnect: $subscribedParameters")
        this.subscribedParameters = subscribedParameters
        initializeSocket()
        connect()
    }

    private fun initializeSocket() {
        Timber.e("initializeSocket")
        configureRemoteConfig()
        setupWebSocket()
    }

    fun disconnect() {
        Timber.e("disconnect")
        // The pool is cleared too, so the next initialize uses the fallback list until a remote
        // fetch completes.
        subscribedParameters.clear()
        webSocket?.disconnect()
        isConnected = false
        serverPool.clear()
        socketSharedFlow.tryEmit(SocketDisconnected)
    }

    private fun sendText(socketParameters: ArrayList<String>) {
        val parameters = socketParameters.joinToString(",")
        // An empty list, or one holding only an empty string, joins to "" and no auth is sent.
        if (parameters.isEmpty()) return
        // Epoch seconds and a random number from 0 to 999 are concatenated with no separator, so
        // 12345 and 42 give the suffix "1234542".
        val info =
            "info@$parameters/dovizandroidapp_${System.currentTimeMillis() / 1000}${java.util.Random().nextInt(
                1000,
            )}"
        // handleTextMessage opens the data gate only when a frame with response.status equal to
        // "ok" arrives.
        val message = """{"action":"auth","data":{"username":"","password":"","joinTo":"$info"}}"""
        Timber.e("sendText: %s", message)
        webSocket?.sendText(message)
    }

    fun sendText(
        socketParameters: List<String>,
        user: String,
    ) {
        // Unlike the auth overload, this sends even for an empty list and appends the caller's
        // user after a slash.
        val sendData = """{"action":"join","joinTo":"info@${socketParameters.joinToString(",")}/$user"}"""
        webSocket?.sendText(sendData)
        Timber.e(sendData)
    }

    // Data messages are handled only after the server has acknowledged the auth request
    private fun handleTextMessage(text: String) {
        // Any exception here, such as a JSONException from malformed text or a missing "m" or "t"
        // key, leaves onTextMessage; the library passes listener exceptions to
        // handleCallbackError, which reconnects.
        val socketResponse = JSONObject(text)
        if (socketResponse.has("response")) {
            val response = socketResponse.optJSONObject("response")
            // A missing response object or any status other than "ok" closes the gate.
            isSocketResponseOk = response?.optString("status") == "ok"
        } else if (isSocketResponseOk) {
            val mObject = socketResponse.getJSONObject("m")
            val t = mObject.getString("t")
            // Any type other than NC, S or L is parsed as a market asset.
            when (t) {
                "NC" -> handleNewsMessage(mObject)
                "S" -> handleSparklineMessage(mObject)
                "L" -> handleListMessage(mObject)
                else -> handleAssetMessage(mObject)
            }
        }
    }

    private fun handleNewsMessage(socketResponse: JSONObject) {
        val socketNewsResponse = socketResponse.getJSONObject("d")
        val isNewCount = socketNewsResponse.getString("c")

        // A purely numeric "c" is a count: "5" emits NewsCount(4). Any other value is treated as a
        // full news item.
        if (TextUtils.isDigitsOnly(isNewCount)) {
            val newsCount = isNewCount.toInt() - 1
            socketSharedFlow.tryEmit(NewsCount(newsCount))
            return
        }

        val socketNews = Gson().fromJson(socketNewsResponse.toString(), SocketNews::class.java)
        val socketNewsId = socketResponse.getString("k")
        // The key "nc123" becomes 123; replace strips every "nc" in the key, not just the prefix.
        val newsId = socketNewsId.replace("nc", "").toInt()
        socketSharedFlow.tryEmit(TorviMexReceived(socketNews.toNewsAndAnalysis(), newsId))
    }

    private fun handleSparklineMessage(socketResponse: JSONObject) {
        // An "S" frame whose key starts with "s-" carries a sparkline array, for example key
        // "s-ABC" gives id "ABC"; any other "S" frame is read as an asset.
        if (socketResponse.getString("k").startsWith("s-")) {
            val socketSparklineResponseList: ArrayList<SocketSparklineDto> =
                arrayListOf()
            val socketSparklineResponse = socketResponse.getJSONArray("d")
            val sparklineId = socketResponse.getString("k").removePrefix("s-")
            // Each element is parsed separately; one element that fails to parse throws and the
            // whole frame is lost.
            for (i in 0 until socketSparklineResponse.length()) {
                socketSparklineResponseList.add(
                    Gson().fromJson(
                        socketSparklineResponse.getJSONObject(i).toString(),
                        SocketSparklineDto::class.java,
                    ),
                )
            }

            val sparklineList =
                socketSparklineResponseList.map {
                    it.toSparkline()
                }

            socketSharedFlow.tryEmit(SparklineReceived(sparklineList, sparklineId))
        } else {
            try {
                val socketAsset =
                    Gson().fromJson(socketResponse.toString(), SocketAssetDto::class.java)
                socketSharedFlow.tryEmit(MarketAssetReceived(socketAsset.toMarketAsset()))
            } catch (e: Exception) {
                // Asset parse failures here are only logged, so they do not trigger a reconnect.
                Timber.e(socketResponse.toString())
            }
        }
    }

    /**
     * The list name comes from "n", its id from "k", and its items from the array "d".
     */
    private fun handleListMessage(socketResponse: JSONObject) {
        val listItems = arrayListOf<PortfolioListItemDto>()
        val listName = socketResponse.getString("n")
        val listId = socketResponse.getString("k")
        val listItemsJson = socketResponse.getJSONArray("d")
        for (i in 0 until listItemsJson.length()) {
            listItems.add(
                Gson().fromJson(
                    listItemsJson.getJSONObject(i).toString(),
                    PortfolioListItemDto::class.java,
                ),
            )
        }

        val listDto = PortfolioListDto(listId, listName, listItems)
        socketSharedFlow.tryEmit(ListReceived(listDto.toPortfolioList()))
    }

    private fun handleAssetMessage(socketResponse: JSONObject) {
        // Asset parse failures are swallowed here, so they never reach handleCallbackError.
        try {
            val socketAsset =
                Gson().fromJson(socketResponse.toString(), SocketAssetDto::class.java)
            socketSharedFlow.tryEmit(MarketAssetReceived(socketAsset.toMarketAsset()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val webSocketListener =
        object : WebSocketAdapter() {
            override fun onStateChanged(
                websocket: WebSocket,
                newState: WebSocketState?,
            ) {
                Timber.e("onStateChanged: %s", newState?.name)
            }

            override fun onConnected(
                websocket: WebSocket,
                headers: Map<String, List<String>>,
            ) {
                Timber.e("onConnected")
                // Auth is sent only after the handshake completes, using the parameters stored by
                // initializeAndConnect.
                isConnected = true
                sendText(subscribedParameters)
            }

            override fun onConnectError(
                websocket: WebSocket,
                cause: WebSocketException?,
            ) {
                Timber.e("onConnectError: %s", cause?.message)
                isConnected = false
                // A failed connect emits both events but does not retry on its own.
                socketSharedFlow.tryEmit(ConnectionError)
                socketSharedFlow.tryEmit(SocketDisconnected)
            }

            override fun onTextMessage(
                websocket: WebSocket,
                text: String?,
            ) {
                text?.let {
                    handleTextMessage(it)
                }
            }

            override fun onDisconnected(
                websocket: WebSocket,
                serverCloseFrame: WebSocketFrame?,
                clientCloseFrame: WebSocketFrame?,
                closedByServer: Boolean,
            ) {
                Timber.e("onDisconnected")
                // A drop after a successful connect, or any close by the server, rebuilds the
                // socket with the same parameters on a freshly picked server.
                if (isConnected || closedByServer) {
                    Timber.e("reconnect")
                    isConnected = false
                    initializeAndConnect(subscribedParameters)
                }
                socketSharedFlow.tryEmit(SocketDisconnected)
            }

            override fun handleCallbackError(
                websocket: WebSocket,
                cause: Throwable?,
            ) {
                Timber.e("handleCallbackError: %s", cause?.message)
                isConnected = false
                // Any listener exception, including parse errors from handleTextMessage, rebuilds
                // and reconnects unconditionally.
                initializeAndConnect(subscribedParameters)
            }
        }
}
