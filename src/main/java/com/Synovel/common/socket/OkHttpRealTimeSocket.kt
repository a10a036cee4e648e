/*
 * Keeps one OkHttp WebSocket alive to a server picked at random from a lazily loaded list,
 * reconnecting with backoff and exposing connection status as a StateFlow and decoded frames as a
 * SharedFlow of events. Each successful open sends an auth payload carrying the current
 * subscription codes, and data frames are processed only after an auth response reports status ok.
 * Incoming text goes from the OkHttp listener thread into a channel and is parsed on one coroutine
 * on Dispatchers.Default. connect, disconnect and updateSubscriptions share the connection job,
 * the socket reference and the subscriptions set, and a mutex serializes connect and the graceful
 * disconnect.
 */
package com.Synovel.common.socket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.reflect.Type
import java.net.SocketException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.pow
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import com.Synovel.common.socket.SocketAssetDto
import com.Synovel.common.socket.RealtimeSocket
import com.Synovel.common.socket.ConnectionState
import com.Synovel.common.socket.SocketEvent
import com.Synovel.data.remote.dto.asset.SocketSparklineDto

class OkHttpRealTimeSocket(
    private val client: OkHttpClient,
    private val serverProvider: () -> List<String>,
    private val gson: Gson = Gson(),
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) : RealtimeSocket {

    /**
     * MAX_RECONNECT_ATTEMPTS bounds consecutive retries, MAX_BACKOFF_MS caps the backoff before
     * jitter, the 500 ms delay applies only to the first retry, and SUBSCRIPTION_DEBOUNCE_MS sets
     * how long updateSubscriptions waits before applying a set.
     */
    companion object {
        private const val MAX_RECONNECT_ATTEMPTS = 10
        private const val MAX_BACKOFF_MS = 10000L
        private const val IMMEDIATE_RECONNECT_DELAY_MS = 500L
        private const val SUBSCRIPTION_DEBOUNCE_MS = 100L
        private const val CONNECTION_TIMEOUT_MS = 15000L
        private const val AUTH_TIMEOUT_MS = 10000L
        private const val DISCONNECT_TIMEOUT_MS = 3000L
        private const val CLOSE_AUTH_TIMEOUT = 4001
    }

    /**
     * The provider is called once, on the first connection attempt, so later changes to its list
     * are never seen.
     */
    private val servers: List<String> by lazy { serverProvider() }

    // ── State ─────────────────────────────────────────────────────────────────

    private val _state = MutableStateFlow<ConnectionState>(ConnectionState.Idle)
    override val state: StateFlow<ConnectionState> = _state.asStateFlow()

    /**
     * tryEmit never suspends here: once 256 events are waiting for slow collectors, the oldest is
     * discarded to make room.
     */
    private val _events = MutableSharedFlow<SocketEvent>(
        extraBufferCapacity = 256,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val events: SharedFlow<SocketEvent> = _events.asSharedFlow()

    // ── Internals ─────────────────────────────────────────────────────────────

    private val wsRef = AtomicReference<WebSocket?>(null)
    private val authOk = AtomicBoolean(false)
    /**
     * Written from the OkHttp callback thread and read from coroutines, hence volatile; each
     * onOpen replaces it with a fresh deferred.
     */
    @Volatile
    internal var authDeferred: CompletableDeferred<Boolean>? = null

    internal val isDisconnecting = AtomicBoolean(false)

    private val isPaused = AtomicBoolean(false)
    private val isAppInForeground = AtomicBoolean(true)

    private var connectionJob: Job? = null
    private var subscriptionUpdateJob: Job? = null

    private val connectionMutex = Mutex()
    private val subscriptions = MutableStateFlow<Set<String>>(emptySet())

    /**
     * With the default buffered capacity, trySend from the listener fails once the buffer is full,
     * and that frame is dropped.
     */
    private val messageChannel = Channel<String>(capacity = Channel.BUFFERED)
    private var messageProcessingJob: Job? = null

    private fun log(message: () -> String) {}

    // ── Message Processing Pipeline ───────────────────────────────────────────

    private fun startMessageProcessor() {
        messageProcessingJob = scope.launch(Dispatchers.Default) {
            for (text in messageChannel) {
                processMessage(text)
            }
        }
    }

    /**
     * Malformed JSON or a non-object envelope throws inside the try and is swallowed, so the frame
     * is skipped without an event.
     */
    private fun processMessage(text: String) {
        try {
            // Any text containing the quoted word response passes even while paused, so an auth
            // reply is never lost across a pause.
            if (isPaused.get() && !text.contains("\"response\"")) return

            val envelope = JsonParser.parseString(text).asJsonObject

            // ── Auth response ────────────────────────────────────────────────
            if (envelope.has("response")) {
                handleAuthResponse(envelope.getAsJsonObject("response"))
                return
            }

            // The auth branch runs before this check because it is what sets authOk; data arriving
            // before a successful auth is dropped.
            if (!authOk.get()) return
            if (isPaused.get()) return

            // ── Data frame ───────────────────────────────────────────────────
            val m = envelope.getAsJsonObject("m") ?: return
            routeInboundData(m)
        } catch (_: Throwable) {
        }
    }

    private fun handleAuthResponse(responseObj: JsonObject) {
        // A missing status yields null, and the nullable equals returns false for null, so the
        // frame counts as a failed auth and emits auth_failed.
        val status = responseObj.get("status")?.asString
        if (status.equals("ok", ignoreCase = true)) {
            authOk.set(true)
            authDeferred?.complete(true)
        } else {
            authOk.set(false)
            authDeferred?.complete(false)
            _events.tryEmit(SocketEvent.Error("auth_failed", null))
        }
    }

    /**
     * Branches are tested in order: a key with the s- prefix wins even if the frame also has k and
     * sn, frames of type L or NC are skipped, and anything else without both k and sn produces no
     * event.
     */
    private fun routeInboundData(mObj: JsonObject) {
        try {
            val key = mObj.get("k")?.asString
            val method = mObj.get("t")?.asString

            when {
                key?.startsWith("s-") == true -> {
                    val dataArray = mObj.getAsJsonArray("d") ?: return
                    val type: Type = OkHttpRealTimeSocketRouteInboundDataTypeTokenClosure().type
                    val points = gson.fromJson<List<SocketSparklineDto>>(dataArray, type)
                    // For a key of s-ABC the sparkline event is tagged ABC, the text after the
                    // first dash.
                    _events.tryEmit(SocketEvent.Sparkline(key.substringAfter('-'), points))
                }

                method == "L" || method == "NC" -> {
                    // These frame types are ignored
                }

                mObj.has("k") && mObj.has("sn") -> {
                    val assetDto = gson.fromJson(mObj, SocketAssetDto::class.java)
                    if (assetDto.assetKey != null) {
                        _events.tryEmit(SocketEvent.Asset(assetDto))
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    // ── Connection Loop ───────────────────────────────────────────────────────

    private suspend fun runConnectionLoop() {
        var reconnectAttempts = 0

        // The loop's own job is checked: connectionJob may not be assigned yet when the launched
        // loop starts on another thread.
        while (currentCoroutineContext().isActive && !isDisconnecting.get()) {
            // After a failure the loop overwrites Failed with Reconnecting(n), so observers see
            // Failed only until the next attempt begins.
            _state.value = if (reconnectAttempts == 0) ConnectionState.Connecting
            else ConnectionState.Reconnecting(reconnectAttempts)

            // Capacity 1 lets the listener's trySend succeed from the OkHttp thread without
            // suspending, and one signal is all each attempt consumes.
            val connectionOpened = Channel<Unit>(1)
            val connectionClosed = Channel<Unit>(1)

            var connectionError: Exception? = null

            try {
                // A new server is chosen on every attempt; an empty list makes random throw
                // NoSuchElementException, which is caught below and reported as Failed before
                // retrying.
                val url = servers.random()
                val request = Request.Builder()
                    .url(url)
                    .addHeader("Sec-WebSocket-Version", "13")
                    .addHeader("Sec-WebSocket-Protocol", "nokta-chat-json")
                    .build()

                val listener = createWebSocketListener(
                    onOpened = {
                        reconnectAttempts = 0
                        connectionOpened.trySend(Unit)
                    },
                    onClosed = {
                        connectionClosed.trySend(Unit)
                    }
                )

                val newSocket = client.newWebSocket(request, listener)
                wsRef.set(newSocket)

                withTimeoutOrNull(CONNECTION_TIMEOUT_MS, OkHttpRealTimeSocketRunConnectionLoopClosure2(connectionOpened))

                // onOpen sets Connected before signalling, so if the socket opened in time the
                // loop waits for the close or failure signal; otherwise the half-open socket is
                // cancelled and the attempt counts as failed.
                if (state.value is ConnectionState.Connected) {
                    connectionClosed.receive()
                } else {
                    newSocket.cancel()
                }
            } catch (e: Exception) {
                connectionError = e
            }

            // Cancellation from disconnect or connect is not reported as Failed; the Closed state
            // set by the caller stands.
            if (connectionError != null && connectionError !is CancellationException) {
                _state.value = ConnectionState.Failed(connectionError)
            }

            wsRef.set(null)

            if (isDisconnecting.get()) {
                break
            }

            // The counter is reset by onOpened, so the limit applies to consecutive failures: ten
            // retries are allowed and the eleventh increment closes the loop.
            reconnectAttempts++

            if (reconnectAttempts > MAX_RECONNECT_ATTEMPTS) {
                _state.value = ConnectionState.Closed("Max reconnect attempts")
                break
            }

            val delayMs = if (reconnectAttempts == 1) IMMEDIATE_RECONNECT_DELAY_MS
            else calculateBackoff(reconnectAttempts)

            delay(delayMs)
        }
    }

    /**
     * Attempt 2 gives 4000 ms with 800 ms of jitter, so 3200 to 4800 ms; from attempt 4 the
     * exponential term (16000 ms, or 32000 ms once the exponent is capped at 5) exceeds the 10000
     * ms cap, so the result lies between 8000 and 12000 ms.
     */
    private fun calculateBackoff(attempt: Int): Long {
        val exponentialDelay = (2.0.pow(attempt.coerceAtMost(5)) * 1000.0).toLong()
        val cappedDelay = minOf(exponentialDelay, MAX_BACKOFF_MS)
        val jitterRange = (cappedDelay * 0.2).toLong()
        return cappedDelay - jitterRange + Random.nextLong(jitterRange * 2 + 1)
    }

    private fun createWebSocketListener(
        onOpened: () -> Unit,
        onClosed: () -> Unit
    ): WebSocketListener {
        return object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // Connected is set before onOpened so the loop's check after the open timeout
                // already sees it; auth state is reset so frames from this socket wait for its own
                // auth reply.
                _state.value = ConnectionState.Connected
                onOpened()
                authOk.set(false)
                authDeferred = CompletableDeferred()
                webSocket.send(buildAuthPayload(subscriptions.value))
                scope.launch(block = OkHttpRealTimeSocketCreateWebSocketListenerOnOpenClosure1x2(this@OkHttpRealTimeSocket, webSocket))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Paused data frames are dropped here on the OkHttp thread, so they never reach the
                // channel. Auth responses still pass through.
                if (isPaused.get() && !text.contains("\"response\"")) return
                messageChannel.trySend(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                // Cancelling the deferred releases anything awaiting the auth result of a socket
                // that has gone away.
                authDeferred?.cancel()
                _state.value = ConnectionState.Closed(reason, code)
                onClosed()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                authDeferred?.cancel()
                // A SocketException during a deliberate disconnect is the expected result of
                // cancelling the socket, so it ends as Closed rather than Failed.
                if (isDisconnecting.get() && t is SocketException) {
                    _state.value = ConnectionState.Closed("Disconnected")
                } else {
                    _state.value = ConnectionState.Failed(t)
                }
                onClosed()
            }
        }
    }

    private fun disconnectInternal() {
        // getAndSet makes teardown run once until connect clears the flag, and the flag also stops
        // the connection loop from retrying.
        if (isDisconnecting.getAndSet(true)) return

        connectionJob?.cancel()
        connectionJob = null
        subscriptionUpdateJob?.cancel()
        subscriptionUpdateJob = null
        authDeferred?.cancel()
        authDeferred = null
        authOk.set(false)
        isPaused.set(false)

        // Taking the socket out atomically means the loop's own wsRef cleanup and this cancel
        // cannot act on the same socket twice.
        wsRef.getAndSet(null)?.cancel()

        _state.value = ConnectionState.Closed("Disconnected")
    }

    override fun close() {
        // Runs on the scope so callers need not suspend; the channel is closed only after
        // disconnect finishes, which ends the processor's for loop.
        scope.launch {
            disconnect()
            messageProcessingJob?.cancel()
            messageProcessingJob = null
            messageChannel.close()
        }
    }

    private fun buildAuthPayload(subs: Set<String>): String {
        val codes = subs.joinToString(",")
        // The suffix combines epoch seconds with a random number from 0 to 999 and is rebuilt on
        // every call.
        val sn = "sampleandroidapp_${System.currentTimeMillis() / 1000}_${Random.nextInt(1000)}"
        return """{"action":"auth","data":{"username":"","password":"","joinTo":"info@$codes/$sn"}}"""
    }

    // ── RealtimeSocket Implementation ────────────────────────────────────────

    override suspend fun connect(initialSubscriptions: Set<String>) {
        connectionMutex.withLock {
            // A running loop is torn down first, and isDisconnecting is then cleared, since the
            // new loop exits at once while that flag is set.
            if (connectionJob?.isActive == true) {
                disconnectInternal()
            }
            isDisconnecting.set(false)
            authOk.set(false)

            subscriptions.value = initialSubscriptions

            // The processor is started in init, so this restarts it only if it was cancelled.
            if (messageProcessingJob?.isActive != true) {
                startMessageProcessor()
            }

            connectionJob = scope.launch {
                runConnectionLoop()
            }
        }
    }

    override suspend fun disconnect() {
        // If the mutex cannot be taken within 3000 ms, the fallback below stops the loop and
        // socket without the lock and leaves state unchanged.
        val result = withTimeoutOrNull(DISCONNECT_TIMEOUT_MS) {
            connectionMutex.withLock { disconnectInternal() }
        }

        if (result == null) {
            isDisconnecting.set(true)
            connectionJob?.cancel()
            wsRef.getAndSet(null)?.cancel()
        }
    }

    override fun pauseDataFlow() {
        isPaused.getAndSet(true)
    }

    override fun resumeDataFlow() {
        isPaused.getAndSet(false)
    }

    override suspend fun sendText(text: String): Boolean {
        val ws = wsRef.get() ?: return false
        return ws.send(text)
    }

    /**
     * Ignored while the app is in the background; otherwise each call cancels the pending job, so
     * only the last set within 100 ms is applied.
     */
    override suspend fun updateSubscriptions(params: Set<String>) {
        if (!isAppInForeground.get()) return

        subscriptionUpdateJob?.cancel()
        subscriptionUpdateJob = scope.launch {
            delay(SUBSCRIPTION_DEBOUNCE_MS)
            subscriptions.value = params

            val ws = wsRef.get()
            val value = state.value
            val isConnected = ws != null && value is ConnectionState.Connected && authOk.get()
            val isConnecting = value is ConnectionState.Connecting || value is ConnectionState.Reconnecting

            // An authenticated connection just gets a new auth payload listing the new codes;
            // during Connecting or Reconnecting the stored set is sent by the next onOpen, and in
            // any other state a fresh connect is started.
            if (isConnected) {
                ws.send(buildAuthPayload(params))
            } else if (!isConnecting) {
                connect(params)
            }
        }
    }

    private fun observeAppLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                isAppInForeground.set(true)
            }

            // The flag set here makes updateSubscriptions ignore calls until onStart sets it
            // again.
            override fun onStop(owner: LifecycleOwner) {
                isAppInForeground.set(false)
                scope.launch(block = OkHttpRealTimeSocketObserveAppLifecycleOnStopClosure1x2(this@OkHttpRealTimeSocket))
            }
        })
    }

    /**
     * Runs after all property initializers, so the channel, scope and flags exist before the
     * processor starts reading.
     */
    init {
        startMessageProcessor()
        observeAppLifecycle()
    }
}
