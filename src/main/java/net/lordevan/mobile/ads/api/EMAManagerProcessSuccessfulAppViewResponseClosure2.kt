/*
 * Handles a successful app-view JSON response by storing and logging its usage settings, parsing
 * the response and keeping its properties. It then initializes the SDKs and finally applies the
 * refresh settings from the same JSON.
 */
package net.lordevan.mobile.ads.api

import kotlinx.coroutines.CoroutineScope
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.Usage
import org.json.JSONObject

internal class EMAManagerProcessSuccessfulAppViewResponseClosure2(
    private val json: JSONObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EMAManager.usage = Usage.fromJson(json.optJSONObject("usage"))

        // Log the usage config
        val gam = EMAManager.usage?.gam
        val admob = EMAManager.usage?.admob
        val applovin = EMAManager.usage?.applovin
        val video = EMAManager.usage?.video
        Logger.write("EMAManager: Usage config - gam=$gam, admob=$admob, applovin=$applovin, video=$video")

        // Parse the response specific data
        EMAManager.parseAppViewResponse(json)
        // optJSONObject returns null when "properties" is missing, so any earlier value is then
        // replaced with null.
        EMAManager.appViewProperties = json.optJSONObject("properties")

        // Initialize SDKs
        EMAManager.initializeSdks()

        EMAManager.handleAppViewRefresh(json)
    }
}
