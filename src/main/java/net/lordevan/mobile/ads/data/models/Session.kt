package net.lordevan.mobile.ads.data.models

import org.json.JSONObject

/**
 * Represents a session object parsed from JSON.
 * Holds the session values and the zones it applies to.
 */
data class Session(
    val id: String,
    val session: Long,
    val rewardedSession: Long,
    val zones: List<Int>,
    var isActive: Boolean = false
) {
    companion object {
        /**
         * optString never returns null here, so a missing "id" gives an empty id rather than an
         * exception.
         */
        fun fromJson(json: JSONObject): Session {
            return Session(
                id = json.optString("id"),
                session = json.optLong("session"),
                rewardedSession = json.optLong("rewardedSession"),
                zones = ArrayList<Int>().also { list ->
                    json.optJSONArray("zones")?.let { arr ->
                        for (i in 0 until arr.length()) {
                            // Non-numeric entries in "zones" are added as 0 rather than skipped.
                            list.add(arr.optInt(i))
                        }
                    }
                }
            )
        }
    }
}
