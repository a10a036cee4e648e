/*
 * Tests the ad SDK behind EMAManager against a MockWebServer that answers its start-up request
 * with APP_VIEW, the configuration JSON. Before each test, startSdk points the synovel.backend.url
 * system property at the server, queues APP_VIEW, starts the SDK and waits for the ready listener.
 * After each test, stopSdk shuts the SDK down, drains the main looper and clears the property
 * before closing the server. All waiting goes through waitUntil, which keeps idling the main
 * looper, since Robolectric runs posted callbacks only when that looper is idled.
 */
package net.lordevan.mobile.ads

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.ad.AppLovinAd
import com.Synovel.common.ad.InlineBannerAdViewHolder
import com.Synovel.databinding.LayoutBannerAdTemplateBinding
import com.google.android.gms.ads.admanager.AdManagerAdView
import net.lordevan.mobile.ads.api.EMAConfiguration
import net.lordevan.mobile.ads.api.EMAManager
import net.lordevan.mobile.ads.api.listeners.AdStatusListener
import net.lordevan.mobile.ads.api.listeners.EMASdkReadyListener
import net.lordevan.mobile.ads.util.AdStatus
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmaAdsTest {
    private val server = MockWebServer()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so this starts false every time.
     */
    private var ready = false
    private val readyListener = object : EMASdkReadyListener {
        override fun onReady() {
            ready = true
        }

        override fun onFailed(error: Throwable?) = Unit
    }

    @Before
    fun startSdk() {
        server.start()
        // The trailing slash is dropped from the server's base URL, so the first request's path
        // starts with /appview, as the first test asserts.
        System.setProperty("synovel.backend.url", server.url("/").toString().trimEnd('/'))
        // Queued before init, so the SDK's first request is answered with the config.
        server.enqueue(MockResponse().setBody(APP_VIEW))
        // Set before init, so a ready callback sent during start-up already has its listener.
        EMAManager.setSdkReadyListener(readyListener)
        EMAManager.init(EMAConfiguration.Builder(app, "synovel_android").variant("b").build())
        waitUntil { ready }
    }

    @After
    fun stopSdk() {
        EMAManager.shutdown()
        // Runs whatever the shutdown posted to the main looper before the property and the server
        // go away.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("synovel.backend.url")
        server.shutdown()
    }

    @Test
    fun startUpFetchesTheConfigAndAnnouncesTheZones() {
        val request = server.takeRequest()
        // The SDK sends the name given to EMAConfiguration as r and the variant as v; the et value
        // between them isn't checked.
        assertTrue(request.path!!, request.path!!.startsWith("/appview?&r=synovel_android&et="))
        assertTrue(request.path!!.endsWith("&v=b"))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == EMAManager.ACTION_ADS_READY_TO_LOAD })
    }

    @Test
    fun bannerZoneFillsItsContainer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val statuses = mutableListOf<AdStatus>()
        // In APP_VIEW, zone 152580 is a 320x50 banner with two codes: the Ad Manager path
        // /6499/banner, then max-banner@slot-1.
        EMAManager.loadBannerAd(activity, "152580", container, object : AdStatusListener {
            override fun bannerStatusChanged(status: AdStatus, zoneId: String, adUnitId: String) {
                statuses += status
            }
        })
        waitUntil { container.childCount > 0 }
        // The Ad Manager unit comes first in the zone's codes, so it wins over the MAX one.
        assertTrue(container.getChildAt(0) is AdManagerAdView)
        assertTrue(AdStatus.READY in statuses)
    }

    @Test
    fun inlineBannerRowGetsAMaxBannerOfTheBannerZone() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = LayoutBannerAdTemplateBinding.inflate(LayoutInflater.from(activity))
        val ad = InlineBannerAdViewHolder(binding).bind(AppLovinAd())!!
        assertEquals(binding.stickyBannerLayout, ad.adView.parent)
    }

    @Test
    fun rewardedCycleReportsShowRewardAndClose() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        EMAManager.loadRewardedAd("302", object : AdStatusListener {
            override fun rewardedStatusChanged(adStatus: AdStatus) {
                statuses += adStatus
            }
        })
        waitUntil { AdStatus.READY in statuses }
        var closed = false
        EMAManager.showRewarded("302", activity) { closed = true }
        waitUntil { closed }
        // Exact order: loading gives INITIALIZING then READY, showing gives SHOWN and REWARDED,
        // and the close ends with SKIPPED.
        assertEquals(
            listOf(AdStatus.INITIALIZING, AdStatus.READY, AdStatus.SHOWN, AdStatus.REWARDED, AdStatus.SKIPPED),
            statuses,
        )
    }

    @Test
    fun interstitialSessionHoldsTheZoneUntilItEnds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        val listener = object : AdStatusListener {
            override fun empowerInterstitialStatusChanged(adStatus: AdStatus) {
                statuses += adStatus
            }
        }
        // Zone 301 is sessionable with the one code ca-app-pub-1/301, and session s1 in APP_VIEW
        // lists it.
        EMAManager.loadInterstitialAd("301", listener)
        waitUntil { AdStatus.READY in statuses }
        var closed = false
        EMAManager.showInterstitial("301", activity) { closed = true }
        waitUntil { closed }
        statuses.clear()
        // Loading the ad started session s1 (60 s), which covers zone 301: no new load in it.
        EMAManager.loadInterstitialAd("301", listener)
        // A single idle runs what the second load posted; an empty list shows that it reported no
        // status at all.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<AdStatus>(), statuses)
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Thirty seconds of wall-clock time; check throws IllegalStateException with "timed out"
        // once the deadline passes.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    companion object {
        /**
         * Session s1 lasts 60000 ms and covers zone 301, which the interstitial test relies on;
         * the usage flags leave video off.
         */
        const val APP_VIEW = """{
  "noktaId": "n-1",
  "usage": {"gam": true, "admob": true, "applovin": true, "video": false},
  "properties": {"applovinAppKey": "test-key"},
  "sessions": [{"id": "s1", "session": 60000, "rewardedSession": 0, "zones": [301]}],
  "ads": {
    "152580": {"type": "banner", "codes": ["/6499/banner", "max-banner@slot-1"], "adSize": "320x50", "refresh": 30, "timeout": 3000},
    "301": {"type": "interstitial", "sessionable": true, "codes": ["ca-app-pub-1/301"]},
    "302": {"type": "rewarded", "codes": ["max-rewarded-302"]}
  }
}"""
    }
}
