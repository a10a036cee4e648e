/*
 * Tracks a timed window for each zone. setSessions supplies the Session list. Starting a window
 * marks its Session active and saves the start times to SharedPreferencesStorage. isSessionValid
 * returns false while a window is running and resets the window once it has elapsed.
 * restoreSessions matches stored ids against the current list, so setSessions must be called
 * first.
 */
package net.lordevan.mobile.ads.core

import java.util.Date

import net.lordevan.mobile.ads.data.models.Session

import net.lordevan.mobile.ads.data.storage.SharedPreferencesStorage

/** Zone ids as the AppView response keys them. */
internal typealias ZoneId = String

internal object AdSessionsManager {
    /**
     * Holds the running windows; each entry's Session has isActive set to true, and the list's
     * order decides the order of the stored lists.
     */
    private val activeSessions = mutableListOf<ActiveSession>()
    private var sessions: List<Session> = emptyList()

    data class ActiveSession(
        val session: Session,
        var startTimestamp: Date,
        var isRewarded: Boolean
    )

    fun startSessions(zonesIds: List<ZoneId>) {
        zonesIds.forEach { startSession(it) }
    }

    /**
     * Starts session for zone ID.
     */
    fun startSession(zoneId: ZoneId, rewarded: Boolean = false) {
        // Unknown zones and zones that are already active are ignored, so repeated calls never
        // move a window's start time later.
        val session = sessions.firstOrNull { it.id == zoneId } ?: return
        if (session.isActive) return

        Logger.write("AdSessionsManager: Starting session for $zoneId")

        session.isActive = true
        activeSessions.add(
            ActiveSession(
                session = session,
                startTimestamp = Date(),
                isRewarded = rewarded
            )
        )
        storeActiveSessions()
    }

    /**
     * Checks if session is valid for given zoneId.
     * Removes and stops the session if it is expired.
     * Returns true if there is no running session for the zone or it has expired, false otherwise.
     */
    fun isSessionValid(zoneId: ZoneId): Boolean {
        // A zone with no active entry counts as valid.
        val activeSession = activeSessions.firstOrNull { it.session.id == zoneId } ?: return true
        val session = activeSession.session

        if (!session.isActive) return true

        val now = Date().time - activeSession.startTimestamp.time
        val timeLeft =
            @Suppress("KotlinConstantConditions") if (activeSession.isRewarded) session.rewardedSession else session.session

        @Suppress("KotlinConstantConditions")
        if ((now / 1000).toInt() >= (timeLeft / 1000)) {
            resetSession(zoneId)
            return true
        }

        return false
    }

    fun resetSession(zoneId: ZoneId) {
        Logger.write("AdSessionsManager: Resetting session for $zoneId")

        // Clears the Session flag and the active entry together so they stay in step, then
        // rewrites storage.
        sessions.firstOrNull { it.id == zoneId }?.isActive = false
        activeSessions.removeAll { it.session.id == zoneId }
        storeActiveSessions()
    }

    fun setSessions(sessions: List<Session>) {
        Logger.write("AdSessionsManager: Setting sessions to $sessions")
        this.sessions = sessions.toList()
    }

    fun areSessionsSatisfied(relatedZoneIds: List<ZoneId>): Boolean {
        Logger.write("AdSessionsManager: Checking if sessions are satisfied for $relatedZoneIds")

        // Returns true for an empty list. all stops at the first zone still inside its window, so
        // the zones after it are neither checked nor reset.
        return relatedZoneIds.all { isSessionValid(it) }
    }

    private fun storeActiveSessions() {
        Logger.write("AdSessionsManager: Storing active sessions")
        // Ids and timestamps are saved as two comma-joined lists in the same order, and
        // restoreSessions pairs them by position.
        val ids = activeSessions.map { it.session.id }
        val timestamps = activeSessions.map { it.startTimestamp.time.toString() }
        SharedPreferencesStorage.getInstance().save(
            "lib.ads.session.ids", ids.joinToString(",")
        )
        SharedPreferencesStorage.getInstance().save(
            "lib.ads.session.timestamps", timestamps.joinToString(",")
        )
    }

    fun restoreSessions() {
        Logger.write("AdSessionsManager: Restoring stored sessions")

        val ids = SharedPreferencesStorage.getInstance().getString("lib.ads.session.ids", "")
            ?.split(",")
            ?.filterNot { it.isEmpty() }
            ?: return
        val timestamps =
            SharedPreferencesStorage.getInstance().getString("lib.ads.session.timestamps", "")?.split(",")
                ?.filterNot { it.isEmpty() }
                ?: return

        // Lists of different lengths cannot be paired, so both keys are cleared and nothing is
        // restored.
        if (ids.size != timestamps.size) {
            SharedPreferencesStorage.getInstance().remove("lib.ads.session.ids")
            SharedPreferencesStorage.getInstance().remove("lib.ads.session.timestamps")
            return
        }

        activeSessions.clear()
        // Ids with no matching Session and timestamps that do not parse as Long are skipped.
        // Restored windows are always non-rewarded and are measured against the plain session
        // length.
        ids.zip(timestamps).forEach { (id, stamp) ->
            val session = sessions.firstOrNull { it.id == id } ?: return@forEach

            try {
                val timestamp = Date(stamp.toLong())

                val now = Date().time - timestamp.time
                @Suppress("KotlinConstantConditions")
                if ((now / 1000) >= (session.session / 1000)) {
                    return@forEach
                }

                session.isActive = true
                activeSessions.add(
                    ActiveSession(session = session, startTimestamp = timestamp, isRewarded = false)
                )
            } catch (_: NumberFormatException) {}
        }
        // Rewrites storage so that it keeps only the entries restored here.
        storeActiveSessions()
    }

    fun getSessionIdsForZone(zoneId: ZoneId): List<ZoneId> {
        return try {
            // A zone id that is not an integer yields an empty list; otherwise the result holds
            // the id of each Session whose zones contain that number.
            val parsedId = zoneId.toInt()
            sessions.filter { it.zones.contains(parsedId) }
                .map { it.id }
        } catch (_: NumberFormatException) { emptyList() }
    }
}
