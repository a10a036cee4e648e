/*
 * Runs every ad unit of one interstitial zone side by side, each in its own InterstitialAdManager,
 * and forwards their status changes to an AdStatusListener. `loadAll` creates and starts one
 * manager per unit, keyed by unit id, and arms a 30-second timeout that reports FAILED if no
 * manager is READY by then. A READY status or a showAd call cancels that timeout. showAd shows the
 * ready manager with the lowest priority value, and status callbacks prune the map: a shown ad
 * destroys the others, and a dismissal destroys them all.
 */
package net.lordevan.mobile.ads.ads.interstitial

import android.app.Activity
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
import net.lordevan.mobile.ads.data.models.EmpowerInterstitialModel
import net.lordevan.mobile.ads.util.AdStatus
import java.util.concurrent.ConcurrentHashMap

class InterstitialZoneManager(
    private val model: EmpowerInterstitialModel,
    private var listener: AdStatusListener?
) : InterstitialManagerListener {

    /**
     * Keyed by unit id, so two units with the same id leave only the later manager.
     */
    private val managers = ConcurrentHashMap<String, InterstitialAdManager>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var loadTimeoutJob: Job? = null

    fun loadAll() {
        log("Loading interstitials zone ${model.zoneId} size: ${model.adUnits.size}")
        model.adUnits.forEach { unit ->
            val manager = InterstitialAdManager(model, unit, this)
            // A manager from an earlier load of the same unit is destroyed, so it stops calling back.
            managers.put(unit.id, manager)?.destroy()
            manager.loadInterstitial()
        }
        startLoadTimeout()
    }

    fun showAd(activity: Activity, completion: (() -> Unit)?) {
        try {
            cancelLoadTimeout()
            
            // Status READY alone is not enough: the loader must also still report ready. Sorting
            // is ascending, so with priorities 3 and 1 the unit with priority 1 is shown.
            val readyAds = managers.values
                .filter { it.status == AdStatus.READY }
                .sortedWith(PriorityComparator())

            // Find first ad that is still valid and ready
            val validAd = readyAds.firstOrNull { it.isAdReady() }
            
            if (validAd != null) {
                log("Interstitial found ${readyAds.size} ready ads, showing first valid")
                validAd.show(activity, completion)
            } else {
                log("No interstitial ads loaded", LogLevel.WARNING)
                // The completion still runs when there is nothing to show, so the caller always
                // gets control back.
                completion?.invoke()
            }
        } catch (e: Exception) {
            // Any exception also runs the completion.
            log("Error showing interstitial ad: ${e.message}", LogLevel.ERROR)
            completion?.invoke()
        }
    }

    fun destroy() {
        log("Destroying manager")
        clearManagers()
        listener = null
        scope.cancel()
    }

    private fun clearManagers() {
        log("Clearing manager")
        cancelLoadTimeout()
        // The managers are snapshotted before the map is cleared, so each removed manager can
        // still be destroyed.
        val currentManagers = managers.values.toList()
        managers.clear()
        currentManagers.forEach { it.destroy() }
    }

    override fun onManagerReady(manager: InterstitialAdManager) {
        log("Status changed for ${manager.adUnit.id}: ${manager.status}")
        
        when (manager.status) {
            AdStatus.READY -> cancelLoadTimeout()
            // The shown manager stays, so it can still deliver its dismissal.
            AdStatus.SHOWN -> removeOthers(manager)
            // A dismissal destroys every manager, including this one; loadAll must run again
            // before showAd can find an ad.
            AdStatus.SKIPPED -> clearManagers()
            // Only logs; the listener still gets FAILED for each unit.
            AdStatus.FAILED -> checkAllFailed()
            else -> {}
        }
        
        // Every change is forwarded after the zone's own handling, even after the managers have
        // been cleared.
        listener?.empowerInterstitialStatusChanged(manager.status)
    }

    private fun removeOthers(shownManager: InterstitialAdManager) {
        val others = managers.values.filter { it != shownManager }
        others.forEach { manager ->
            managers.remove(manager.adUnit.id)
            manager.destroy()
        }
    }

    private fun startLoadTimeout() {
        loadTimeoutJob?.cancel()
        loadTimeoutJob = scope.launch {
            // The timeout only reports FAILED; managers that are still loading keep going.
            delay(30_000)
            log("Load timeout reached", LogLevel.WARNING)
            if (!hasReadyAd()) {
                listener?.empowerInterstitialStatusChanged(AdStatus.FAILED)
            }
        }
    }

    private fun cancelLoadTimeout() {
        loadTimeoutJob?.cancel()
        loadTimeoutJob = null
    }

    private fun hasReadyAd(): Boolean {
        return managers.values.any { it.status == AdStatus.READY }
    }

    private fun checkAllFailed() {
        // all() is true for an empty map, such as after clearManagers.
        if (managers.values.all { it.status == AdStatus.FAILED }) {
            log("All interstitial ads failed to load", LogLevel.WARNING)
        }
    }

    private fun log(message: String, level: LogLevel = LogLevel.DEFAULT) {
        Logger.write("InterstitialZoneManager: $message", level)
    }

    private class PriorityComparator : Comparator<InterstitialAdManager> {
        override fun compare(o1: InterstitialAdManager, o2: InterstitialAdManager): Int {
            // Lower priority values sort first.
            return compareValues(o1.adUnit.priority, o2.adUnit.priority)
        }
    }
}
