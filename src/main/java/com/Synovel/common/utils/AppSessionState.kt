package com.Synovel.common.utils

import com.Synovel.common.ad.AdManager
import com.Synovel.data.remote.dto.survey.SurveyDto
import com.Synovel.domain.model.LoginMethods
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-wide session state shared across screens.
 */
object AppSessionState {
    // Core flags
    @Volatile
    var splashShown: Boolean = false
    @Volatile
    var tutorialShown: Boolean = false
    @Volatile
    var onboarded: Boolean = false
    @Volatile
    var rated: Boolean = false
    @Volatile
    var premium: Boolean = false
        set(value) {
            // The equality check keeps the flow and the ad manager from being notified when the
            // value is set again unchanged.
            if (field != value) {
                field = value
                _premiumFlow.value = value
                // Runs on the caller's thread after the flow has already been updated.
                AdManager.onPremiumStatusChanged(value)
            }
        }
    @Volatile
    var adFree: Boolean = false
    var launchCount: Int = 0
    var sessionCount: Int = 0
    @Volatile
    var interstitialReady: Boolean = false

    // Survey/Paywall
    @Volatile
    var survey: SurveyDto? = null
    var surveyStep: Int = 0
    @Volatile
    var surveyPending: Boolean = false
    @Volatile
    var paywallShown: Boolean = false
    @Volatile
    var reviewPrompted: Boolean = false
    @Volatile
    var updateRequired: Boolean = false

    // Observable premium status
    private val _premiumFlow = MutableStateFlow(false)
    val premiumFlow = _premiumFlow.asStateFlow()

    // Test mode
    var testMode: Boolean = false

    @Volatile
    var deviceId: String = ""
    @Volatile
    var lastSyncTime: Long = Long.MIN_VALUE

    // Auth / session values
    @Volatile
    var authToken: String = ""
    @Volatile
    var refreshToken: String = ""
    @Volatile
    var loginMethod: LoginMethods = LoginMethods()
    @Volatile
    var email: String = ""
    var phoneNumber: String = ""
    var countryCode: String = ""
    @Volatile
    var currencyCode: String = ""
    var userName: String = ""

    /**
     * Plain ArrayList with no synchronization, unlike watchlist; callers must confine access to
     * one thread.
     */
    val favoriteItems: ArrayList<Any> = ArrayList()
    @Volatile
    var watchlist: List<Any> = Collections.synchronizedList(ArrayList())
}
