/*
 * Keeps a Socket.IO connection over an OkHttp WebSocket open to a price server and turns its
 * frames into a stream of asset updates. connect starts a coroutine loop that picks a server,
 * opens the socket, waits a bounded time for it to open and then until it closes or fails, and
 * retries with jittered exponential backoff. Listener callbacks answer pings, parse price_changed
 * events and publish connection state, while the current subscription set decides which assets are
 * emitted. disconnect sets a flag and cancels the loop so it stops reconnecting, and a later
 * connect clears that flag again.
 */
package com.Synovel.common.socket

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber
import kotlin.math.pow
import kotlin.random.Random

/**
 * The default scope pairs a SupervisorJob with the IO dispatcher, so a failing child coroutine
 * does not cancel the scope that later runs close().
 */
class HaremRealTimeSocket(
    private val client: OkHttpClient,
    private val gson: Gson = Gson(),
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    private val servers: List<String> = DEFAULT_SERVERS,
) {
    private val _state = MutableStateFlow<ConnectionState>(ConnectionState.Idle)
    val state: StateFlow<ConnectionState> = _state.asStateFlow()

    /**
     * No replay, and with 256 buffered slots and DROP_OLDEST tryEmit never fails; slow collectors
     * lose the oldest events and late collectors see nothing sent before they subscribed.
     */
    private val _events = MutableSharedFlow<HaremAltinInboundEvent>(
        replay = 0,
        extraBufferCapacity = 256,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: Flow<HaremAltinInboundEvent> = _events.asSharedFlow()

    /**
     * Held atomically because the loop sets and clears it while disconnect and sendText read it
     * from other coroutines; getAndSet in disconnect makes sure only one caller closes a given
     * socket.
     */
    private val wsRef = AtomicReference<WebSocket?>(null)
    /**
     * Only used as a filter when parsing events, so changing it never sends anything to the
     * server.
     */
    private val subscriptions = MutableStateFlow<Set<String>>(emptySet())
    private var connectionJob: Job? = null
    /**
     * Read by the loop after each connection ends to decide whether to retry.
     */
    private var manualDisconnect = false

    /**
     * An active previous loop is stopped first, so two loops never run through this path at once.
     */
    suspend fun connect(initialSubscriptions: Set<String>) {
        if (connectionJob?.isActive == true) {
            disconnect()
        }
        Timber.d("Connecting HaremAltın WebSocket with subscriptions: $initialSubscriptions")
        manualDisconnect = false
        subscriptions.value = initialSubscriptions
        // Starting lazily lets connectionJob be assigned before the loop body runs, because the
        // loop's while condition reads connectionJob and would end at once if it were still null.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            runConnectionLoop()
        }
        connectionJob = job
        job.start()
    }

    private suspend fun runConnectionLoop() {
        var reconnectAttempts = 0
        while (connectionJob?.isActive == true && !manualDisconnect) {
            // Attempt 0 shows Connecting; after a dropped or failed try the state becomes
            // Reconnecting with the attempt count, for example Reconnecting(2).
            _state.value = if (reconnectAttempts == 0) ConnectionState.Connecting else ConnectionState.Reconnecting(reconnectAttempts)
            // Both channels have capacity 1, so the listener's trySend does not block its thread
            // and a signal sent before receive is called is kept.
            val connectedSignal = Channel<Unit>(capacity = 1)
            val stoppedSignal = Channel<Unit>(capacity = 1)
            try {
                // Picks a server from the list each time round, so retries can move between
                // servers.
                val url = servers.random().trim()
                val request = Request.Builder().url(url).build()
                val listener = createWebSocketListener(
                    onSuccess = {
                        reconnectAttempts = 0
                        connectedSignal.trySend(Unit)
                    },
                    onStopped = { stoppedSignal.trySend(Unit) }
                )
                wsRef.set(client.newWebSocket(request, listener))
                // Wait for the socket to open, then stay until it closes or fails.
                if (withTimeoutOrNull(CONNECTION_TIMEOUT_MS, HaremRealTimeSocketRunConnectionLoopClosure2(connectedSignal)) == null) {
                    // On timeout the pending socket is cancelled, the state is not Connected, and
                    // the loop skips the wait below and goes on to back off.
                    wsRef.get()?.cancel()
                }
                if (state.value is ConnectionState.Connected) {
                    // Suspends until onClosed or onFailure fills stoppedSignal.
                    stoppedSignal.receive()
                }
            } catch (e: Exception) {
                // Cancellation from disconnect is not reported as a failure, so the Closed state
                // set by disconnect stays.
                if (e !is CancellationException) {
                    Timber.e(e, "Connection loop error")
                    _state.value = ConnectionState.Failed(e)
                }
            }
            wsRef.set(null)

            // Prevents a reconnect after disconnect, even when the socket ended on its own.
            if (manualDisconnect) break

            // onSuccess resets the counter to 0 when a socket opens, so after a live connection
            // drops the count restarts at 1; with a limit of 5 a server that never answers gets
            // six tries and five delays.
            reconnectAttempts++
            if (reconnectAttempts > MAX_RECONNECT_ATTEMPTS) {
                Timber.e("Max reconnection attempts reached. Stopping.")
                _state.value = ConnectionState.Closed("Max reconnect attempts reached")
                break
            }
            val backoff = backoffWithJitter(reconnectAttempts, MAX_BACKOFF_MS)
            Timber.d("Reconnecting in $backoff ms (attempt $reconnectAttempts)")
            delay(backoff)
        }
    }

    private fun createWebSocketListener(onSuccess: () -> Unit, onStopped: () -> Unit): WebSocketListener {
        return object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Timber.d("HaremAltın WebSocket opened to ${response.request.url}")
                // Connected must be set here before onSuccess signals, because the loop checks
                // this state to decide whether to wait for stoppedSignal.
                _state.value = ConnectionState.Connected
                onSuccess()
                // The server's reply begins with 40 and is matched in onMessage.
                webSocket.send("40") // Socket.IO connect packet
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                Timber.v("HA WS <<< $text")

                // Order matters: 42 is tested before 40, and any frame matching none of the
                // prefixes, such as one starting with 0 or 3, is passed on as Raw.
                when {
                    text.startsWith(MESSAGE_TYPE_PING) -> {
                        // Respond to server ping with pong
                        webSocket.send(MESSAGE_TYPE_PONG)
                        Timber.v("HA WS >>> PONG")
                    }
                    text.startsWith(MESSAGE_TYPE_EVENT) -> {
                        // Drops the two-character 42 prefix, leaving a JSON array of event name
                        // and body, for example ["price_changed", {"data": {...}}].
                        val payload = text.substring(2)
                        parsePriceChangedEvent(payload)
                    }
                    text.startsWith(MESSAGE_TYPE_CONNECT) -> {
                        Timber.d("HaremAltın connection confirmed by server.")
                    }
                    else -> {
                        _events.tryEmit(HaremAltinInboundEvent.Raw(text))
                    }
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                Timber.e("HaremAltın WebSocket closed: code=$code, reason=$reason")
                // Followed by onStopped so the loop's wait on stoppedSignal ends and it can back
                // off and retry.
                _state.value = ConnectionState.Closed(reason, code)
                onStopped()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Timber.e(t, "HaremAltín WebSocket failure")
                _state.value = ConnectionState.Failed(t)
                onStopped()
            }
        }
    }

    private fun parsePriceChangedEvent(payload: String) {
        try {
            val jsonArray = JsonParser.parseString(payload).asJsonArray
            // Other event names and arrays with fewer than two items are ignored without an event.
            if (jsonArray.size() < 2 || jsonArray[0].asString != EVENT_NAME_PRICE_CHANGED) return

            // A body without a data object ends parsing quietly.
            val dataObject = jsonArray[1].asJsonObject.getAsJsonObject("data") ?: return

            // Filter the incoming data based on what we are subscribed to.
            val currentSubs = subscriptions.value
            // With no subscriptions nothing is emitted, not even an empty update.
            if (currentSubs.isEmpty()) return

            // Convert Synovel keys back to HaremAltın keys for filtering the data object
            val requiredHaremKeys = Mapper.toHaremKeys(currentSubs)
            // Supplies the generic map type Gson needs to decode every entry of data into an asset
            // DTO keyed by server key.
            val type = HaremRealTimeSocketParsePriceChangedEventTypeTokenClosure().type
            val allIncomingAssets: Map<String, HaremAltinSocketAssetDto> = gson.fromJson(dataObject, type)

            val filteredSubset = allIncomingAssets.filterKeys { it in requiredHaremKeys }

            if (filteredSubset.isNotEmpty()) {
                // Keep the HaremAltın map keys, but set each asset's code to its Synovel key ("ONS" -> "23-ons")
                val mappedAssets = filteredSubset.mapValues { (haremKey, asset) -> asset.copy(code = Mapper.getSynovelKey(haremKey)) }
                _events.tryEmit(HaremAltinInboundEvent.AssetsUpdated(mappedAssets))
            }

        } catch (e: Exception) {
            Timber.e(e, "Failed to parse HaremAltın price_changed event")
            // A bad payload only emits an Error event; the connection and later frames are not
            // affected.
            _events.tryEmit(HaremAltinInboundEvent.Error("parse_error", e))
        }
    }

    suspend fun updateSubscriptions(params: Set<String>) {
        // Equal sets return early, so collectors of subscriptions see no repeated value.
        if (params == subscriptions.value) return
        Timber.d("Updating HaremAltín subscriptions to: $params")
        subscriptions.value = params
    }

    suspend fun disconnect() {
        // Repeated calls do nothing until connect clears the flag.
        if (manualDisconnect) return
        Timber.d("Manual disconnect initiated.")
        manualDisconnect = true
        connectionJob?.cancel()
        connectionJob = null
        // 1000 is the WebSocket normal-closure code.
        wsRef.getAndSet(null)?.close(1000, "Client disconnected")
        _state.value = ConnectionState.Closed("Manual disconnect")
    }

    suspend fun sendText(text: String): Boolean {
        // Returns false when no socket is currently held; a true result only means OkHttp queued
        // the text.
        return wsRef.get()?.send(text) ?: false
    }

    fun close() {
        // Returns right away; the disconnect runs later on the scope, so state may still show the
        // old value just after this call.
        scope.launch { disconnect() }
    }

    private fun backoffWithJitter(attempt: Int, maxMs: Long): Long {
        // The exponent is capped at 10 so pow stays bounded whatever attempt is passed.
        val exp = (2.0.pow(attempt.coerceAtMost(10)) * 1000.0).toLong()
        val base = minOf(exp, maxMs)
        val jitter = (base * 0.2).toLong()
        // Spreads the delay by ±20%: attempt 1 gives base 2000 and 1600–2400 ms; attempt 5 gives
        // 32000, capped to 30000, then 24000–36000 ms.
        return base - jitter + Random.nextLong(0, jitter * 2 + 1)
    }

    companion object {
        private const val MAX_BACKOFF_MS = 30_000L
        private const val CONNECTION_TIMEOUT_MS = 15_000L
        private const val MAX_RECONNECT_ATTEMPTS = 5
        /**
         * These are matched as prefixes of each incoming frame, not as whole frames.
         */
        private const val MESSAGE_TYPE_PING = "2"
        private const val MESSAGE_TYPE_PONG = "3"
        private const val MESSAGE_TYPE_EVENT = "42"
        private const val MESSAGE_TYPE_CONNECT = "40"
        private const val EVENT_NAME_PRICE_CHANGED = "price_changed"

        val DEFAULT_SERVERS = listOf(
            "wss://socketweb.haremaltin.com/socket.io/?EIO=4&transport=websocket",
        )

        /**
         * An object to manage the mapping between HaremAltın's API keys and the app's internal Synovel keys.
         */
        object Mapper {
            // The simple, unified map for key transformation.
            private val synovelToHaremKeyMap = mapOf(
                "23-ons" to "ONS",
                "23-gram-altin" to "ALTIN",
                "23-22-ayar-bilezik" to "AYAR22",
                "23-ceyrek-altin" to "CEYREK_YENI",
                "23-eski-ceyrek-altin" to "CEYREK_ESKI",
                "23-yarim-altin" to "YARIM_YENI",
                "23-eski-yarim-altin" to "YARIM_ESKI",
                "23-tam-altin" to "TEK_YENI",
                "23-eski-tam-altin" to "TEK_ESKI",
                "23-ata-altin" to "ATA_YENI",
                "23-eski-ata-altin" to "ATA_ESKI",
                "23-gremse-altin" to "GREMESE_YENI",
                "23-eski-gremse-altin" to "GREMESE_ESKI",
                "23-14-ayar-altin" to "AYAR14",
                "23-gumus" to "GUMUSTRY",
                "23-usd-kg" to "USDKG",
                "23-eur-kg" to "EURKG"
            )

            // A reversed map, created lazily when first needed.
            private val haremToSynovelKeyMap by lazy {
                // If two Synovel keys mapped to one HaremAltın key, the later entry would win here.
                synovelToHaremKeyMap.entries.associate { (synovel, harem) -> harem to synovel }
            }

            /**
             * Converts a set of Synovel keys to HaremAltın's keys; unknown keys are kept as they are.
             */
            fun toHaremKeys(synovelKeys: Set<String>): Set<String> {
                // Unknown keys are kept and the result is a set, so {"23-ons", "X"} becomes
                // {"ONS", "X"} and keys that map to the same value merge.
                return synovelKeys.map { synovelToHaremKeyMap[it] ?: it }.toSet()
            }

            /**
             * Converts a single HaremAltın key from an event back to its Synovel key.
             */
            fun getSynovelKey(haremKey: String): String {
                // For example "ALTIN" gives "23-gram-altin"; an unmapped key is returned unchanged
                // and so becomes the asset's code as it arrived.
                return haremToSynovelKeyMap[haremKey] ?: haremKey // Fallback to original key if not found
            }
        }
    }
}
