/*
 * One test runs three launches of InitialActivity for the same device against the local
 * BackendServer. A free start initialises the ads SDK and fills the banner zone. After the server
 * makes the user premium, a second start saves the premium flag. A cold start, with the SDK and
 * session reset, routes to MandatoryPremiumAuthenticationActivity without starting the SDK.
 */
package com.Synovel.common.ad

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.Synovel.R
import com.Synovel.common.utils.AppSessionState
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.mandatory_premium_authentication.MandatoryPremiumAuthenticationActivity
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.runBlocking
import net.lordevan.mobile.ads.api.EMAManager
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class AdStartTest {
    // The SDK and the session live in objects the next test class shares.
    @After
    fun stop() {
        EMAManager.shutdown()
        AppSessionState.premium = false
        // Runs main-thread work queued by the shutdown before the next test begins.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFreeStartFillsTheBannerZoneAndAPremiumUsersStartStartsNoAds() {
        val url = BackendServer.start()
        val first = launch()
        // The launcher starts the ads SDK, which builds its zones from the stand-in's appview.
        StandInBackend.await { EMAManager.isSdkInitialized() && EMAManager.parsedAds.isNotEmpty() }
        // single fails unless the appview produced exactly one zone.
        val banner = EMAManager.parsedAds.single() as EmpowerBannerAdModel
        assertEquals(SynovelAdManager.BANNER_ZONE_ID, banner.zoneId)
        assertEquals("$url/adview?zone=${SynovelAdManager.BANNER_ZONE_ID}", banner.adViewUrl)
        // The zone's ad unit is filled in the launcher's banner slot, and its view is counted at the server.
        val slot = first.get().findViewById<ViewGroup>(R.id.adContainer)
        StandInBackend.await { slot.isShown && slot.getChildAt(0) is AdManagerAdView }
        // Exactly one view must be logged for the zone; a repeated report fails the wait.
        StandInBackend.await { BackendServer.loggedCounts()["ad:v:${SynovelAdManager.BANNER_ZONE_ID}"] == 1 }

        // The server makes the device's user premium; the next start fetches the user and keeps it. The first start is
        // done once it has saved the user (with its push token); user_id is saved only when the start itself registered
        // the device, not when a home request's token refresh got there first.
        StandInBackend.await { runBlocking { first.get().dataStoreManager.readString("token") }.isNotEmpty() }
        BackendServer.setPremium(DEVICE)
        // The first start is torn down in lifecycle order before the second launch.
        first.pause().stop().destroy()
        val second = launch()
        StandInBackend.await { runBlocking { second.get().dataStoreManager.readBoolean(PREMIUM_KEY) } }
        second.pause().stop().destroy()

        // A cold start: no SDK yet, and premium known only from what the last start kept.
        EMAManager.shutdown()
        AppSessionState.premium = false
        val third = launch()
        // Routing is done once a premium user without an account is sent to sign in.
        StandInBackend.await {
            // peekNextStartedActivity reads the started intent without consuming it.
            shadowOf(third.get()).peekNextStartedActivity()?.component?.className ==
                MandatoryPremiumAuthenticationActivity::class.java.name
        }
        // Idling first lets any queued SDK start run, so the assertion below would see it.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(EMAManager.isSdkInitialized())
    }

    private fun launch(): ActivityController<InitialActivity> {
        // Robolectric's device has no ANDROID_ID, which the app takes as its device id.
        StandInBackend.deviceId(DEVICE)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(InitialActivity::class.java, intent).setup()
    }

    private companion object {
        const val DEVICE = "ads-device-1"
        const val PREMIUM_KEY = "synovel.premium.user.is.premium"
    }
}
