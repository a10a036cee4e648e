/*
 * Suspend lambda that delays for backoffMs, then triggers reloadBannersInternal() on the given
 * manager.
 */
package net.lordevan.mobile.ads.ads.banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BannerZoneManagerSelectAndDisplayAdClosure(
    private val backoffMs: Long,
    private val manager: BannerZoneManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay can be cancelled, and a cancelled delay skips the reload.
        delay(backoffMs)
        manager.reloadBannersInternal()
    }
}
