/*
 * Drives a single OkHttp WebSocket on behalf of OkHttpRealTimeSocket. When the socket opens, it
 * sets the state to Connected, calls onSuccess, sends an auth payload built from a generated
 * username and the current subscriptions, then starts a watchdog coroutine that closes the socket
 * unless authentication succeeds within 10 seconds. Inbound text with a "response" object is
 * treated as the auth reply; any other message is ignored until authOk is set, then routed to the
 * socket or emitted as an event. Both closure and failure set a terminal state and call onFailure.
 */
package com.Synovel.presentation.home_v2

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.SocketException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class OkHttpRealTimeSocketCreateWebSocketListenerClosure internal constructor(
    private val socket: OkHttpRealTimeSocket,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : WebSocketListener() {

    /**
     * Becomes true only when an auth reply has status "ok"; it ends the watchdog loop and lets
     * data messages through.
     */
    private var authOk = false

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket.logDebug("WebSocket opened: ${response.request.url}")
        socket._state.value = ConnectionState.Connected
        onSuccess.invoke()

        // Generate username and build authentication payload
        val username = socket.generateUsername()
        val authPayload = socket.buildAuthPayload(username, socket.subscriptions.value)
        socket.logDebug("Sending auth: $authPayload")
        webSocket.send(authPayload)

        // Set a timeout for authentication
        socket.scope.launch {
            // The loop checks authOk every 50 ms and returns true once it is set; if 10 s pass
            // first, the result is null and the socket is closed with code 4001.
            val authSuccess = withTimeoutOrNull(10000L) { // 10 second timeout
                while (isActive && !authOk) {
                    delay(50L)
                }
                true
            }
            if (authSuccess != true) {
                socket.logError("Authentication timeout")
                webSocket.close(4001, "Auth timeout")
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        socket.logDebug("Received: $text")
        try {
            val root = JsonParser.parseString(text).asJsonObject
            // Auth replies are checked before the authOk gate, since the first reply is what sets
            // it.
            if (root.has("response")) {
                val payload = root.getAsJsonObject("response")
                handleAuthResponse(payload, webSocket)
                return
            }
            // Data that arrives before authentication succeeds is dropped without any event.
            if (!authOk) return
            // The result is null when there is no "m" member, and such messages are emitted as Raw
            // text instead.
            val msgObj = root.getAsJsonObject("m")
            if (msgObj != null) {
                socket.routeInboundData(msgObj)
            } else {
                socket._events.tryEmit(InboundEvent.Raw(text))
            }
        } catch (t: Throwable) {
            socket.logError("Failed to parse message", t)
            socket._events.tryEmit(InboundEvent.Error("parse_error", t))
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (socket.isForcedDisconnect) {
            socket.logDebug("WebSocket closed after forced disconnect")
        } else {
            socket.logDebug("WebSocket closed: code=$code, reason=$reason")
        }
        socket._state.value = ConnectionState.Closed(reason, code)
        onFailure.invoke()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (socket.isForcedDisconnect && t is SocketException) {
            // A socket error during a forced disconnect is treated as a normal closure rather than an error
            socket.logDebug("Socket closed as expected during forced disconnect")
            socket._state.value = ConnectionState.Closed("Forced disconnect")
        } else {
            socket.logError("WebSocket failure", t)
            socket._state.value = ConnectionState.Failed(t)
        }
        onFailure.invoke()
    }

    private fun handleAuthResponse(responseObj: JsonObject, webSocket: WebSocket) {
        val status = responseObj.get("status")?.asString
        // A missing status gives null, and null.equals returns false, so that case is handled as a
        // failed login.
        if (status.equals("ok", ignoreCase = true)) {
            authOk = true
            socket.logDebug("Authentication successful")
        } else {
            val msg = responseObj.get("message")?.asString
            socket.logError("Authentication failed: $msg")
            socket._events.tryEmit(InboundEvent.Error("auth_failed", null))
            webSocket.close(4003, "Auth failed")
        }
    }
}
