/*
 * Logs how long each phase of an OkHttp call takes, through Timber under one tag. Each start
 * callback stores System.nanoTime() in a field, and the matching end callback subtracts it to get
 * whole milliseconds. The stamp taken in callStart is the base for the running offsets logged when
 * a connection is acquired, when the call ends and when it fails. All stamps are plain fields, so
 * the numbers only hold when an instance sees one call's events at a time.
 */
package com.Synovel.common.utils.network

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import timber.log.Timber

class TimingEventListener : EventListener() {
    /**
     * Base for elapsedMillis(); stays 0 until callStart runs.
     */
    private var callStartNanos: Long = 0
    private var dnsStartNanos: Long = 0
    private var connectStartNanos: Long = 0
    private var secureConnectStartNanos: Long = 0
    private var requestHeadersStartNanos: Long = 0
    private var responseHeadersStartNanos: Long = 0

    /**
     * Integer division drops the fraction, so 2,999,999 ns since callStart logs as 2 ms.
     */
    private fun elapsedMillis(): Long = (System.nanoTime() - callStartNanos) / 1_000_000

    override fun callStart(call: Call) {
        callStartNanos = System.nanoTime()
        Timber.tag(TAG).d("⏱ %s %s", call.request().method, call.request().url)
    }

    override fun dnsStart(call: Call, domainName: String) {
        dnsStartNanos = System.nanoTime()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        val dnsMs = (System.nanoTime() - dnsStartNanos) / 1_000_000
        // Only the first resolved address is shown; an empty list prints null.
        Timber.tag(TAG).d("  dns: %dms (%s → %s)", dnsMs, domainName, inetAddressList.firstOrNull()?.hostAddress)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        connectStartNanos = System.nanoTime()
    }

    override fun secureConnectStart(call: Call) {
        secureConnectStartNanos = System.nanoTime()
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        val tlsMs = (System.nanoTime() - secureConnectStartNanos) / 1_000_000
        Timber.tag(TAG).d("  tls: %dms", tlsMs)
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        // OkHttp reports secureConnect between connectStart and connectEnd, so this span includes
        // the TLS time logged above.
        val connectMs = (System.nanoTime() - connectStartNanos) / 1_000_000
        Timber.tag(TAG).d("  connect: %dms (%s)", connectMs, protocol)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        // A pooled connection skips the DNS and connect events, so for that call this offset is
        // the only connection timing logged.
        Timber.tag(TAG).d("  connection acquired at +%dms", elapsedMillis())
    }

    override fun requestHeadersStart(call: Call) {
        requestHeadersStartNanos = System.nanoTime()
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        val sendMs = (System.nanoTime() - requestHeadersStartNanos) / 1_000_000
        Timber.tag(TAG).d("  request: %dms (%d bytes)", sendMs, request.headers.byteCount())
    }

    override fun responseHeadersStart(call: Call) {
        responseHeadersStartNanos = System.nanoTime()
        // Measured from requestHeadersStart, so this covers sending headers, any request body and
        // the server's wait.
        val ttfb = (System.nanoTime() - requestHeadersStartNanos) / 1_000_000
        Timber.tag(TAG).d("  ttfb: %dms", ttfb)
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        // Starts at responseHeadersStart, so reading the headers is counted along with the body.
        val downloadMs = (System.nanoTime() - responseHeadersStartNanos) / 1_000_000
        Timber.tag(TAG).d("  download: %dms (%d bytes)", downloadMs, byteCount)
    }

    override fun callEnd(call: Call) {
        Timber.tag(TAG).d("✓ %s %s completed in %dms", call.request().method, call.request().url, elapsedMillis())
    }

    override fun callFailed(call: Call, ioe: IOException) {
        // The offset comes from the same callStart stamp as callEnd, so a failure shows how far
        // into the call it happened.
        Timber.tag(TAG).e("✗ %s %s failed at %dms: %s", call.request().method, call.request().url, elapsedMillis(), ioe.message)
    }

    companion object {
        private const val TAG = "OkHttpTiming"
    }
}
