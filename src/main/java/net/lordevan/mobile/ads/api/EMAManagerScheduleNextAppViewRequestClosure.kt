/*
 * Waits delayMillis, then sends another app view only if auto-refresh is on, the app is in the
 * foreground and ads are not disabled.
 */
package net.lordevan.mobile.ads.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import net.lordevan.mobile.ads.core.SdkContext

internal class EMAManagerScheduleNextAppViewRequestClosure(
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        // These flags are read after the delay, so changes made during the wait take effect.
        if (EMAManager.autoRefresh && !SdkContext.isAppInBackground && !EMASettings.isAdsDisabled)
            EMAManager.sendAppView()
    }
}
