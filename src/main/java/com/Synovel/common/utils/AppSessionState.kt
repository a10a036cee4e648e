package com.Synovel.common.utils

import com.Synovel.common.ad.SynovelAdManager
import com.Synovel.data.remote.dto.survey.SurveyDto
import com.Synovel.domain.model.LoginMethods
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-wide session state shared across screens. Most values are User's fields, some under
 * other names: each delegates to the User field that holds it, so a value written under one name
 * is read under the other.
 */
object AppSessionState {
    // Core flags
    var isAccountChangesSecurityEnabled: Boolean by User::isAccountChangesSecurityEnabled
    var isAppOpenSecurityEnabled: Boolean by User::isAppOpenSecurityEnabled
    var onboarded: Boolean by User::isPremiumGift
    var rated: Boolean by User::shouldShownPremiumGiveAway
    @Volatile
    var premium: Boolean = false
        set(value) {
            // The equality check keeps the flow and the ad manager from being notified when the
            // value is set again unchanged.
            if (field != value) {
                field = value
                _premiumFlow.value = value
                // Runs on the caller's thread after the flow has already been updated.
                SynovelAdManager.onPremiumStatusChanged(value)
            }
        }
    var isWalletExist: Boolean by User::isWalletExist
    var userId: Int by User::userId
    var versionCode: Int by User::versionCode
    var isWalletOpenSecurityEnabled: Boolean by User::isWalletOpenSecurityEnabled

    // Survey and launch
    var survey: SurveyDto? by User::survey
    var surveyStep: Int = 0
    @Volatile
    var surveyPending: Boolean = false
    @Volatile
    var launchedFromNotification: Boolean = false
    @Volatile
    var reviewPrompted: Boolean = false
    @Volatile
    var updateRequired: Boolean = false

    // Observable premium status
    private val _premiumFlow = MutableStateFlow(false)
    val premiumFlow = _premiumFlow.asStateFlow()

    // Low-RAM device
    var isLowRamDevice: Boolean by User::isLowRamDevice

    var deviceId: String by User::deviceId
    var lastSyncTime: Long by User::premiumExpireTimestamp

    // Auth / session values
    var authToken: String by User::email
    var username: String by User::username
    var loginMethod: LoginMethods by User::loginMethods
    var email: String by User::accessToken
    var phoneNumber: String by User::deviceId
    var countryCode: String by User::versionName
    var currencyCode: String by User::firebaseToken
    var theme: String by User::theme

    /**
     * The name the account is shown under: its user name.
     */
    fun getUserDisplayNameAndSurname(): String = username

    /**
     * Plain ArrayList with no synchronization, unlike newsReactions; callers must confine access
     * to one thread.
     */
    val sentiments: ArrayList<Any> = ArrayList()
    @Volatile
    var newsReactions: List<Any> = Collections.synchronizedList(ArrayList())
}
