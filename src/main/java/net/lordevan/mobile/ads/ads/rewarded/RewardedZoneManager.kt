/*
 * Loads one rewarded ad manager per ad unit of a zone, reacts to their status changes and shows
 * the best ready ad. loadAds creates and starts every manager and arms a 30-second timer. Status
 * changes arrive in setManager, which cancels the timer on READY, destroys the other managers once
 * one is SHOWN and clears everything on SKIPPED, then forwards the status to the listener. show
 * picks the ready ad with the lowest priority value and uses isShowing to refuse overlapping
 * shows. destroy tears down the managers, drops the listener and cancels the scope, so no timer
 * fires afterwards.
 */
package net.lordevan.mobile.ads.ads.rewarded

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
import net.lordevan.mobile.ads.data.models.EmpowerInterstitialModel
import net.lordevan.mobile.ads.util.AdStatus

internal class RewardedZoneManager(
    private val model: EmpowerInterstitialModel,
    private var listener: AdStatusListener?
) : RewardedManagerCallback {

    /**
     * Volatile so a value written on one thread is seen on others; it is cleared only by the show
     * completion callback or by the exception path.
     */
    @Volatile
    private var isShowing = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Keyed by ad unit id, so each unit has at most one live manager.
     */
    private val managers = ConcurrentHashMap<String, RewardedAdManager>()
    private var timeoutJob: Job? = null

    override fun setManager(manager: RewardedAdManager) {
        log("Status changed for ${manager.adUnit.id}: ${manager.status}")

        // The status is handled before the listener is told, so on SHOWN the other managers are
        // already destroyed when the listener hears of it.
        when (manager.status) {
            AdStatus.READY -> cancelTimeout()
            AdStatus.SHOWN -> destroyOthers(manager)
            AdStatus.SKIPPED -> clearAll()
            // checkAllFailed only logs; the listener still gets this unit's FAILED below.
            AdStatus.FAILED -> checkAllFailed()
            else -> {}
        }

        listener?.rewardedStatusChanged(manager.status)
    }

    fun loadAds() {
        log("Loading rewarded ads zone ${model.zoneId} size: ${model.adUnits.size}")
        model.adUnits.forEach { unit ->
            val manager = RewardedAdManager(model, unit, this)
            // A manager from an earlier load of the same unit is destroyed, so it stops calling back.
            managers.put(unit.id, manager)?.destroy()
            manager.loadRewarded()
        }
        // The timer starts after every load begins, so a READY that arrives earlier does not
        // cancel it; the timer's hasReadyAd check then keeps it from reporting FAILED.
        startLoadTimeout()
    }

    fun show(activity: Activity, callback: (() -> Unit)?) {
        // A repeated call shows nothing but still invokes the callback, so the caller is not left
        // waiting.
        if (isShowing) {
            log("Already showing an ad, ignoring showRewarded call", LogLevel.WARNING)
            callback?.invoke()
            return
        }
        try {
            cancelTimeout()

            // For example, ready units with priorities 3 and 1 sort to [1, 3]; the priority-1 unit
            // shows unless its isReady() is false, in which case the priority-3 unit shows.
            val readyManagers = managers.values
                .filter { it.status == AdStatus.READY }
                .sortedWith(PriorityComparator())
            val manager = readyManagers.firstOrNull { it.isReady() }

            if (manager != null) {
                log("Rewarded found ${readyManagers.size} ready ads, showing first valid")
                isShowing = true
                manager.show(activity) {
                    isShowing = false
                    callback?.invoke()
                }
            } else {
                log("No rewarded ads loaded", LogLevel.WARNING)
                callback?.invoke()
            }
        } catch (e: Exception) {
            log("Error showing rewarded ad: ${e.message}", LogLevel.ERROR)
            // Reset so that one failure does not block every later show.
            isShowing = false
            callback?.invoke()
        }
    }

    fun destroy() {
        log("Destroying manager")
        clearAll()
        listener = null
        scope.cancel()
    }

    fun hasReadyAd(): Boolean =
        managers.values.any { it.status == AdStatus.READY && it.isReady() }

    /**
     * After 30000 ms, if no manager is both READY and isReady(), the listener gets one FAILED,
     * even if no unit reported failing.
     */
    private fun startLoadTimeout() {
        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            delay(AD_LOAD_TIMEOUT)
            log("Load timeout reached", LogLevel.WARNING)
            if (!hasReadyAd()) {
                listener?.rewardedStatusChanged(AdStatus.FAILED)
            }
        }
    }

    private fun cancelTimeout() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    private fun checkAllFailed() {
        if (managers.values.all { it.status == AdStatus.FAILED }) {
            log("All rewarded ads failed to load", LogLevel.WARNING)
        }
    }

    private fun clearAll() {
        log("Clearing manager")
        cancelTimeout()
        // A snapshot is taken and the map cleared first, so the managers are gone from the map
        // before their destroy runs.
        val toDestroy = managers.values.toList()
        managers.clear()
        toDestroy.forEach { it.destroy() }
    }

    private fun destroyOthers(except: RewardedAdManager) {
        // filter builds a list first, so removing entries inside forEach does not change the
        // collection being iterated.
        managers.values.filter { it !== except }.forEach { manager ->
            managers.remove(manager.adUnit.id)
            manager.destroy()
        }
    }

    /**
     * Ascending order: lower priority numbers come first.
     */
    private class PriorityComparator : Comparator<RewardedAdManager> {
        override fun compare(o1: RewardedAdManager, o2: RewardedAdManager): Int =
            compareValues(o1.adUnit.priority, o2.adUnit.priority)
    }

    private fun log(msg: String, level: LogLevel = LogLevel.DEFAULT) =
        Logger.instance.log("RewardedZoneManager: $msg", level)

    companion object {
        private const val AD_LOAD_TIMEOUT = 30000L
    }
}
