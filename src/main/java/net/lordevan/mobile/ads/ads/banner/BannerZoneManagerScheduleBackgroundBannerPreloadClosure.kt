/*
 * Suspend lambda that waits backoffMs milliseconds, suspending rather than blocking, then calls
 * reloadBannersInternal() on the manager.
 */
package net.lordevan.mobile.ads.ads.banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BannerZoneManagerScheduleBackgroundBannerPreloadClosure(
    private val backoffMs: Long,
    private val manager: BannerZoneManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during this wait, the reload never runs.
        delay(backoffMs)
        manager.reloadBannersInternal()
    }
}
