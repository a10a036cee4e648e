/*
 * Keeps one WebSocket session alive against a randomly picked server, reconnects with jittered
 * exponential backoff, and turns inbound JSON objects into events. connect() stores the
 * subscription set and launches runConnectionLoop() in scope; each pass opens a socket whose
 * listener signals open and close through per-attempt channels. Connection progress is published
 * through _state, and parsed messages go through routeInboundData() into _events. disconnect()
 * raises manualDisconnect, cancels the loop's job and the stored socket, and connect() clears the
 * flag again. updateSubscriptions() either sends a fresh auth payload on the live socket or
 * restarts the loop.
 */
package com.Synovel.presentation.home_v2

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.pow
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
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
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * A reconnecting WebSocket client for real-time finance data.
 *
 * Logging goes through Timber and is only active when [enableDebugLogging] is set.
 *
 * ## Socket Protocol
 * - Type:      JSON text frames
 * - Channel:   `info@<sym1>,<sym2>/<username>`
 * - Inbound:   Asset updates and sparkline arrays
 * - Outbound:  Auth payload with the subscription list
 *
 * @param client The OkHttpClient used for WebSocket connections.
 * @param gson The Gson instance for JSON serialization/deserialization.
 * @param scope The coroutine scope for background operations.
 * @param servers List of WebSocket server URLs for connection attempts.
 * @param enableDebugLogging Whether to enable debug logging.
 */
class OkHttpRealTimeSocket(
    private val client: OkHttpClient,
    private val gson: Gson = Gson(),
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    private val servers: List<String> = DEFAULT_SERVERS,
    private val enableDebugLogging: Boolean = false,
) : RealtimeSocket {

    /**
     * Set by disconnect() and cleared by connect(); the loop stops when it is true, and
     * disconnect() returns early while it stays set.
     */
    private var manualDisconnect = false
    /**
     * Raised together with manualDisconnect in disconnect() and cleared in connect().
     */
    internal var isForcedDisconnect = false

    internal val _state = MutableStateFlow<ConnectionState>(ConnectionState.Idle)
    override val state: StateFlow<ConnectionState> = _state.asStateFlow()

    /**
     * tryEmit never suspends: with 256 spare slots and DROP_OLDEST, a slow collector loses the
     * oldest events instead of blocking the sender. No replay means a late collector sees only
     * later events.
     */
    internal val _events = MutableSharedFlow<InboundEvent>(
        replay = 0,
        extraBufferCapacity = 256,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val events: Flow<InboundEvent> = _events.asSharedFlow()

    // ── Internal state ──────────────────────────────────────────────────────────
    private var connectionJob: Job? = null
    /**
     * Shared by the loop, disconnect(), sendText() and updateSubscriptions(); atomic updates let
     * the loop clear only its own socket.
     */
    private val wsRef = AtomicReference<WebSocket?>(null)
    internal val subscriptions = MutableStateFlow<Set<String>>(emptySet())
    // ── Connection lifecycle ────────────────────────────────────────────────────

    override suspend fun connect(initialSubscriptions: Set<String>) {
        // Restarting an active loop goes through disconnect(), which sets manualDisconnect; the
        // flag is cleared again just below so the new loop can run.
        connectionJob?.takeIf { it.isActive }?.let {
            disconnect()
        }

        logDebug("Connecting WebSocket with ${initialSubscriptions.size} subscriptions")

        manualDisconnect = false
        isForcedDisconnect = false
        subscriptions.value = initialSubscriptions

        connectionJob = scope.launch {
            runConnectionLoop()
        }
    }

    /**
     * Counts failed passes; the counter goes back to 0 whenever a socket reports it connected, so
     * backoff restarts after each successful session.
     */
    private suspend fun runConnectionLoop() {
        var reconnectAttempts = 0

        // The loop ends once its own job is cancelled by disconnect(), or once
        // manualDisconnect is set. Otherwise it retries until MAX_RECONNECT_ATTEMPTS is exceeded.
        while (currentCoroutineContext().isActive && !manualDisconnect) {
            // Pass 0 reports Connecting; a retry reports Reconnecting with its attempt number,
            // e.g. Reconnecting(2) on the second retry.
            _state.value = if (reconnectAttempts == 0) {
                ConnectionState.Connecting
            } else {
                ConnectionState.Reconnecting(reconnectAttempts)
            }

            // Capacity 1 lets listener callbacks trySend without suspending. New channels each
            // pass keep a signal from an earlier socket out of this attempt.
            val connectedSignal = Channel<Unit>(1)
            val closedSignal = Channel<Unit>(1)
            var ws: WebSocket? = null

            try {
                // Each attempt, including retries, draws any server from the list again.
                val url = servers.random()

                val request = Request.Builder()
                    .url(url)
                    .addHeader("Sec-WebSocket-Version", "13")
                    .addHeader("Sec-WebSocket-Protocol", "nokta-chat-json")
                    .build()

                val wsListener = createWebSocketListener(
                    onConnected = {
                        reconnectAttempts = 0
                        connectedSignal.trySend(Unit)
                    },
                    onClosed = {
                        closedSignal.trySend(Unit)
                    },
                )

                // The socket is also kept in the local ws so cleanup targets this attempt's socket
                // only.
                wsRef.set(client.newWebSocket(request, wsListener).also { ws = it })

                // Wait for connection
                withTimeoutOrNull(
                    CONNECTION_TIMEOUT_MS,
                    OkHttpRealTimeSocketRunConnectionLoopClosure2(connectedSignal),
                )

                // Stay here until the open socket reports that it closed
                if (_state.value is ConnectionState.Connected) {
                    // Suspends until the listener reports closure. If the state is not Connected
                    // after the wait, the pass falls straight to cleanup and counts as a failed
                    // attempt.
                    closedSignal.receive()
                }

            } catch (ex: Exception) {
                // Cancellation from disconnect() is not reported as a failure.
                if (ex !is CancellationException) {
                    logError("Connection loop error", ex)
                    _state.value = ConnectionState.Failed(ex)
                }
            }

            // Clean up
            ws?.cancel()
            // Clears the shared reference only if it still holds this pass's socket, leaving a
            // newer one in place.
            wsRef.compareAndSet(ws, null)

            // Check if we should reconnect
            if (manualDisconnect) {
                break
            }

            // Prepare for reconnection
            reconnectAttempts++

            if (reconnectAttempts > MAX_RECONNECT_ATTEMPTS) {
                // The counter passes MAX_RECONNECT_ATTEMPTS on the sixth failure in a row, so at
                // most five retries follow a failed first attempt.
                logError("Max reconnection attempts reached")
                _state.value = ConnectionState.Closed("Max reconnect attempts reached")
                break
            }

            val backoff = calculateBackoff(reconnectAttempts)
            logDebug("Reconnecting in ${backoff}ms (attempt $reconnectAttempts)")
            delay(backoff)
        }
    }


    private fun createWebSocketListener(
        onConnected: () -> Unit,
        onClosed: () -> Unit,
    ): WebSocketListener {
        return OkHttpRealTimeSocketCreateWebSocketListenerClosure(this, onConnected, onClosed)
    }

    /**
     * A key "k" beginning "s-" is a sparkline: "s-BTC" gives symbol "BTC", and its "d" array is
     * read as floats; no "d", no event. Types "L" and "NC" are dropped. Anything else needs both
     * "k" and "sn" to decode as SocketAssetDto, and is emitted only when assetKey is non-null. Any
     * exception, for example a non-string "k", becomes an Error event instead of escaping.
     */
    internal fun routeInboundData(mObj: JsonObject) {
        try {
            val k = mObj["k"]?.asString
            val t = mObj["t"]?.asString

            when {
                k?.startsWith("s-") == true -> {
                    mObj.getAsJsonArray("d")?.let { dJson ->
                        val symbol = k.substringAfter('-')
                        val type = OkHttpRealTimeSocketRouteInboundDataTypeTokenClosure().type
                        val values: List<Float> = gson.fromJson(dJson, type)
                        _events.tryEmit(InboundEvent.Sparkline(symbol, values))
                    }
                }

                t == "L" || t == "NC" -> {
                    // Ignored message types
                }

                else -> {
                    if (mObj.has("k") && mObj.has("sn")) {
                        val dto = gson.fromJson(mObj, SocketAssetDto::class.java)
                        dto.assetKey?.let { _events.tryEmit(InboundEvent.Asset(dto)) }
                    } else {
                        logDebug("Ignoring unhandled message: $mObj")
                    }
                }
            }
        } catch (ex: Exception) {
            logError("Error processing data", ex)
            _events.tryEmit(InboundEvent.Error("data_processing_error", ex))
        }
    }

    /**
     * An identical set is a no-op. A socket in Connected state gets a new auth payload with a
     * fresh username. Otherwise the whole loop is restarted through connect().
     */
    override suspend fun updateSubscriptions(params: Set<String>) {
        if (params == subscriptions.value) return

        subscriptions.value = params
        val ws = wsRef.get()

        if (ws != null && _state.value is ConnectionState.Connected) {
            logDebug("Updating subscriptions: ${params.size} assets")
            val username = generateUsername()
            val payload = buildAuthPayload(username, params)
            ws.send(payload)
        } else {
            logDebug("Reconnecting with new subscriptions")
            connect(params)
        }
    }


    /**
     * A second call returns at once until connect() clears the flag. Setting the flag before
     * cancelling makes a loop that is between steps stop at its next check.
     */
    override suspend fun disconnect() {
        if (manualDisconnect) return

        logDebug("Manual disconnect initiated")
        manualDisconnect = true
        isForcedDisconnect = true

        // Cancel connection job
        connectionJob?.cancel()
        connectionJob = null

        // Immediately cancel socket
        wsRef.getAndSet(null)?.let {
            it.cancel()
            logDebug("Socket canceled immediately")
        }

        _state.value = ConnectionState.Closed("Manual disconnect")
    }

    /**
     * False when no socket is stored; otherwise the frame is handed to OkHttp and its send result
     * is returned.
     */
    override suspend fun sendText(text: String): Boolean {
        return wsRef.get()?.send(text) ?: false
    }


    /**
     * Returns at once; the disconnect runs later on the scope, so state may still read Connected
     * right after this call.
     */
    override fun close() {
        scope.launch {
            disconnect()
        }
    }

    /**
     * For subs {"A","B"} and username "u", joinTo becomes "info@A,B/u"; the symbols are joined in
     * the set's iteration order.
     */
    internal fun buildAuthPayload(username: String, subs: Set<String>): String {
        val subscriptionList = subs.joinToString(",")
        return """{"action":"auth","data":{"username":"","password":"","joinTo":"info@$subscriptionList/$username"}}"""
    }

    /**
     * Produces prefix_<seconds since epoch>_<0..999>, so each call normally yields a different
     * name.
     */
    private fun generateUsername(prefix: String = "sampleandroidapp"): String {
        val timestamp = System.currentTimeMillis() / 1000
        val random = Random.nextInt(1000)
        return "${prefix}_${timestamp}_${random}"
    }

    /**
     * Attempt 1 gives 2000 ms with 400 ms jitter, so 1600 to 2400 ms. Attempt 5 gives 32000,
     * capped to 30000, with 6000 jitter, so 24000 to 36000 ms. nextLong's bound is exclusive,
     * hence the +1. Capping the exponent at 10 keeps pow small.
     */
    private fun calculateBackoff(attempt: Int): Long {
        val exponentialDelay = (2.0.pow(attempt.coerceAtMost(10)) * 1000).toLong()
        val cappedDelay = exponentialDelay.coerceAtMost(MAX_BACKOFF_MS)

        // Add jitter (±20%)
        val jitter = (cappedDelay * 0.2).toLong()
        return cappedDelay - jitter + Random.nextLong(jitter * 2 + 1)
    }

    /**
     * Debug output appears only when enableDebugLogging is true.
     */
    internal fun logDebug(message: String) {
        if (enableDebugLogging) {
            Timber.d(message)
        }
    }

    /**
     * Errors are also silenced unless enableDebugLogging is true.
     */
    internal fun logError(message: String, error: Throwable? = null) {
        if (enableDebugLogging) {
            Timber.e(error, message)
        }
    }

    companion object {
        private const val CLOSE_AUTH_TIMEOUT = 4001
        private const val CLOSE_AUTH_FAILED = 4003

        private const val AUTH_TIMEOUT_MS = 10_000L
        private const val AUTH_POLL_MS = 50L

        /**
         * The loop waits this long for the open signal; after that the pass falls through to
         * cleanup and backoff.
         */
        private const val CONNECTION_TIMEOUT_MS = 15_000L
        private const val MAX_RECONNECT_ATTEMPTS = 5
        private const val MAX_BACKOFF_MS = 30_000L

        /**
         * The loop picks one of these at random for each connection attempt.
         */
        val DEFAULT_SERVERS = listOf(
            "wss://ws1.ratefeed.example:5224",
            "wss://ws2.ratefeed.example:5224",
            "wss://ws3.ratefeed.example:5224",
            "wss://ws4.ratefeed.example:5224",
            "wss://ws5.ratefeed.example:5224",
            "wss://ws6.ratefeed.example:5224",
            "wss://ws7.ratefeed.example:5224"
        )
    }
}
