/*
 * Requests requestURL and passes the JSON to the success handler, or the exception to the failure
 * handler.
 */
package net.lordevan.mobile.ads.api

import kotlinx.coroutines.CoroutineScope
import net.lordevan.mobile.ads.data.network.AdNetworkClient

internal class EMAManagerSendAppViewClosure(
    private val requestURL: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdNetworkClient.request(requestURL)
            .onSuccess { json ->
                EMAManager.processSuccessfulAppViewResponse(json)
                // This is set only after the success handler returns, and failures leave it
                // unchanged.
                EMAManager.isAppRequestEvaluatedOnce = true
            }
            .onFailure { exception ->
                EMAManager.handleAppViewFailure(exception)
            }
    }
}
