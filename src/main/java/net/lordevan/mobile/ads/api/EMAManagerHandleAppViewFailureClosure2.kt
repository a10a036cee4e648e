/*
 * Passes an app-view failure to the ready listener and yields null when no listener is reachable.
 */
package net.lordevan.mobile.ads.api

import kotlinx.coroutines.CoroutineScope

internal class EMAManagerHandleAppViewFailureClosure2(
    private val error: Throwable,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        EMAManager.sdkReadyListenerRef?.get()?.onFailed(error)
}
