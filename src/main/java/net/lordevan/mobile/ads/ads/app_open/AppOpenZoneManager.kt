/*
 * Groups the app open ad managers of one zone, loads them all together, shows the ready one with
 * the lowest priority value, and forwards each manager's status change to the developer listener.
 * loadAll() replaces every manager and starts a 30-second timeout that reports FAILED if no ad is
 * ready by then. A READY status or any show attempt cancels that timeout. Managers report through
 * onStatusChanged(), which destroys the others once one is shown and clears everything once the ad
 * is dismissed. The showing flag blocks a second show until the dismissal callback, an exception
 * or clearAll() resets it.
 */
package net.lordevan.mobile.ads.ads.app_open

import android.app.Activity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lordevan.mobile.ads.api.LogLevel
import net.lordevan.mobile.ads.api.listeners.AdStatusListener
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.AppOpenModel
import net.lordevan.mobile.ads.util.AdStatus

class AppOpenZoneManager(
    private val model: AppOpenModel,
    private var listener: AdStatusListener?,
) : AppOpenStatusCallback {

    /**
     * Keyed by ad unit id. A later unit with the same id replaces the earlier entry in the map.
     */
    private val managers = ConcurrentHashMap<String, AppOpenAdManager>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var loadTimeoutJob: Job? = null

    @Volatile private var showing = false

    fun loadAll() {
        log("Loading app open ads zone ${model.zoneId} size: ${model.adUnits.size}")

        // The map is copied and cleared before the old managers are destroyed, so it holds only
        // the new set once loading starts.
        val previousManagers = managers.values.toList()
        managers.clear()
        previousManagers.forEach { it.destroy() }

        model.adUnits.forEach {
            val manager = AppOpenAdManager(model, it, this)
            managers[it.id] = manager
            manager.loadAd()
        }
        startLoadTimeout()
    }

    fun showAppOpen(activity: Activity, callback: (() -> Unit)?) {
        try {
            // Cancelled on every show attempt, including ones that find no ad, so the timeout
            // cannot report FAILED after a show was tried.
            cancelLoadTimeout()

            if (showing) {
                log("showAppOpen() skipped: already showing an ad", LogLevel.WARNING)
                callback?.invoke()
                return
            }

            // Both the reported READY status and the loader's own isAdReady() must hold. Ads are
            // sorted by ascending priority, so priority 1 is chosen over 3.
            val readyAds = managers.values
                .filter { it.status == AdStatus.READY }
                .sortedBy { it.adUnit.priority }

            // Return the first valid ad in priority order
            val ad = readyAds.find { manager ->
                manager.isAdReady()
            }

            if (ad == null) {
                log("No app open ads loaded", LogLevel.WARNING)
                callback?.invoke()
                return
            }

            log("App open found ${readyAds.size} ready ads, showing first valid")

            showing = true

            // The manager runs this when the ad is dismissed, when the show fails, or at once if
            // the ad is no longer ready. Each path clears showing.
            ad.show(activity) {
                showing = false
                callback?.invoke()
            }

        } catch (e: Exception) {
            // Resets showing so that an exception thrown during show cannot block every later
            // show.
            log("Error showing app open ad: ${e.message}", LogLevel.ERROR)
            showing = false
            callback?.invoke()
        }
    }

    override fun onStatusChanged(manager: AppOpenAdManager) {
        log("Status changed for ${manager.adUnit.id}: ${manager.status}")

        // Every branch forwards the status to the listener. The branches differ only in what they
        // do to the managers first.
        when (manager.status) {
            AdStatus.READY -> {
                cancelLoadTimeout()
                listener?.empowerAppOpenStatusChanged(manager.status)
            }
            AdStatus.SHOWN -> {
                // Once one ad is shown, the other loaded ads are destroyed, so another loadAll()
                // is needed before the next show.
                removeOthers(manager)
                listener?.empowerAppOpenStatusChanged(manager.status)
            }
            AdStatus.SKIPPED -> {
                // Also destroys the manager that reported SKIPPED. Its handler captured the show
                // callback beforehand, so that callback still runs.
                clearAll()
                listener?.empowerAppOpenStatusChanged(manager.status)
            }
            AdStatus.FAILED -> {
                checkAllFailed()
                listener?.empowerAppOpenStatusChanged(manager.status)
            }
            else -> {
                listener?.empowerAppOpenStatusChanged(manager.status)
            }
        }
    }

    fun removeOthers(except: AppOpenAdManager) {
        val toRemove = managers.values.filter { it !== except }
        toRemove.forEach { manager ->
            managers.remove(manager.adUnit.id)
            manager.destroy()
        }
    }

    /**
     * Only logs; FAILED is forwarded by onStatusChanged() for each failing unit anyway.
     */
    fun checkAllFailed() {
        if (managers.values.all { it.status == AdStatus.FAILED }) {
            log("All app open ads failed to load", LogLevel.WARNING)
        }
    }

    fun startLoadTimeout() {
        loadTimeoutJob?.cancel()
        loadTimeoutJob = scope.launch {
            // After 30 s, the listener gets FAILED only if no manager holds a ready ad. Manager
            // statuses are left unchanged.
            delay(30000)
            log("Load timeout reached", LogLevel.WARNING)
            if (!hasReadyAd()) {
                listener?.empowerAppOpenStatusChanged(AdStatus.FAILED)
            }
        }
    }

    fun cancelLoadTimeout() {
        loadTimeoutJob?.cancel()
        loadTimeoutJob = null
    }

    fun hasReadyAd(): Boolean {
        return managers.values.any { it.status == AdStatus.READY && it.isAdReady() }
    }

    fun clearAll() {
        log("Clearing manager")
        cancelLoadTimeout()

        // Copy the managers before clearing the map
        val managersCopy = managers.values.toList()
        managers.clear()

        managersCopy.forEach { it.destroy() }
        // Resets showing even if an ad is on screen, because the managers that would have cleared
        // it through their callbacks are gone.
        showing = false
    }

    fun destroy() {
        log("Destroying manager")
        clearAll()
        listener = null
        scope.cancel()
    }

    private fun log(message: String, level: LogLevel = LogLevel.DEFAULT) {
        Logger.write("AppOpenZoneManager: $message", level)
    }

    companion object
}
