/*
 * Acts as the process-wide entry point of the ad SDK. It starts initialization, requests the
 * AppView configuration, turns the response into ad models, and keeps one zone manager per zone
 * for app open, interstitial, rewarded and preroll ads, plus banner managers grouped per screen.
 * Load calls made before sdkInitialized, isAppViewDataReady and a zero pending SDK count all hold
 * are stored in pending lists, and the processPending methods replay them later. Banner screens
 * are keyed by the hashCode of their Activity, Fragment or LifecycleOwner, and that owner's
 * lifecycle events pause, resume and destroy their managers. Process lifecycle events stop and
 * restart a periodic AppView refresh, and shutdown clears all state so init can run again.
 */
package net.lordevan.mobile.ads.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.ui.PlayerView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lordevan.mobile.ads.ads.app_open.AppOpenZoneManager
import net.lordevan.mobile.ads.ads.banner.BannerZoneManager
import net.lordevan.mobile.ads.ads.banner.VideoBannerScheduler
import net.lordevan.mobile.ads.ads.interstitial.InterstitialZoneManager
import net.lordevan.mobile.ads.ads.preroll.PrerollZoneManager
import net.lordevan.mobile.ads.ads.rewarded.RewardedZoneManager
import net.lordevan.mobile.ads.api.ConsentManager.ConsentResult
import net.lordevan.mobile.ads.api.LogLevel.ERROR
import net.lordevan.mobile.ads.api.LogLevel.WARNING
import net.lordevan.mobile.ads.api.listeners.AdStatusListener
import net.lordevan.mobile.ads.api.listeners.EMASdkReadyListener
import net.lordevan.mobile.ads.core.SdkContext
import net.lordevan.mobile.ads.core.AdSessionsManager
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.AdModel
import net.lordevan.mobile.ads.data.models.AppOpenModel
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel
import net.lordevan.mobile.ads.data.models.EmpowerInterstitialModel
import net.lordevan.mobile.ads.data.models.PrerollAdModel
import net.lordevan.mobile.ads.data.models.Session
import net.lordevan.mobile.ads.data.models.Usage
import net.lordevan.mobile.ads.data.network.NetworkClient
import net.lordevan.mobile.ads.data.network.NetworkConfig
import net.lordevan.mobile.ads.util.AdType
import net.lordevan.mobile.ads.data.models.ControllerEntry
import net.lordevan.mobile.ads.data.models.PendingAppOpenRequest
import net.lordevan.mobile.ads.data.models.PendingBannerRequest
import net.lordevan.mobile.ads.data.models.PendingInterstitialRequest
import net.lordevan.mobile.ads.data.models.PendingPrerollRequest
import net.lordevan.mobile.ads.data.models.PendingRewardedRequest
import net.lordevan.mobile.ads.api.listeners.PrerollAdListener
import okhttp3.Interceptor
import org.json.JSONObject
import net.lordevan.mobile.ads.data.storage.SharedPreferencesStorage

object EMAManager {
    /**
     * Gates the periodic AppView refresh. enableAutoRefresh, disableAutoRefresh and the scheduling
     * checks read it, and shutdown resets it to true. It is volatile so a write from one thread is
     * seen by coroutines running on Dispatchers.Default.
     */
    @Volatile
    internal var autoRefresh: Boolean = true
    /**
     * The first init call sets this through compareAndSet, so any later call is ignored. Shutdown
     * clears it so init can run again.
     */
    internal val sdkInitialized = AtomicBoolean(false)
    /**
     * Records which ad networks finished initializing, under the keys "google" and "applovin". The
     * init callbacks write it and shutdown clears it.
     */
    private val initializedSdks = ConcurrentHashMap<String, Boolean>()
    /**
     * Counts the ad network SDKs whose initialization callback is still outstanding.
     * initializeSdks sets it, each completion decrements it, and isFullyReady requires it to be 0.
     */
    internal val pendingSdkInitializations = AtomicInteger(0)
    /**
     * Holds the ad models built from the latest AppView response; every load method searches it by
     * model type and zoneId. It is a copy-on-write list, so a lookup iterates a snapshot while a
     * refresh replaces the contents.
     */
    internal val parsedAds = CopyOnWriteArrayList<AdModel>()
    /**
     * Banner controllers, keyed by the hashCode of the Activity, Fragment or LifecycleOwner that
     * shows the banners. Each entry holds a weak reference to that owner, its lifecycle observer
     * and the BannerZoneManagers for its zones. pauseBannerZone and resumeBannerZone find an entry
     * through the same hashCode.
     */
    private val loadedBannerControllers =
        ConcurrentHashMap<Int, ControllerEntry>()

    // Zone-level refresh visible-seconds
    private val zoneRefreshProgress = ConcurrentHashMap<String, Long>()


    /**
     * Set when the IMA SDK is pre-initialized. While it is set, getOrCreateImaSdkSettings returns
     * this same object; before that, each call builds a new one.
     */
    @Volatile
    private var sharedImaSdkSettings: ImaSdkSettings? = null

    /**
     * Keyed by zoneId, so each zone has at most one interstitial manager and later loads for the
     * zone reuse it. The rewarded, app open and preroll maps follow the same rule, except that a
     * preroll reload replaces its manager.
     */
    private val loadedInterstitialManagers = ConcurrentHashMap<String, InterstitialZoneManager>()
    private val loadedRewardedManagers = ConcurrentHashMap<String, RewardedZoneManager>()
    private val loadedAppOpenManagers = ConcurrentHashMap<String, AppOpenZoneManager>()
    private val loadedPrerollManagers = ConcurrentHashMap<String, PrerollZoneManager>()
    /**
     * Maps each preroll zone to the owner whose lifecycle drives that zone's manager and the
     * observer attached to it. The owner is held weakly so the map does not keep a destroyed
     * screen alive. Both values are needed to detach the observer.
     */
    private val prerollLifecycleObservers =
        ConcurrentHashMap<String, Pair<WeakReference<LifecycleOwner>, LifecycleEventObserver>>()
    /**
     * Load calls made before isFullyReady returns true wait in these lists. Each list keeps at
     * most one request per zone, and the banner list one per descriptor and zone, because queueing
     * first removes any earlier match.
     */
    private val pendingBannerRequests = CopyOnWriteArrayList<PendingBannerRequest>()
    private val pendingInterstitialRequests = CopyOnWriteArrayList<PendingInterstitialRequest>()
    private val pendingRewardedRequests = CopyOnWriteArrayList<PendingRewardedRequest>()
    private val pendingAppOpenRequests = CopyOnWriteArrayList<PendingAppOpenRequest>()
    private val pendingPrerollRequests = CopyOnWriteArrayList<PendingPrerollRequest>()

    /**
     * True after an AppView response is processed, and false after a failure or a shutdown. It is
     * one of the three conditions of isFullyReady.
     */
    @Volatile
    internal var isAppViewDataReady: Boolean = false

    /**
     * Guards the steps that follow the first AppView evaluation. initializeSdks returns early once
     * it is set, and processSuccessfulAppViewResponse runs the ready check and listener
     * notification only while it is false.
     */
    @Volatile
    internal var isAppRequestEvaluatedOnce: Boolean = false

    /**
     * Says which ad networks and features the app uses (gam, admob, applovin, video), as read by
     * initializeSdks. While it is null, initializeSdks does nothing.
     */
    @Volatile
    internal var usage: Usage? = null

    /**
     * Extra properties from the AppView response. initializeApplovinSdk reads the applovinAppKey
     * string from it.
     */
    internal var appViewProperties: JSONObject? = null

    /**
     * Held weakly, so the caller must keep its own reference to the listener for as long as it
     * wants the callback.
     */
    internal var sdkReadyListenerRef: WeakReference<EMASdkReadyListener>? = null

    /**
     * Action of the broadcast sent by sendAdsReadyToLoadBroadcast. Receivers must register for
     * exactly this string.
     */
    const val ACTION_ADS_READY_TO_LOAD = "net.lordevan.mobile.ads.ADS_READY_TO_LOAD"
    /**
     * Runs AppView requests, refresh timers and ready checks. SupervisorJob keeps one failed child
     * from cancelling its siblings. Shutdown cancels the whole scope, which is why init replaces
     * it before launching.
     */
    private var managerScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * AppView refresh interval in milliseconds, taken from the last response. A value of 0 turns
     * periodic refresh off.
     */
    @Volatile
    private var appViewRefresh: Long = 0L
    /**
     * The pending delayed AppView request. It is kept so that pausing, an interval change or
     * shutdown can cancel it, and so resumeAppViewRefreshIfNeeded can check whether one is already
     * active.
     */
    private var appViewRefreshJob: Job? = null
    /**
     * The observer registered on ProcessLifecycleOwner. It is kept so it can be removed before a
     * new one is attached, or on shutdown.
     */
    private var processLifecycleObserver: LifecycleEventObserver? = null

    /**
     * Replaces the stored listener; passing null clears it.
     */
    @JvmStatic
    fun setSdkReadyListener(listener: EMASdkReadyListener?) {
        sdkReadyListenerRef = listener?.let { WeakReference(it) }
    }

    /**
     * Ties a preroll zone's manager to the lifecycle of the screen that holds its PlayerView:
     * resume and pause are forwarded to the manager, and destroy removes the zone. Any earlier
     * observer for the zone is detached first, so a reload never leaves two observers driving one
     * zone. When no owner can be resolved, the zone still plays, but the app must call
     * pausePreroll, resumePreroll and destroyPreroll itself.
     */
    private fun observePrerollLifecycle(zoneId: String, playerView: PlayerView) {
        val owner = resolveLifecycleOwner(playerView)
        if (owner == null) {
            Logger.instance.log(
                "EMAManager: Could not resolve LifecycleOwner for preroll zone '$zoneId', " +
                        "automatic lifecycle management disabled", WARNING
            )
            return
        }
        removePrerollLifecycleObserver(zoneId)
        // Events replayed while the observer is being added are ignored
        var skipFirstResume = false
        val observer = LifecycleEventObserver { _, event ->
            if (!skipFirstResume) return@LifecycleEventObserver
            // The manager is looked up by zone at event time. After destroyPreroll has removed it,
            // these calls find nothing and do nothing.
            when (event) {
                Lifecycle.Event.ON_RESUME -> loadedPrerollManagers[zoneId]?.resume()
                Lifecycle.Event.ON_PAUSE -> loadedPrerollManagers[zoneId]?.pause()
                Lifecycle.Event.ON_DESTROY -> destroyPreroll(zoneId)
                else -> Unit
            }
        }
        // Stored with a weak owner reference so removePrerollLifecycleObserver and shutdown can
        // detach it later.
        prerollLifecycleObservers[zoneId] = WeakReference(owner) to observer
        owner.lifecycle.addObserver(observer)
        // Lifecycle replays the events up to the owner's current state synchronously inside
        // addObserver. Those events run while this flag is still false.
        skipFirstResume = true
        Logger.instance.log("EMAManager: Attached lifecycle observer for preroll zone '$zoneId'")
    }

    /**
     * Removes the zone's map entry and, if the owner is still reachable, detaches its observer. If
     * the owner was collected, there is nothing left to detach.
     */
    private fun removePrerollLifecycleObserver(zoneId: String) {
        prerollLifecycleObservers.remove(zoneId)?.let { (ref, observer) ->
            ref.get()?.lifecycle?.removeObserver(observer)
        }
    }

    /**
     * Walks the ContextWrapper chain of the view's context until it finds a LifecycleOwner, such
     * as an AppCompatActivity wrapped in a ContextThemeWrapper. Returns null when it reaches a
     * base context that is not a ContextWrapper without a match, for example when the view was
     * inflated with the application context.
     */
    private fun resolveLifecycleOwner(view: View): LifecycleOwner? {
        var context: Context? = view.context
        while (context != null) {
            if (context is LifecycleOwner) return context
            context = (context as? ContextWrapper)?.baseContext
        }
        return null
    }

    /**
     * Turns auto-refresh off and cancels the pending AppView request. Calling it again while
     * already off does nothing.
     */
    private fun disableAutoRefresh() {
        if (!autoRefresh) return
        autoRefresh = false
        Logger.instance.log("EMAManager: Disabling AppView auto-refresh")
        appViewRefreshJob?.cancel()
        appViewRefreshJob = null
    }

    /**
     * Turns auto-refresh back on and restarts the schedule through resumeAppViewRefreshIfNeeded.
     * That method still requires a positive interval, a foreground app and an initialized SDK.
     */
    private fun enableAutoRefresh() {
        if (autoRefresh) return
        autoRefresh = true
        Logger.instance.log("EMAManager: Enabling AppView auto-refresh")
        resumeAppViewRefreshIfNeeded()
    }

    @JvmStatic
    fun isSdkInitialized(): Boolean = sdkInitialized.get()

    /**
     * Starts the SDK once per process until shutdown. compareAndSet lets only the first caller
     * through. The setup itself runs in a coroutine, so this method returns before SdkContext,
     * storage, the lifecycle observer and the first AppView request exist. A blank identifier is
     * rejected before the flag is touched, so a later valid call can still initialize.
     */
    @JvmStatic
    fun init(application: Application, appAdIdentifier: String) {
        if (appAdIdentifier.isBlank()) {
            Logger.instance.log("EMAManager: appAdIdentifier cannot be blank", ERROR)
            return
        }
        if (sdkInitialized.compareAndSet(false, true)) {
            try {
                // A scope cancelled by shutdown does not run new launches, so a fresh scope is
                // made when init runs again.
                if (!managerScope.isActive) {
                    managerScope =
                        CoroutineScope(Dispatchers.Default + SupervisorJob())
                }
                managerScope.launch {
                    // State and storage are set up before the lifecycle observer and the AppView
                    // request. onAppPause and onAppResume read SharedPreferencesStorage, and sendAppView
                    // reads SdkContext.
                    SdkContext.initialize(application, appAdIdentifier)
                    SharedPreferencesStorage.init(application)
                    observeAppLifecycle()
                    Logger.instance.log("EMAManager: Initializing SDK with AppIdentifier=$appAdIdentifier")
                    sendAppView()
                }
            } catch (e: Exception) {
                // Only failures thrown while creating the scope or launching the coroutine reach
                // this catch. The flag is cleared so init can be retried.
                sdkInitialized.set(false)
                Logger.instance.log("EMAManager: Initialization failed: ${e.message}", ERROR)
            }
        } else {
            Logger.instance.log("EMAManager is already initialized, ignoring call.", WARNING)
        }
    }

    /**
     * Initializes the SDK with a full [EMAConfiguration].
     */
    @JvmStatic
    fun init(configuration: EMAConfiguration) {
        // These settings are assigned on every call, before the other overload checks for a blank
        // identifier or an earlier initialization.
        SdkContext.variant = configuration.variant ?: ""
        EMASettings.debugMode = configuration.debugMode
        EMASettings.logLevel = configuration.logLevel
        EMASettings.isAdsNonPersonalized = configuration.nonPersonalizedAds

        init(configuration.application, configuration.appAdIdentifier)
    }

    /**
     * Runs the consent flow for the activity. Once ConsentManager reports a result, consent is
     * pushed to AppLovin and the non-personalized setting is applied before onComplete runs.
     */
    @JvmStatic
    fun requestConsent(activity: Activity, onComplete: () -> Unit) {
        ConsentManager.requestConsent(activity, EMASettings.debugMode) { result: ConsentResult ->
            onConsentResolved(activity, onComplete, result)
        }
    }

    /**
     * Returns true when the UMP consent information says a privacy options entry point must be
     * offered to the user.
     */
    @JvmStatic
    fun isPrivacyOptionsRequired(context: Context): Boolean {
        val consentInformation: ConsentInformation =
            UserMessagingPlatform.getConsentInformation(context)
        return consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    /**
     * Shows the UMP privacy options form. onDismissed receives the error message when the form
     * fails. It receives null when the form closes without error, and also when the form is not
     * shown because the activity is finishing or destroyed.
     */
    @JvmStatic
    @JvmOverloads
    fun showPrivacyOptionsForm(
        activity: Activity,
        onDismissed: ((String?) -> Unit)? = null
    ) {
        if (activity.isFinishing || activity.isDestroyed) {
            Logger.instance.log("EMAManager: Activity is finishing or destroyed, skipping privacy options form", WARNING)
            onDismissed?.invoke(null)
            return
        }

        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError: FormError? ->
            onPrivacyFormDismissed(onDismissed, formError)
        }
    }

    /**
     * Logs a form error with its code, then passes only the message, or null, to the caller's
     * callback.
     */
    @JvmStatic
    private fun onPrivacyFormDismissed(onDismissed: ((String?) -> Unit)?, formError: FormError?) {
        if (formError != null) {
            Logger.instance.log(
                "EMAManager: Privacy options form error: ${formError.errorCode} - ${formError.message}",
                WARNING
            )
        }
        onDismissed?.invoke(formError?.message)
    }

    /**
     * Java-friendly overload without a listener; it calls the full version with null.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun loadAppOpenAd(zoneId: String) = loadAppOpenAd(zoneId, null)

    /**
     * Loads app open ads for a zone. Before the SDK is fully ready, the request is queued and
     * replaces any earlier one for the zone, so the last listener wins;
     * processPendingAppOpenRequests replays it later. Once ready, the zone must have an
     * AppOpenModel. An existing manager is reloaded, and the listener argument is used only when a
     * manager is first created.
     */
    @JvmStatic
    fun loadAppOpenAd(zoneId: String, listener: AdStatusListener? = null) {
        try {
            if (zoneId.isBlank()) {
                Logger.instance.log("EMAManager: zoneId cannot be blank", ERROR)
                return
            }

            if (!isFullyReady()) {
                Logger.instance.log("EMAManager: SDK not ready, queueing app open request for zone $zoneId")
                pendingAppOpenRequests.removeAll { matchesAppOpenZone(zoneId, it) }
                pendingAppOpenRequests.add(
                    PendingAppOpenRequest(
                        zoneId,
                        listener
                    )
                )
                return
            }

            val appOpenModel = parsedAds.filterIsInstance<AppOpenModel>()
                .find { it.zoneId == zoneId }

            if (appOpenModel == null) {
                Logger.instance.log("EMAManager: No app open ad model for zone '$zoneId'", WARNING)
                return
            }

            // Reuse an existing manager for this zone
            val existingManager = loadedAppOpenManagers[zoneId]
            if (existingManager != null) {
                Logger.instance.log("EMAManager: Reusing existing app open manager for zone $zoneId")
                existingManager.loadAll()
                return
            }

            // Create new manager
            Logger.instance.log("EMAManager: Creating new app open manager for zone '$zoneId'")
            val manager = AppOpenZoneManager(appOpenModel, listener)
            loadedAppOpenManagers[zoneId] = manager
            manager.loadAll()
        } catch (e: Exception) {
            Logger.instance.log(
                "EMAManager: Unexpected error loading app open ad for zone '$zoneId': ${e.message}",
                ERROR
            )
        }
    }

    @JvmStatic
    fun showAppOpen(zoneId: String, activity: Activity) = showAppOpen(zoneId, activity, null)

    /**
     * Shows the zone's app open ad through its manager. If the zone has no manager, or the
     * activity is going away, the method only logs and returns, and does not call onComplete.
     */
    @JvmStatic
    fun showAppOpen(zoneId: String, activity: Activity, onComplete: (() -> Unit)? = null) {
        try {
            if (zoneId.isBlank()) {
                Logger.instance.log("EMAManager: zoneId cannot be blank", ERROR)
                return
            }

            if (activity.isFinishing || activity.isDestroyed) {
                Logger.instance.log("EMAManager: Activity is finishing or destroyed, cannot show app open ad for zone '$zoneId'", WARNING)
                return
            }

            val manager = loadedAppOpenManagers[zoneId]
            if (manager != null) {
                manager.showAppOpen(activity, onComplete)
            } else {
                Logger.instance.log("EMAManager: No app open manager found for zone '$zoneId'", WARNING)
            }
        } catch (e: Exception) {
            Logger.instance.log(
                "EMAManager: Unexpected error showing app open ad for zone '$zoneId': ${e.message}",
                ERROR
            )
        }
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun loadInterstitialAd(zoneId: String) = loadInterstitialAd(zoneId, null)

    /**
     * Follows the same queue, lookup and reuse rules as loadAppOpenAd, using the zone's
     * EmpowerInterstitialModel and loadAll.
     */
    @JvmStatic
    fun loadInterstitialAd(zoneId: String, listener: AdStatusListener? = null) {
        try {
            if (zoneId.isBlank()) {
                Logger.instance.log("EMAManager: zoneId cannot be blank", ERROR)
                return
            }

            if (!isFullyReady()) {
                Logger.instance.log("EMAManager: SDK not ready, queueing interstitial request for zone $zoneId")
                pendingInterstitialRequests.removeAll { matchesInterstitialZone(zoneId, it) }
                pendingInterstitialRequests.add(
                    PendingInterstitialRequest(
                        zoneId,
                        listener
                    )
                )
                return
            }

            val interstitialModel =
                parsedAds.filterIsInstance<EmpowerInterstitialModel>().find { it.zoneId == zoneId }

            if (interstitialModel == null) {
                Logger.instance.log("EMAManager: No interstitial ad model for zone '$zoneId'", WARNING)
                return
            }

            // Reuse an existing manager for this zone
            val existingManager = loadedInterstitialManagers[zoneId]
            if (existingManager != null) {
                Logger.instance.log("EMAManager: Reusing existing interstitial manager for zone $zoneId")
                existingManager.loadAll()
                return
            }

            // Create new manager
            Logger.instance.log("EMAManager: Creating new interstitial manager for zone '$zoneId'")
            val manager = InterstitialZoneManager(interstitialModel, listener)
            loadedInterstitialManagers[zoneId] = manager
            manager.loadAll()
        } catch (e: Exception) {
            Logger.instance.log(
                "EMAManager: Unexpected error loading interstitial for zone '$zoneId': ${e.message}",
                ERROR
            )
        }
    }

    @JvmStatic
    fun showInterstitial(zoneId: String, activity: Activity) = showInterstitial(zoneId, activity, null)

    /**
     * interstitialSkippedListener is handed to the manager's showAd. When the zone has no manager,
     * or the activity is going away, this method returns without calling it.
     */
    @JvmStatic
    fun showInterstitial(zoneId: String, activity: Activity, interstitialSkippedListener: (() -> Unit)? = null) {
        try {
            if (zoneId.isBlank()) {
                Logger.instance.log("EMAManager: zoneId cannot be blank", ERROR)
                return
            }

            if (activity.isFinishing || activity.isDestroyed) {
                Logger.instance.log("EMAManager: Activity is finishing or destroyed, cannot show interstitial for zone '$zoneId'", WARNING)
                return
            }

            val manager = loadedInterstitialManagers[zoneId]
            if (manager != null) {
                manager.showAd(activity, interstitialSkippedListener)
            } else {
                Logger.instance.log("EMAManager: No interstitial manager found for zone '$zoneId'", WARNING)
            }
        } catch (e: Exception) {
            Logger.instance.log(
                "EMAManager: Unexpected error showing interstitial for zone '$zoneId': ${e.message}",
                ERROR
            )
        }
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun loadRewardedAd(zoneId: String) = loadRewardedAd(zoneId, null)

    /**
     * Rewarded zones are also parsed into EmpowerInterstitialModel (see createAdModel), so the
     * lookup searches that type by zone, and a zone of either kind matches. Queueing and reuse
     * follow loadAppOpenAd, with loadAds in place of loadAll.
     */
    @JvmStatic
    fun loadRewardedAd(zoneId: String, listener: AdStatusListener? = null) {
        try {
            if (zoneId.isBlank()) {
                Logger.instance.log("EMAManager: zoneId cannot be blank", ERROR)
                return
            }

            if (!isFullyReady()) {
                Logger.instance.log("EMAManager: SDK not ready, queueing rewarded request for zone $zoneId")
                pendingRewardedRequests.removeAll { matchesRewardedZone(zoneId, it) }
                pendingRewardedRequests.add(
                    PendingRewardedRequest(
                        zoneId,
                        listener
                    )
                )
                return
            }

            val rewardedModel = parsedAds.filterIsInstance<EmpowerInterstitialModel>()
                .find { it.zoneId == zoneId }

            if (rewardedModel == null) {
                Logger.instance.log("EMAManager: No rewarded ad model for zone '$zoneId'", WARNING)
                return
            }

            // Reuse an existing manager for this zone
            val existingManager = loadedRewardedManagers[zoneId]
            if (existingManager != null) {
                Logger.instance.log("EMAManager: Reusing existing rewarded manager for zone $zoneId")
                existingManager.loadAds()
                return
            }

            // Create new manager
            Logger.instance.log("EMAManager: Creating new rewarded manager for zone '$zoneId'")
            val manager = RewardedZoneManager(rewardedModel, listener)
            loadedRewardedManagers[zoneId] = manager
            manager.loadAds()
        } catch (e: Exception) {
            Logger.instance.log(
                "EMAManager: Unexpected error loading rewarded ad for zone '$zoneId': ${e.message}",
                ERROR
            )
        }
    }

    @JvmStatic
    fun showRewarded(zoneId: String, activity: Activity) = showRewarded(zoneId, activity, null)

    /**
     * Shows the zone's rewarded ad. It has the same guards as showAppOpen, and onComplete goes to
     * the manager's show.
     */
    @JvmStatic
    fun showRewarded(zoneId: String, activity: Activity, onComplete: (() -> Unit)? = null) {
        try {
            if (zoneId.isBlank()) {
                Logger.instance.log("EMAManager: zoneId cannot be blank", ERROR)
                return
            }

            if (activity.isFinishing || activity.isDestroyed) {
                Logger.instance.log("EMAManager: Activity is finishing or destroyed, cannot show rewarded ad for zone '$zoneId'", WARNING)
                return
            }

            val manager = loadedRewardedManagers[zoneId]
            if (manager != null) {
                manager.show(activity, onComplete)
            } else {
                Logger.instance.log("EMAManager: No rewarded manager found for zone '$zoneId'", WARNING)
            }
        } catch (e: Exception) {
            Logger.instance.log(
                "EMAManager: Unexpected error showing rewarded ad for zone '$zoneId': ${e.message}",
                ERROR
            )
        }
    }

    /**
     * The Fragment overloads observe the fragment's own lifecycle and key the banner controller by
     * fragment.hashCode(). Every overload ends in loadBannerAdCommon.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun loadBannerAd(
        fragment: Fragment,
        zoneId: String,
        bannerContainer: ViewGroup
    ) {
        loadBannerAdCommon(fragment, { observeFragment(fragment) }, fragment.hashCode(), zoneId, bannerContainer, null, null, "Fragment ${fragment.javaClass.simpleName}")
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun loadBannerAd(
        fragment: Fragment,
        zoneId: String,
        bannerContainer: ViewGroup,
        listener: AdStatusListener?
    ) {
        loadBannerAdCommon(fragment, { observeFragment(fragment) }, fragment.hashCode(), zoneId, bannerContainer, listener, null, "Fragment ${fragment.javaClass.simpleName}")
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun loadBannerAd(
        fragment: Fragment,
        zoneId: String,
        bannerContainer: ViewGroup,
        listener: AdStatusListener? = null,
        customParameters: String? = null
    ) {
        loadBannerAdCommon(fragment, { observeFragment(fragment) }, fragment.hashCode(), zoneId, bannerContainer, listener, customParameters, "Fragment ${fragment.javaClass.simpleName}")
    }

    /**
     * Activity banners are managed only for an AppCompatActivity, because only that type gets a
     * controller entry in observeDescriptorLifeCycle. For any other activity, loadBannerAdInternal
     * finds no entry and hides the container.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun loadBannerAd(activity: Activity, zoneId: String, bannerContainer: ViewGroup) {
        loadBannerAdCommon(activity, { observeActivity(activity) }, activity.hashCode(), zoneId, bannerContainer, null, null, "Activity ${activity.javaClass.simpleName}")
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun loadBannerAd(
        activity: Activity,
        zoneId: String,
        bannerContainer: ViewGroup,
        listener: AdStatusListener?
    ) {
        loadBannerAdCommon(activity, { observeActivity(activity) }, activity.hashCode(), zoneId, bannerContainer, listener, null, "Activity ${activity.javaClass.simpleName}")
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun loadBannerAd(
        activity: Activity,
        zoneId: String,
        bannerContainer: ViewGroup,
        listener: AdStatusListener? = null,
        customParameters: String? = null
    ) {
        loadBannerAdCommon(activity, { observeActivity(activity) }, activity.hashCode(), zoneId, bannerContainer, listener, customParameters, "Activity ${activity.javaClass.simpleName}")
    }

    /**
     * For any other LifecycleOwner; these overloads take no listener. A Fragment or Activity
     * argument resolves to its own more specific overload at compile time.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun loadBannerAd(lifecycleOwner: LifecycleOwner, zoneId: String, bannerContainer: ViewGroup) {
        loadBannerAdCommon(lifecycleOwner, { observeLifecycleOwner(lifecycleOwner) }, lifecycleOwner.hashCode(), zoneId, bannerContainer, null, null, "LifecycleOwner")
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun loadBannerAd(
        lifecycleOwner: LifecycleOwner,
        zoneId: String,
        bannerContainer: ViewGroup,
        customParameters: String? = null
    ) {
        loadBannerAdCommon(lifecycleOwner, { observeLifecycleOwner(lifecycleOwner) }, lifecycleOwner.hashCode(), zoneId, bannerContainer, null, customParameters, "LifecycleOwner")
    }

    /**
     * Shared banner path. An existing manager for this descriptor and zone just receives the
     * container. Otherwise a finishing Activity stops the load, and before the SDK is ready the
     * descriptor's lifecycle is observed and the request is queued. Once ready, entries whose
     * owners were collected are dropped, the lifecycle is observed, and loadBannerAdInternal
     * creates or resumes the manager. Returns the manager, or null.
     */
    private fun loadBannerAdCommon(
        descriptor: Any,
        observeLifecycle: () -> Unit,
        descriptorId: Int,
        zoneId: String,
        bannerContainer: ViewGroup,
        listener: AdStatusListener?,
        customParameters: String?,
        descriptorLabel: String
    ): BannerZoneManager? {
        try {
            if (zoneId.isBlank()) {
                Logger.instance.log("EMAManager: zoneId cannot be blank", ERROR)
                return null
            }

            // This check runs before the readiness check, so a repeated call for a screen that
            // already shows this zone never queues.
            val existingEntry = loadedBannerControllers[descriptorId]
            if (existingEntry != null) {
                val existingManager = existingEntry.managers.find { it.adModel.zoneId == zoneId }
                if (existingManager != null) {
                    existingManager.attachContainer(bannerContainer)
                    return existingManager
                }
            }

            if (!bannerContainer.isAttachedToWindow) {
                Logger.instance.log("EMAManager: Banner container is not attached to window for zone '$zoneId', queueing request")
            }

            if (descriptor is Activity && (descriptor.isFinishing || descriptor.isDestroyed)) {
                Logger.instance.log("EMAManager: Activity is finishing or destroyed, skipping banner load for zone '$zoneId'", WARNING)
                return null
            }

            if (!isFullyReady()) {
                Logger.instance.log("EMAManager: SDK not ready, queueing banner request for zone $zoneId")
                // Observing now creates the controller entry, so the screen's next ON_RESUME can
                // replay this queued request through processDeferredRequestsForController.
                observeLifecycle()
                // Only one queued banner request is kept per descriptor and zone. A second zone
                // queued for the same screen is kept alongside the first.
                pendingBannerRequests.removeAll { matchesBannerDescriptor(descriptor, it) && it.zoneId == zoneId }
                pendingBannerRequests.add(
                    PendingBannerRequest(
                        WeakReference(descriptor),
                        zoneId,
                        WeakReference(bannerContainer),
                        listener,
                        customParameters
                    )
                )
                return null
            }

            // Runs before observeLifecycle, which skips any key already present. A stale entry
            // whose hashCode equals this descriptor's would otherwise stop a fresh observer from
            // being attached.
            cleanupStaleControllers()
            // Must run before loadBannerAdInternal, which gives up when no controller entry
            // exists.
            observeLifecycle()
            val manager = loadBannerAdInternal(descriptorId, zoneId, bannerContainer, listener, customParameters)
            Logger.instance.log("EMAManager: Loading banner for $descriptorLabel (controller $descriptorId), zone '$zoneId'")
            return manager
        } catch (e: Exception) {
            Logger.instance.log(
                "EMAManager: Unexpected error loading banner for zone '$zoneId': ${e.message}",
                ERROR
            )
            return null
        }
    }

    /**
     * These visibility helpers run from a main-thread post. A container that is not attached to a
     * window keeps its current visibility.
     */
    @JvmStatic
    private fun hideBannerContainer(container: ViewGroup) {
        if (container.isAttachedToWindow) container.visibility = GONE
    }

    @JvmStatic
    private fun hideDisabledBannerContainer(container: ViewGroup) {
        if (container.isAttachedToWindow) container.visibility = GONE
    }

    @JvmStatic
    private fun showBannerContainer(container: ViewGroup) {
        if (container.isAttachedToWindow) container.visibility = VISIBLE
    }

    /**
     * Loads a banner ad for the given [zoneId] into the specified [bannerContainer].
     *
     * @return The [BannerZoneManager] instance managing the banner ad.
     */
    private fun loadBannerAdInternal(
        controllerId: Int, zoneId: String, bannerContainer: ViewGroup,
        listener: AdStatusListener? = null,
        customParameters: String? = null
    ): BannerZoneManager? {

        // Disabled ads, a missing model or a missing controller entry each hide the container and
        // return null. Visibility changes are posted to the main looper so they run on the UI
        // thread, whichever thread called this method.
        if (EMASettings.isAdsDisabled) {
            Logger.instance.log("EMAManager: Skipping banner load for zone '$zoneId' - ads disabled")
            Handler(Looper.getMainLooper()).post { hideDisabledBannerContainer(bannerContainer) }
            return null
        }

        val bannerModel = parsedAds.filterIsInstance<EmpowerBannerAdModel>().find { it.zoneId == zoneId }
        if (bannerModel == null) {
            Logger.instance.log("EMAManager: No banner ad model for zone '$zoneId'", WARNING)
            Handler(Looper.getMainLooper()).post { hideView(bannerContainer) }
            return null
        }

        val controllerEntry = loadedBannerControllers[controllerId]
        if (controllerEntry == null) {
            Logger.instance.log("EMAManager: No controller entry for identifier $controllerId, lifecycle not observed", WARNING)
            Handler(Looper.getMainLooper()).post { hideBannerContainer(bannerContainer) }
            return null
        }

        // The container is made visible before the reuse check, so a resumed existing manager is
        // shown as well.
        Handler(Looper.getMainLooper()).post { showBannerContainer(bannerContainer) }

        val existingManager = controllerEntry.managers.find { it.adModel.zoneId == zoneId }
        if (existingManager != null) {
            existingManager.resumeWithContainer(bannerContainer)
            return existingManager
        }

        Logger.instance.log("EMAManager: Creating new manager for zone '$zoneId' in controller $controllerId")
        val manager = BannerZoneManager(bannerContainer, bannerModel, listener)
        // Visible seconds saved by onDescriptorPause for this zone carry over to the new manager
        // and are removed from the map. Example: a banner is seen for 20 s, then its screen is
        // paused and destroyed; the next screen that loads the zone starts its manager at 20 s
        // instead of 0.
        val savedSeconds = zoneRefreshProgress.remove(zoneId) ?: 0L
        if (savedSeconds > 0) {
            Logger.instance.log("EMAManager: Restoring refresh progress ${savedSeconds}s for zone '$zoneId'")
            manager.updateVisibleSeconds(savedSeconds)
        }
        // The manager is added to the entry before loading starts, so pause, resume and destroy
        // events for the controller include it from this point on.
        controllerEntry.managers.add(manager)
        manager.loadBanners(customParameters)
        return manager
    }

    /**
     * Removes the entry first, then detaches its observer if the owner is still reachable, and
     * destroys every manager. It runs on ON_DESTROY and from onDescriptorDestroy with no zone; an
     * unknown id does nothing.
     */
    private fun cleanupController(controllerId: Int) {
        loadedBannerControllers.remove(controllerId)?.let { entry ->
            entry.controllerRef.get()?.let { owner ->
                owner.lifecycle?.removeObserver(entry.observer)
            }
            entry.managers.forEach { manager ->
                Logger.instance.log("EMAManager: Destroying manager for zone ${manager.adModel.zoneId}")
                manager.destroy()
            }
            Logger.instance.log("EMAManager: Cleaned up controller $controllerId")
        }
    }

    /**
     * Drops entries whose weak owner reference has been cleared and destroys their managers. No
     * observer can be detached for them, because the owner is gone.
     */
    private fun cleanupStaleControllers() {
        val staleIds = loadedBannerControllers.entries
            .filter { it.value.controllerRef.get() == null }
            .map { it.key }
        for (id in staleIds) {
            loadedBannerControllers.remove(id)?.let { entry ->
                entry.managers.forEach { it.destroy() }
            }
            Logger.instance.log("EMAManager: Cleaned up stale controller $id")
        }
    }

    /**
     * These predicates are used with removeAll to drop an earlier queued request for the same zone
     * before a new one is added.
     */
    @JvmStatic
    internal fun matchesRewardedZone(zoneId: String, request: PendingRewardedRequest) =
        request.zoneId == zoneId

    @JvmStatic
    internal fun matchesInterstitialZone(zoneId: String, request: PendingInterstitialRequest) =
        request.zoneId == zoneId

    @JvmStatic
    internal fun matchesAppOpenZone(zoneId: String, request: PendingAppOpenRequest) =
        request.zoneId == zoneId

    @JvmStatic
    internal fun matchesPrerollZone(zoneId: String, request: PendingPrerollRequest) =
        request.zoneId == zoneId

    /**
     * Compares the weakly held descriptor by equality. A collected descriptor never matches a live
     * one, so its request stays queued until a replay drops it.
     */
    @JvmStatic
    internal fun matchesBannerDescriptor(descriptor: Any?, request: PendingBannerRequest) =
        request.descriptor.get() == descriptor

    /**
     * Routes a screen's lifecycle events to its banner managers. ON_RESUME makes them visible and
     * replays queued requests, ON_PAUSE saves their progress and hides them, and ON_DESTROY
     * removes the whole controller. All other events are ignored.
     */
    @JvmStatic
    internal fun onControllerLifecycleEvent(
        controllerId: Int,
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        Logger.instance.log("EMAManager: ${event.name} for controller $controllerId")
        when (event) {
            Lifecycle.Event.ON_RESUME -> onDescriptorResume(controllerId)
            Lifecycle.Event.ON_PAUSE -> onDescriptorPause(controllerId)
            Lifecycle.Event.ON_DESTROY -> cleanupController(controllerId)
            else -> {}
        }
    }

    /**
     * Destroys the banner manager for [zoneId] in the given controller,
     * or the whole controller when [zoneId] is null.
     */
    @JvmStatic
    fun onDescriptorDestroy(controllerId: Int, zoneId: String? = null) {
        // Destroying a single zone leaves the controller entry and its observer in place, so later
        // loads for other zones on the same screen still find the entry.
        if (zoneId != null) {
            loadedBannerControllers[controllerId]?.let { entry ->
                val manager = entry.managers.find { it.adModel.zoneId == zoneId }
                if (manager != null) {
                    Logger.instance.log("EMAManager: Destroying manager for controller $controllerId, zone ${manager.adModel.zoneId}")
                    manager.destroy()
                    entry.managers.remove(manager)
                }
            }
        } else {
            cleanupController(controllerId)
        }
    }

    /**
     * Stops only one zone's refresh timer. The lookup uses the same activity.hashCode() key as
     * loading, and an unknown screen or zone is ignored.
     */
    @JvmStatic
    fun pauseBannerZone(activity: Activity, zoneId: String) {
        val controllerId = activity.hashCode()
        val controllerEntry = loadedBannerControllers[controllerId] ?: return

        controllerEntry.managers.find { it.adModel.zoneId == zoneId }?.pauseRefreshTimer()
    }

    @JvmStatic
    fun resumeBannerZone(activity: Activity, zoneId: String) {
        val controllerId = activity.hashCode()
        val controllerEntry = loadedBannerControllers[controllerId] ?: return

        controllerEntry.managers.find { it.adModel.zoneId == zoneId }?.resumeRefreshTimer()
    }

    /**
     * Fragment versions of pauseBannerZone and resumeBannerZone, keyed by fragment.hashCode().
     */
    @JvmStatic
    fun pauseBannerZone(fragment: Fragment, zoneId: String) {
        val controllerId = fragment.hashCode()
        val controllerEntry = loadedBannerControllers[controllerId] ?: return

        controllerEntry.managers.find { it.adModel.zoneId == zoneId }?.pauseRefreshTimer()
    }

    @JvmStatic
    fun resumeBannerZone(fragment: Fragment, zoneId: String) {
        val controllerId = fragment.hashCode()
        val controllerEntry = loadedBannerControllers[controllerId] ?: return

        controllerEntry.managers.find { it.adModel.zoneId == zoneId }?.resumeRefreshTimer()
    }

    /**
     * For each manager of the controller, saves its elapsed visible seconds under its zoneId in
     * zoneRefreshProgress, then marks it invisible. Only the creation of a new manager reads the
     * saved value; the paths that reuse an existing manager do not.
     */
    private fun onDescriptorPause(controllerId: Int) {
        loadedBannerControllers[controllerId]?.let { entry ->
            entry.managers.forEach { manager ->
                zoneRefreshProgress[manager.adModel.zoneId] = manager.elapsedVisibleSeconds()
                manager.adIsInvisible()
            }
        }
    }


    /**
     * While ads are disabled, managers stay paused and queued requests keep waiting. Otherwise
     * managers become visible and, only when the SDK is fully ready, this controller's queued
     * requests are loaded; before that they remain in the pending list.
     */
    private fun onDescriptorResume(controllerId: Int) {
        if (EMASettings.isAdsDisabled) {
            Logger.instance.log("EMAManager: Skipping ad resume for controller $controllerId - ads disabled")
            return
        }
        val controllerEntry = loadedBannerControllers[controllerId]
        controllerEntry?.let { entry ->
            entry.managers.forEach { it.adIsVisible() }
        }

        if (isFullyReady()) processDeferredRequestsForController(controllerId)

    }

    /**
     * Convenience overloads that default to unmuted playback and no listeners.
     */
    @JvmStatic
    fun loadPrerollAd(
        zoneId: String,
        playerView: PlayerView,
        contentUrl: String
    ) = loadPrerollAd(zoneId, playerView, contentUrl, false, null, null)

    @JvmStatic
    fun loadPrerollAd(
        zoneId: String,
        playerView: PlayerView,
        contentUrl: String,
        muted: Boolean
    ) = loadPrerollAd(zoneId, playerView, contentUrl, muted, null, null)

    @JvmStatic
    fun loadPrerollAd(
        zoneId: String,
        playerView: PlayerView,
        contentUrl: String,
        muted: Boolean,
        prerollListener: PrerollAdListener?
    ) = loadPrerollAd(zoneId, playerView, contentUrl, muted, prerollListener, null)

    /**
     * Plays a preroll ad before contentUrl in the given PlayerView. Unlike the other ad kinds, a
     * reload always destroys the zone's previous manager and builds a new one, then moves the
     * lifecycle observer to the owner of the new view. Before the SDK is ready, the request is
     * queued with a weak PlayerView, so a view discarded in the meantime is skipped at replay.
     */
    @JvmStatic
    fun loadPrerollAd(
        zoneId: String,
        playerView: PlayerView,
        contentUrl: String,
        muted: Boolean = false,
        prerollListener: PrerollAdListener? = null,
        adStatusListener: AdStatusListener? = null
    ) {
        try {
            if (zoneId.isBlank()) {
                Logger.instance.log("EMAManager: zoneId cannot be blank", ERROR)
                return
            }

            if (contentUrl.isBlank()) {
                Logger.instance.log("EMAManager: contentUrl cannot be blank", ERROR)
                return
            }

            if (!isFullyReady()) {
                Logger.instance.log("EMAManager: SDK not ready, queueing preroll request for zone $zoneId")
                pendingPrerollRequests.removeAll { matchesPrerollZone(zoneId, it) }
                pendingPrerollRequests.add(
                    PendingPrerollRequest(
                        zoneId, WeakReference(playerView), contentUrl,
                        muted, prerollListener, adStatusListener
                    )
                )
                return
            }

            val prerollModel = parsedAds.filterIsInstance<PrerollAdModel>().find { it.zoneId == zoneId }
            if (prerollModel == null) {
                Logger.instance.log("EMAManager: No preroll ad model for zone '$zoneId'", WARNING)
                return
            }

            // Destroy any previous ad for this zone before reloading
            loadedPrerollManagers[zoneId]?.let { existing ->
                Logger.instance.log("EMAManager: Destroying existing preroll manager for zone $zoneId before reload")
                existing.destroy()
            }

            Logger.instance.log("EMAManager: Creating new preroll manager for zone '$zoneId'")
            val manager = PrerollZoneManager(prerollModel, prerollListener, adStatusListener)
            loadedPrerollManagers[zoneId] = manager
            manager.loadPreroll(playerView, muted, contentUrl)

            // Runs after the new manager is stored, because the observer looks the manager up by
            // zone.
            observePrerollLifecycle(zoneId, playerView)
        } catch (e: Exception) {
            Logger.instance.log(
                "EMAManager: Unexpected error loading preroll for zone '$zoneId': ${e.message}",
                ERROR
            )
        }
    }

    /**
     * Detaches the observer before destroying the manager, so no later lifecycle event reaches the
     * removed zone. A zone without a manager is a no-op. The preroll observer also calls this on
     * ON_DESTROY.
     */
    @JvmStatic
    fun destroyPreroll(zoneId: String) {
        try {
            removePrerollLifecycleObserver(zoneId)
            loadedPrerollManagers.remove(zoneId)?.destroy()
        } catch (e: Exception) {
            Logger.instance.log(
                "EMAManager: Unexpected error destroying preroll for zone '$zoneId': ${e.message}",
                ERROR
            )
        }
    }

    /**
     * pausePreroll and resumePreroll forward to the zone's manager when one exists, and do nothing
     * otherwise.
     */
    @JvmStatic
    fun pausePreroll(zoneId: String) {
        try {
            loadedPrerollManagers[zoneId]?.pause()
        } catch (e: Exception) {
            Logger.instance.log(
                "EMAManager: Unexpected error pausing preroll for zone '$zoneId': ${e.message}",
                ERROR
            )
        }
    }

    @JvmStatic
    fun resumePreroll(zoneId: String) {
        try {
            loadedPrerollManagers[zoneId]?.resume()
        } catch (e: Exception) {
            Logger.instance.log(
                "EMAManager: Unexpected error resuming preroll for zone '$zoneId': ${e.message}",
                ERROR
            )
        }
    }

    /**
     * Replays queued banner requests whose descriptor hashCode equals controllerId. Requests whose
     * descriptor or container was collected are dropped. They are removed from the queue before
     * replay, so each one is loaded only once.
     */
    private fun processDeferredRequestsForController(controllerId: Int) {
        val deferred =
            pendingBannerRequests.filter { it.descriptor.get()?.hashCode() == controllerId }
        pendingBannerRequests.removeAll(deferred.toSet())
        if (deferred.isNotEmpty()) {
            Logger.instance.log("EMAManager: Processing ${deferred.size} deferred requests")
            deferred.forEach { request ->
                val descriptor = request.descriptor.get()
                val container = request.bannerContainer.get()
                if (descriptor != null && container != null) {
                    // The order matters: an AppCompatActivity and a Fragment are both
                    // LifecycleOwners, so their branches must come before the generic one.
                    when (descriptor) {
                        is Activity -> loadBannerAd(
                            descriptor,
                            request.zoneId,
                            container,
                            request.listener,
                            request.customParameters
                        )

                        is Fragment -> loadBannerAd(
                            descriptor,
                            request.zoneId,
                            container,
                            request.listener,
                            request.customParameters
                        )

                        is LifecycleOwner -> loadBannerAd(
                            descriptor,
                            request.zoneId,
                            container,
                            request.customParameters
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts the ad network SDKs that usage calls for. Only Google (gam or admob) and AppLovin
     * count toward pendingSdkInitializations. Example: gam and applovin both true give a count of
     * 2; each completion callback decrements it, and the second one, reaching 0, runs
     * checkAndControlAdsReady. When neither is needed, the ready check runs at once.
     */
    internal fun initializeSdks() {
        if (isAppRequestEvaluatedOnce) return
        val u = usage ?: return

        val needsGoogle = u.gam || u.admob
        val needsAppLovin = u.applovin

        val sdkCount = listOf(needsGoogle, needsAppLovin).count { it }
        if (sdkCount == 0) {
            Logger.instance.log("EMAManager: No SDKs need initialization")
            checkAndControlAdsReady()
            return
        }

        // Set before any initialization is posted, so isFullyReady stays false until the callbacks
        // arrive, even if the AppView data is already ready.
        pendingSdkInitializations.set(sdkCount)
        Logger.instance.log("EMAManager: Initializing $sdkCount SDK(s)")

        // IMA is started only on this path, when at least one counted SDK is needed, and its
        // completion is not awaited.
        if (u.video) initializeImaSdk()
        if (needsGoogle) initializeGoogleSdk()
        if (needsAppLovin) initializeApplovinSdk()
    }

    /**
     * Each SDK initialization is posted to the main looper, so it runs on the UI thread after the
     * current call returns.
     */
    private fun initializeImaSdk() {
        Handler(Looper.getMainLooper()).post { initImaSdk() }
    }

    /**
     * Does nothing if shutdown has reset SdkContext in the meantime. The settings use the device
     * language and are kept in sharedImaSdkSettings for later video ads.
     */
    @JvmStatic
    private fun initImaSdk() {
        val appState = SdkContext
        if (!appState.isInitialized()) return
        val language = Locale.getDefault().language
        val settings: ImaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
        settings.setLanguage(language)
        sharedImaSdkSettings = settings
        ImaSdkFactory.getInstance().initialize(appState.application, settings)
        Logger.instance.log("EMAManager: IMA SDK pre-initialized for video ads")
    }

    /**
     * A missing or blank applovinAppKey still marks the AppLovin slot as done. Because the slot is
     * counted, skipping it this way keeps the SDK from waiting forever on a callback that will
     * never come.
     */
    private fun initializeApplovinSdk() {
        val appLovinKey = appViewProperties?.optString("applovinAppKey")?.ifBlank { null }
        if (appLovinKey == null) {
            Logger.instance.log("EMAManager: AppLovin SDK key not found in properties, skipping init", WARNING)
            initializedSdks["applovin"] = true
            onSdkInitialized()
            return
        }
        Logger.instance.log("EMAManager: Initializing AppLovin SDK")
        Handler(Looper.getMainLooper()).post { initAppLovinSdk(appLovinKey) }
    }

    private fun initializeGoogleSdk() {
        Logger.instance.log("EMAManager: Initializing Google Mobile Ads SDK")
        Handler(Looper.getMainLooper()).post { initGoogleMobileAds() }
    }

    /**
     * Completion callback of the AppLovin initialization; it does not inspect the configuration.
     */
    @JvmStatic
    fun onAppLovinInitialized(configuration: AppLovinSdkConfiguration) {
        Logger.instance.log("EMAManager: AppLovin SDK initialization complete")
        initializedSdks["applovin"] = true
        onSdkInitialized()
    }

    /**
     * Mutes ad audio app-wide through MobileAds.setAppMuted, logs the state of each mediation
     * adapter, then marks the Google slot as done.
     */
    @JvmStatic
    fun onGoogleMobileAdsInitialized(status: InitializationStatus) {
        MobileAds.setAppMuted(true)
        Logger.instance.log("EMAManager: Google Mobile Ads SDK initialized")
        status.adapterStatusMap.forEach { (adapter, state) ->
            Logger.instance.log("EMAManager: Adapter $adapter: ${state.initializationState}")
        }
        initializedSdks["google"] = true
        onSdkInitialized()
    }

    /**
     * Only the callback that brings the count to exactly 0 runs the ready check. A callback that
     * arrives after shutdown has set the count to 0 takes it below zero and triggers nothing.
     */
    private fun onSdkInitialized() {
        if (pendingSdkInitializations.decrementAndGet() == 0) {
            checkAndControlAdsReady()
        }
    }

    /**
     * Registers the app-wide foreground/background observer, first removing any earlier one so
     * repeated calls never deliver ON_PAUSE or ON_RESUME twice. Lifecycle observers must be added
     * on the main thread, which is why observeAppLifecycle posts this call.
     */
    @JvmStatic
    fun attachProcessLifecycleObserver() {
        // Remove existing observer if present
        processLifecycleObserver?.let { existing ->
            ProcessLifecycleOwner.get().lifecycle.removeObserver(existing)
        }

        val observer = LifecycleEventObserver { owner: LifecycleOwner, event: Lifecycle.Event ->
            onProcessLifecycleEvent(owner, event)
        }
        processLifecycleObserver = observer

        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    /**
     * With no observer attached, this only clears the field. Shutdown posts it to the main thread,
     * as lifecycle removal needs that thread.
     */
    @JvmStatic
    fun detachProcessLifecycleObserver() {
        processLifecycleObserver?.let { observer ->
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
            Logger.instance.log("EMAManager: Removed ProcessLifecycleOwner observer")
        }
        processLifecycleObserver = null
    }

    /**
     * ProcessLifecycleOwner sends ON_PAUSE and ON_RESUME when the app as a whole leaves or returns
     * to the foreground, not for each Activity.
     */
    @JvmStatic
    internal fun onProcessLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> onAppPause()
            Lifecycle.Event.ON_RESUME -> onAppResume()
            else -> {}
        }
    }

    /**
     * Each observe helper resolves, by static type, to the matching observeDescriptorLifeCycle
     * overload.
     */
    @JvmStatic
    private fun observeActivity(activity: Activity) {
        observeDescriptorLifeCycle(activity)
    }

    @JvmStatic
    private fun observeFragment(fragment: Fragment) {
        observeDescriptorLifeCycle(fragment)
    }

    @JvmStatic
    internal fun observeLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        observeDescriptorLifeCycle(lifecycleOwner)
    }

    /**
     * Posted because init's setup runs on Dispatchers.Default, while ProcessLifecycleOwner's
     * lifecycle accepts observers only on the main thread.
     */
    private fun observeAppLifecycle() {
        Handler(Looper.getMainLooper()).post { attachProcessLifecycleObserver() }
    }

    /**
     * Creates the fragment's controller entry with an empty manager list and hooks up its
     * lifecycle. An existing entry for the same hashCode is kept as is, so repeated loads on one
     * fragment share a single observer.
     */
    private fun observeDescriptorLifeCycle(fragment: Fragment) {
        val controllerId = fragment.hashCode()
        if (loadedBannerControllers.containsKey(controllerId)) {
            Logger.instance.log("EMAManager: Already observing Fragment (controller $controllerId), skipping re-attachment")
            return
        }

        val observer = createLifecycleObserver(controllerId)
        val entry = ControllerEntry(WeakReference(fragment), ArrayList(), observer)
        loadedBannerControllers[controllerId] = entry
        fragment.lifecycle.addObserver(observer)

        Logger.instance.log("EMAManager: Attached lifecycle observer to Fragment ${fragment.javaClass.simpleName} (controller $controllerId)")
    }

    /**
     * Same as the Fragment version, for any LifecycleOwner.
     */
    private fun observeDescriptorLifeCycle(lifecycleOwner: LifecycleOwner) {
        val controllerId = lifecycleOwner.hashCode()
        if (loadedBannerControllers.containsKey(controllerId)) {
            Logger.instance.log("EMAManager: Already observing LifecycleOwner (controller $controllerId), skipping re-attachment")
            return
        }

        val observer = createLifecycleObserver(controllerId)
        val entry = ControllerEntry(WeakReference(lifecycleOwner), ArrayList(), observer)
        loadedBannerControllers[controllerId] = entry
        lifecycleOwner.lifecycle.addObserver(observer)

        Logger.instance.log("EMAManager: Attached lifecycle observer to LifecycleOwner (controller $controllerId)")
    }

    /**
     * Only an AppCompatActivity is handled here; any other Activity gets no controller entry, so
     * its banners are hidden by loadBannerAdInternal.
     */
    private fun observeDescriptorLifeCycle(activity: Activity) {
        if (activity !is AppCompatActivity) {
            Logger.instance.log("EMAManager: Activity is not AppCompatActivity, cannot attach lifecycle observer", WARNING)
            return
        }

        val controllerId = activity.hashCode()
        if (loadedBannerControllers.containsKey(controllerId)) {
            Logger.instance.log("EMAManager: Already observing Activity (controller $controllerId), skipping re-attachment")
            return
        }

        val observer = createLifecycleObserver(controllerId)
        val entry = ControllerEntry(WeakReference(activity), ArrayList(), observer)
        loadedBannerControllers[controllerId] = entry
        activity.lifecycle.addObserver(observer)

        Logger.instance.log("EMAManager: Attached lifecycle observer to Activity ${activity.javaClass.simpleName} (controller $controllerId)")
    }

    /**
     * The observer captures only the controller id, not the owner, so it adds no strong reference
     * to the screen.
     */
    private fun createLifecycleObserver(controllerId: Int): LifecycleEventObserver {
        return LifecycleEventObserver { owner, event ->
            onControllerLifecycleEvent(controllerId, owner, event)
        }
    }

    /**
     * Runs the ready check on the main thread inside managerScope, so it is dropped if shutdown
     * has already cancelled the scope.
     */
    private fun checkAndControlAdsReady() {
        managerScope.launch(Dispatchers.Main, block = EMAManagerCheckAndControlAdsReadyClosure())
    }

    /**
     * Marks the app as in the background and stores the current time, so onAppResume can tell how
     * long it was away. Every banner manager is flagged to reload when the app resumes.
     */
    private fun onAppPause() {
        Logger.instance.log("EMAManager: Application paused")
        SdkContext.isAppInBackground = true
        SharedPreferencesStorage.getInstance().save("empower.ads.background.start.timestamp", System.currentTimeMillis())
        // Cancel only the pending refresh job, keeping the refresh interval
        appViewRefreshJob?.cancel()

        loadedBannerControllers.values.forEach { entry ->
            entry.managers.forEach { it.setReloadOnResume(true) }
        }
    }

    /**
     * Skipped entirely while ads are disabled or the app is in the background; onAppResume later
     * sends the request or resumes the schedule. The request runs as a child of managerScope, so
     * shutdown cancels it if it is still in flight.
     */
    internal fun sendAppView() {
        if (EMASettings.isAdsDisabled || SdkContext.isAppInBackground) {
            Logger.instance.log(
                "EMAManager: AppView request skipped: adsDisabled=${EMASettings.isAdsDisabled}, " +
                        "inBackground=${SdkContext.isAppInBackground}"
            )
            return
        }

        val url = NetworkConfig.INSTANCE.buildAppViewUrl()
        Logger.instance.log(url)
        managerScope.launch(block = EMAManagerSendAppViewClosure(url))
    }

    /**
     * Acts only after a recorded pause, and clears the flag and the stored timestamp first so a
     * repeated ON_RESUME does nothing. Example: with a 60 000 ms interval, 90 s away gives an
     * elapsed time of 90 000, which lies in 1..90 000, so an AppView request is sent at once; 30 s
     * away only restarts the schedule with a full 60 s delay. An interval of 0 never falls in the
     * range.
     */
    private fun onAppResume() {
        Logger.instance.log("EMAManager: Application resumed")

        val appState = SdkContext
        if (!appState.isAppInBackground) return

        appState.isAppInBackground = false

        val startTime = SharedPreferencesStorage.getInstance().getLong("empower.ads.background.start.timestamp", 0L)
        SharedPreferencesStorage.getInstance().remove("empower.ads.background.start.timestamp")

        // A missing timestamp reads as the default 0, so the time away cannot be judged and only
        // the schedule is resumed.
        if (startTime <= 0) {
            resumeAppViewRefreshIfNeeded()
            return
        }

        val elapsedMs = System.currentTimeMillis() - startTime
        val refresh = appViewRefresh

        if (refresh in 1L..elapsedMs) {
            Logger.instance.log("EMAManager: Triggering AppView request after ${elapsedMs / 1000L} seconds in background")
            sendAppView()
        } else {
            resumeAppViewRefreshIfNeeded()
        }
    }

    /**
     * Starts the timer with the full interval, but only when refresh is configured and allowed,
     * the app is in the foreground, the SDK is initialized and no job is already running.
     */
    private fun resumeAppViewRefreshIfNeeded() {
        if (appViewRefresh <= 0L || !autoRefresh || SdkContext.isAppInBackground || !sdkInitialized.get()) return

        // Only schedule if no refresh job is currently active
        if (appViewRefreshJob?.isActive == true) return

        Logger.instance.log("EMAManager: Resuming AppView auto-refresh schedule")
        scheduleNextAppViewRequest(appViewRefresh)
    }

    /**
     * Converts the response's refresh value from seconds to milliseconds; a missing, zero or
     * negative value becomes 0. Example: refresh 300 gives 300 000 ms. A changed interval cancels
     * the pending request and, when it is positive and allowed, schedules a new full delay; a
     * change to 0 just stops refreshing.
     */
    internal fun handleAppViewRefresh(json: JSONObject) {
        val refreshInterval = if (json.optInt("refresh", 0) > 0) {
            json.optInt("refresh", 0) * 1_000L
        } else {
            0L
        }

        if (refreshInterval != appViewRefresh) {
            Logger.instance.log("EMAManager: AppView refresh interval $refreshInterval ms")
            appViewRefresh = refreshInterval
            appViewRefreshJob?.cancel()
            if (refreshInterval > 0 && autoRefresh && !SdkContext.isAppInBackground) {
                scheduleNextAppViewRequest(refreshInterval)
            }
        } else {
            // Same interval — just ensure timer is running
            resumeAppViewRefreshIfNeeded()
        }
    }

    /**
     * Any earlier job is cancelled before the new one is stored, so at most one refresh request is
     * pending at a time. When scheduling is not allowed, the old job is still cancelled.
     */
    private fun scheduleNextAppViewRequest(delayMillis: Long) {
        if (delayMillis <= 0 || !autoRefresh || SdkContext.isAppInBackground) {
            Logger.instance.log("EMAManager: Skipping AppView refresh scheduling")
            appViewRefreshJob?.cancel()
            return
        }
        appViewRefreshJob?.cancel()
        Logger.instance.log("EMAManager: Scheduling AppView request in $delayMillis ms")
        appViewRefreshJob = managerScope.launch(block = EMAManagerScheduleNextAppViewRequestClosure(delayMillis))
    }

    /**
     * Skipped once shutdown has reset SdkContext. Setting the package limits delivery to receivers
     * inside this application's own package.
     */
    internal fun sendAdsReadyToLoadBroadcast() {
        val appState = SdkContext
        if (!appState.isInitialized()) {
            Logger.instance.log("EMAManager: SDK shut down before ads ready broadcast, skipping", WARNING)
            return
        }

        val intent = Intent(ACTION_ADS_READY_TO_LOAD)
        intent.`package` = appState.application.packageName
        appState.application.sendBroadcast(intent)
        Logger.instance.log("EMAManager: Package-scoped broadcast sent → $ACTION_ADS_READY_TO_LOAD")
    }

    /**
     * Consent is applied before the SDK starts so its first requests already see it. The creative
     * debugger and verbose logging follow debugMode.
     */
    @JvmStatic
    private fun initAppLovinSdk(sdkKey: String) {
        val appState = SdkContext
        if (!appState.isInitialized()) {
            Logger.instance.log("EMAManager: SDK shut down before AppLovin init, skipping", WARNING)
            return
        }

        ConsentManager.applyConsentToAppLovin(appState.application)

        val initConfig: AppLovinSdkInitializationConfiguration =
            AppLovinSdkInitializationConfiguration.builder(sdkKey)
                .setMediationProvider("max")
                .build()

        val sdk = AppLovinSdk.getInstance(appState.application)
        sdk.settings.isCreativeDebuggerEnabled = EMASettings.debugMode
        sdk.settings.setVerboseLogging(EMASettings.debugMode)
        sdk.initialize(initConfig) { configuration -> onAppLovinInitialized(configuration) }
    }

    /**
     * Skipped after shutdown. Otherwise the completion callback goes to
     * onGoogleMobileAdsInitialized.
     */
    @JvmStatic
    private fun initGoogleMobileAds() {
        val appState = SdkContext
        if (!appState.isInitialized()) {
            Logger.instance.log("EMAManager: SDK shut down before Google Ads init, skipping", WARNING)
            return
        }
        MobileAds.initialize(appState.application) { initializationStatus ->
            onGoogleMobileAdsInitialized(initializationStatus)
        }
    }

    /**
     * Whatever the result values are, consent is passed to AppLovin and the non-personalized
     * setting is applied, then onComplete runs. The result itself is only logged here.
     */
    @JvmStatic
    private fun onConsentResolved(
        activity: Activity, onComplete: () -> Unit,
        result: ConsentResult
    ) {
        Logger.instance.log(
            "EMAManager: Consent resolved — gdprApplies=${result.gdprApplies}, " +
                    "hasConsent=${result.hasConsent}, canRequestAds=${result.canRequestAds}"
        )
        // Pass consent state to AppLovin
        ConsentManager.applyConsentToAppLovin(activity)

        // Apply non-personalized ads if needed
        ConsentManager.applyNonPersonalizedAdsIfNeeded()

        onComplete.invoke()
    }

    /**
     * Copies and clears the queue before replaying, because loadRewardedAd queues the request
     * again while the SDK is not ready. Clearing after the replay would delete those fresh
     * entries. The other processPending methods follow the same order.
     */
    internal fun processPendingRewardedRequests() {
        val requests = pendingRewardedRequests.toList()
        pendingRewardedRequests.clear()

        if (requests.isNotEmpty()) {
            Logger.instance.log("EMAManager: Processing ${requests.size} pending rewarded requests")
            requests.forEach { loadRewardedAd(it.zoneId, it.listener) }
        }
    }

    internal fun processPendingInterstitialRequests() {
        val requests = pendingInterstitialRequests.toList()
        pendingInterstitialRequests.clear()

        if (requests.isNotEmpty()) {
            Logger.instance.log("EMAManager: Processing ${requests.size} pending interstitial requests")
            requests.forEach { loadInterstitialAd(it.zoneId, it.listener) }
        }
    }

    internal fun processPendingAppOpenRequests() {
        val requests = pendingAppOpenRequests.toList()
        pendingAppOpenRequests.clear()

        if (requests.isNotEmpty()) {
            Logger.instance.log("EMAManager: Processing ${requests.size} pending app open requests")
            requests.forEach { loadAppOpenAd(it.zoneId, it.listener) }
        }
    }

    /**
     * A request whose PlayerView was collected while waiting is dropped rather than queued again.
     */
    internal fun processPendingPrerollRequests() {
        val requests = pendingPrerollRequests.toList()
        pendingPrerollRequests.clear()

        if (requests.isNotEmpty()) {
            Logger.instance.log("EMAManager: Processing ${requests.size} pending preroll requests")
            requests.forEach { request ->
                val playerView = request.playerView.get()
                if (playerView != null) {
                    loadPrerollAd(request.zoneId, playerView, request.contentUrl, request.muted, request.prerollListener, request.adStatusListener)
                } else {
                    Logger.instance.log("EMAManager: Pending preroll request for zone ${request.zoneId} skipped - PlayerView no longer available")
                }
            }
        }
    }

    /**
     * Unlike the per-controller replay, a request here also needs its container to still be
     * attached to a window. Otherwise the request is dropped, not queued again.
     */
    internal fun processPendingBannerRequests() {
        val requests = pendingBannerRequests.toList()
        pendingBannerRequests.clear()

        if (requests.isNotEmpty()) {
            Logger.instance.log("EMAManager: Processing ${requests.size} pending banner requests")
            requests.forEach { request ->
                val descriptor = request.descriptor.get()
                val container = request.bannerContainer.get()

                if (descriptor != null && container != null && container.isAttachedToWindow) {
                    // The specific Activity and Fragment branches must stay ahead of the generic
                    // LifecycleOwner branch that they would also match.
                    when (descriptor) {
                        is Activity -> loadBannerAd(
                            descriptor,
                            request.zoneId,
                            container,
                            request.listener,
                            request.customParameters
                        )

                        is Fragment -> loadBannerAd(
                            descriptor,
                            request.zoneId,
                            container,
                            request.listener,
                            request.customParameters
                        )

                        is LifecycleOwner -> loadBannerAd(
                            descriptor,
                            request.zoneId,
                            container,
                            request.customParameters
                        )

                        else -> Logger.instance.log("EMAManager: Unknown descriptor type for zone ${request.zoneId}", WARNING)
                    }
                } else {
                    Logger.instance.log("EMAManager: pending banner requests canceled because view not visible anymore")
                }
            }
        }
    }

    /**
     * Clears the ads before anything else, so a response without an ads object leaves no models at
     * all. When sessions are present, they are replaced before restoreSessions runs, and array
     * entries that are not JSON objects are skipped.
     */
    internal fun parseAppViewResponse(responseData: JSONObject) {
        parsedAds.clear()
        NetworkConfig.INSTANCE.storeNoktaId(responseData)

        Logger.instance.log("EMAManager: Parsing AppView version: ${responseData.optString("version")}")

        responseData.optJSONArray("sessions")?.let { sessionsArray ->
            val sessions = (0..<sessionsArray.length()).mapNotNull { index ->
                sessionsArray.optJSONObject(index)?.let { Session.fromJson(it) }
            }
            AdSessionsManager.setSessions(sessions)
            AdSessionsManager.restoreSessions()
            Logger.instance.log("EMAManager: Parsed ${sessions.size} sessions")

        }

        parseAds(responseData.optJSONObject("ads"))
    }

    /**
     * Each key of the ads object is a zoneId, and its value is that zone's ad JSON. A value that
     * is not an object is skipped, an unrecognized type gives no model, and a model that throws is
     * logged and left out without affecting other zones. The models are collected first and then
     * swapped in with clear and addAll.
     */
    private fun parseAds(adsData: JSONObject?) {
        if (adsData == null) {
            Logger.instance.log("EMAManager: No 'ads' data in AppView response", WARNING)
            return
        }

        val newAdModels = mutableListOf<AdModel>()
        for (key in adsData.keys()) {
            val adJson = adsData.optJSONObject(key) ?: continue
            val adType = AdType.fromValue(adJson.optString("type", "unknown"))
            Logger.instance.log("AdType: ${adType.name}")
            try {
                createAdModel(adType, adJson, key)?.let { newAdModels.add(it) }
            } catch (e: Exception) {
                Logger.instance.log("EMAManager: Error parsing ad for zone '$key': ${e.message}", ERROR)
            }
        }

        parsedAds.clear()
        parsedAds.addAll(newAdModels)

        Logger.instance.log("EMAManager: Parsed ${newAdModels.size} ads")

    }

    /**
     * Rewarded zones reuse EmpowerInterstitialModel, which loadRewardedAd relies on. An UNDEFINED
     * type is logged and yields null.
     */
    private fun createAdModel(adType: AdType, adData: JSONObject, zoneId: String): AdModel? = when (adType) {
        AdType.EMPOWER_BANNER -> EmpowerBannerAdModel(adData, zoneId)
        AdType.EMPOWER_INTERSTITIAL, AdType.REWARDED -> EmpowerInterstitialModel(adData, zoneId)
        AdType.APP_OPEN -> AppOpenModel(adData, zoneId)
        AdType.PREROLL -> PrerollAdModel(adData, zoneId)
        AdType.UNDEFINED -> {
            Logger.instance.log(
                "EMAManager: Unsupported ad type '${adType.value}' for zone '$zoneId'",
                WARNING
            )
            null
        }
    }

    /**
     * Marking the data as not ready makes isFullyReady false, so later load calls queue again
     * until a response succeeds.
     */
    internal suspend fun handleAppViewFailure(error: Throwable) {
        isAppViewDataReady = false

        withContext(Dispatchers.Main, EMAManagerHandleAppViewFailureClosure2(error))

        Logger.instance.log("EMAManager: AppView failed: ${error.message}", ERROR)
    }

    /**
     * VideoBannerScheduler is reset before each new response is parsed. If the parsing step
     * throws, the failure path runs and the data stays marked as not ready. The ready check and
     * listener notification run only while isAppRequestEvaluatedOnce is false; later refreshes
     * only replace the data.
     */
    internal suspend fun processSuccessfulAppViewResponse(json: JSONObject) {
        Logger.instance.log("EMAManager: Processing AppView response")

        VideoBannerScheduler.reset()

        try {
            withContext(Dispatchers.IO, EMAManagerProcessSuccessfulAppViewResponseClosure2(json))

            isAppViewDataReady = true

            if (!isAppRequestEvaluatedOnce) {
                checkAndControlAdsReady()
                notifyListenersAndFinalizeParsing()
            }

        } catch (e: Exception) {
            Logger.instance.log("EMAManager: Failed to process AppView: ${e.message}", ERROR)
            handleAppViewFailure(e)
        }
    }

    /**
     * hasAds is computed from the models just parsed, before switching to the main thread.
     */
    internal suspend fun notifyListenersAndFinalizeParsing() {
        val hasAds = parsedAds.isNotEmpty()
        withContext(Dispatchers.Main, EMAManagerNotifyListenersAndFinalizeParsingClosure2(hasAds))
    }

    /**
     * Checks if the SDK is fully ready (all initialization steps complete).
     */
    internal fun isFullyReady(): Boolean {
        // Example: init is done and the AppView response parsed, but AppLovin is still
        // initializing (count 1), so this returns false and load calls keep queueing.
        return sdkInitialized.get() &&
                isAppViewDataReady &&
                 pendingSdkInitializations.get() == 0
    }

    /**
     * Adds a custom network interceptor to the SDK to inspect or modify HTTP requests and responses.
     *
     * @param interceptor the interceptor to add.
     */
    fun addNetworkInterceptor(interceptor: Interceptor) {
        // This method is not @JvmStatic, so Java callers reach it through EMAManager.INSTANCE.
        NetworkClient.INSTANCE.addInterceptor(interceptor)
        Logger.instance.log("EMAManager: Added custom network interceptor")
    }

    /**
     * Before initImaSdk has run, each call returns a new, unshared settings object that uses the
     * device language.
     */
    fun getOrCreateImaSdkSettings(): ImaSdkSettings {
        return sharedImaSdkSettings ?: ImaSdkFactory.getInstance().createImaSdkSettings().apply {
            setLanguage(Locale.getDefault().language)
        }
    }

    /**
     * Tears down all state so init can run again. Observers are detached before managers are
     * destroyed, queues and readiness flags are reset, SdkContext is reset, and managerScope is
     * cancelled last, which stops refresh and AppView coroutines. The process observer is detached
     * through a main-thread post, so its removal happens slightly later.
     */
    @JvmStatic
    fun shutdown() {
        Logger.instance.log("EMAManager: Shutting down")

        Handler(Looper.getMainLooper()).post { detachProcessLifecycleObserver() }
        appViewRefreshJob?.cancel()
        appViewRefreshJob = null


        parsedAds.clear()
        loadedBannerControllers.values.forEach { entry ->
            entry.controllerRef.get()?.lifecycle?.removeObserver(entry.observer)
            entry.managers.forEach { it.destroy() }
        }

        loadedBannerControllers.clear()
        pendingBannerRequests.clear()
        pendingInterstitialRequests.clear()
        pendingRewardedRequests.clear()
        pendingAppOpenRequests.clear()
        pendingPrerollRequests.clear()

        loadedInterstitialManagers.values.forEach { it.destroy() }
        loadedInterstitialManagers.clear()

        loadedRewardedManagers.values.forEach { it.destroy() }
        loadedRewardedManagers.clear()

        loadedAppOpenManagers.values.forEach { it.destroy() }
        loadedAppOpenManagers.clear()

        // Preroll observers are detached before their managers are destroyed, so no lifecycle
        // event reaches a destroyed manager.
        prerollLifecycleObservers.forEach { (_, pair) ->
            pair.first.get()?.lifecycle?.removeObserver(pair.second)
        }
        prerollLifecycleObservers.clear()

        loadedPrerollManagers.values.forEach { it.destroy() }
        loadedPrerollManagers.clear()

        sdkReadyListenerRef = null
        usage = null
        appViewProperties = null
        ConsentManager.reset()
        initializedSdks.clear()
        pendingSdkInitializations.set(0)
        isAppViewDataReady = false
        // Clearing sdkInitialized lets the next init call pass its compareAndSet.
        sdkInitialized.set(false)
        isAppRequestEvaluatedOnce = false
        appViewRefresh = 0L
        autoRefresh = true

        SdkContext.reset()
        managerScope.cancel()
        Logger.instance.log("EMAManager: Shutdown complete")
    }

    /**
     * Used when a zone has no banner model. Like the other helpers, it leaves a view that is not
     * attached to a window untouched.
     */
    @JvmStatic
    private fun hideView(view: ViewGroup) {
        if (view.isAttachedToWindow) {
            view.visibility = GONE
        }
    }
}
