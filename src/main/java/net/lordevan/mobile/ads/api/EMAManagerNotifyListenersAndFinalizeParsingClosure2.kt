/*
 * Reports the parsing result to the ready listener, calling onReady when ads were found and
 * onFailed with no error otherwise, then logs the parsed ad count or a warning.
 */
package net.lordevan.mobile.ads.api

import kotlinx.coroutines.CoroutineScope
import net.lordevan.mobile.ads.core.Logger

internal class EMAManagerNotifyListenersAndFinalizeParsingClosure2(
    private val hasAds: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (hasAds) {
            EMAManager.sdkReadyListenerRef?.get()?.onReady()
            Logger.write("EMAManager: AppView processed with ${EMAManager.parsedAds.size} ads")
        } else {
            EMAManager.sdkReadyListenerRef?.get()?.onFailed()
            Logger.write("EMAManager: AppView processed, no ads found", LogLevel.WARNING)
        }
    }
}
