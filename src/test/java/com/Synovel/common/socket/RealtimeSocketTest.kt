/*
 * Exercises two realtime price sockets from end to end. OkHttpRealTimeSocket runs against
 * BackendServer, with its server list from SocketConfigManager, and HaremRealTimeSocket runs
 * against a MockWebServer that pushes one frame on open. Each test connects with a set of asset
 * keys and reads typed events from the socket's events flow and its state flow. Each test
 * disconnects in a finally block, so a failed assertion does not leave the socket open.
 */
package com.Synovel.common.socket

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class RealtimeSocketTest {

    /**
     * Waits for the first Asset event and returns its data, or null once timeoutMs passes. Tests
     * that expect silence pass a short timeout and assert null, while the 10 second default leaves
     * room for a connect and authentication.
     */
    private suspend fun RealtimeSocket.nextAsset(timeoutMs: Long = 10_000) =
        withTimeoutOrNull(timeoutMs) { events.filterIsInstance<SocketEvent.Asset>().first() }?.data

    @Test
    fun pricesFollowTheSubscriptionsPauseAndComeBackAfterTheServerDrops() = runBlocking {
        BackendServer.start()
        val socket = OkHttpRealTimeSocket(OkHttpClient(), { SocketConfigManager().getServers() })
        try {
            socket.connect(setOf("USD"))
            val usd = socket.nextAsset()!!
            assertEquals("USD", usd.assetKey)
            assertTrue(usd.latestValue!! > 0)
            assertTrue(socket.state.value is ConnectionState.Connected)

            socket.updateSubscriptions(setOf("EUR"))
            // Filtering on EUR skips any USD price still in flight from the earlier subscription
            // set.
            withTimeout(10_000) { socket.events.filterIsInstance<SocketEvent.Asset>().first { it.data.assetKey == "EUR" } }

            socket.pauseDataFlow()
            // The short delay lets prices already under way arrive before the pause is checked, so
            // the 2.5 second window that follows only sees what arrives after the pause.
            delay(300)
            assertNull(socket.nextAsset(2_500))
            socket.resumeDataFlow()
            assertEquals("EUR", socket.nextAsset()!!.assetKey)

            // After a dropped connection the client reconnects and authenticates with the same keys.
            BackendServer.dropSockets()
            // Waiting for Failed shows the drop was noticed, so the EUR price read next has to
            // come through a new connection.
            withTimeout(10_000) { socket.state.first { it is ConnectionState.Failed } }
            assertEquals("EUR", socket.nextAsset()!!.assetKey)
            assertTrue(socket.state.value is ConnectionState.Connected)
        } finally {
            socket.disconnect()
        }
    }

    @Test
    fun aConnectionMadeWhilePausedAuthenticatesSoPricesComeOnResume() = runBlocking {
        BackendServer.start()
        val socket = OkHttpRealTimeSocket(OkHttpClient(), { SocketConfigManager().getServers() })
        try {
            socket.pauseDataFlow()
            socket.connect(setOf("USD"))
            withTimeout(10_000) { socket.state.first { it is ConnectionState.Connected } }
            delay(500)
            socket.resumeDataFlow()
            assertEquals("USD", socket.nextAsset(4_000)?.assetKey)
        } finally {
            socket.disconnect()
        }
    }

    @Test
    fun aHaremPriceEventForASubscribedAssetArrivesUnderItsSynovelKey() = runBlocking {
        val server = MockWebServer()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // On open the server pushes a price_changed event keyed by ONS. The assertions
                // below check that the socket reports it under the subscribed key 23-ons and that
                // latestValue is the 2410.0 field.
                webSocket.send("""42["price_changed",{"data":{"ONS":{"code":"ONS","alis":2400.0,"satis":2410.0,"kapanis":2390.0}}}]""")
            }
        }))
        val socket = HaremRealTimeSocket(OkHttpClient(), servers = listOf(server.url("/").toString()))
        try {
            socket.connect(setOf("23-ons"))
            val event = withTimeout(10_000) { socket.events.first() }
            val ons = (event as HaremAltinInboundEvent.AssetsUpdated).assets.getValue("ONS")
            assertEquals("23-ons", ons.code)
            assertEquals(2410.0, ons.toSocketAssetDto().latestValue!!, 0.0)
        } finally {
            socket.disconnect()
            server.shutdown()
        }
    }
}
