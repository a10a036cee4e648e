package net.lordevan.mobile.ads.data.models

import net.lordevan.mobile.ads.core.AdSessionsManager
import org.json.JSONObject

/**
 * Base class for ad models that can be tied to sessions.
 */
open class SessionableAdModel(data: JSONObject, zoneId: String) : AdModel(data, zoneId) {

    /** Whether session IDs are looked up for this zone. */
    val sessionable: Boolean = data.optBoolean("sessionable", false)

    /** Session IDs associated with this zone; empty when not sessionable. */
    val sessionIds: List<String> = if (sessionable) {
        // The lookup runs once, at construction, so later session changes are not reflected in
        // sessionIds.
        AdSessionsManager.getSessionIdsForZone(zoneId)
    } else {
        emptyList()
    }
}
