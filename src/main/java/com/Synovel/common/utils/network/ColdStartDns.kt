/*
 * Wraps the system resolver so that an unknown-host failure within 2000 ms of the start time is
 * retried up to three more times, 150 ms apart. If the third retry also fails, its exception is
 * rethrown. Failures after that window are rethrown at once.
 */
package com.Synovel.common.utils.network

import android.os.Build
import android.os.Process
import android.os.SystemClock
import okhttp3.Dns
import timber.log.Timber
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * DNS wrapper that retries failed lookups during cold start,
 * waiting briefly between attempts.
 */
class ColdStartDns : Dns {
    private val delegate: Dns = Dns.SYSTEM

    /** Process start time, used to detect cold start. */
    private companion object {
        /**
         * On API 33 and later this is the process start time; older releases use the elapsed time
         * when this class is first loaded, which can be later than process start.
         */
        val processStartTime: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.getStartElapsedRealtime()
        } else {
            SystemClock.elapsedRealtime()
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return delegate.lookup(hostname)
        } catch (e: UnknownHostException) {
            val elapsedSinceStart = SystemClock.elapsedRealtime() - processStartTime
            if (elapsedSinceStart > 2000) {
                throw e
            }
            Timber.w(
                "DNS failed for %s during cold start (%dms), retrying...",
                hostname,
                elapsedSinceStart
            )
            repeat(3) { attempt ->
                try {
                    Thread.sleep(150)
                } catch (interrupted: InterruptedException) {
                    // The interrupt flag is restored and the first lookup failure is thrown
                    // without further retries.
                    Thread.currentThread().interrupt()
                    throw e
                }
                try {
                    return delegate.lookup(hostname)
                } catch (e: UnknownHostException) {
                    Timber.w(
                        "DNS retry %d/%d failed for %s",
                        attempt + 1,
                        3,
                        hostname
                    )
                    if (attempt == 2) throw e
                }
            }
            throw e
        }
    }
}
