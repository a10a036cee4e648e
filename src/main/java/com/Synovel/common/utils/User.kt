/*
 * Holds the current device, app version, account and session state in one process-wide mutable
 * singleton that other code reads and writes directly. Fields marked @Volatile make each write
 * visible to other threads at once, but related fields are not updated together as one unit.
 * isPremium keeps no state here and reads and writes through AppSessionState.
 */
package com.Synovel.common.utils

import com.Synovel.data.remote.dto.survey.SurveyDto
import com.Synovel.domain.model.LoginMethods
import com.Synovel.domain.model.UserSentiment

object User {
    var deviceId: String = ""
    var versionCode: Int = 0
    var versionName: String = ""
    var theme: String = ""

    var isLowRamDevice: Boolean = false

    @Volatile
    var isAppOpenSecurityEnabled: Boolean = false
    @Volatile
    var isWalletOpenSecurityEnabled: Boolean = false
    @Volatile
    var isAccountChangesSecurityEnabled: Boolean = false
    var userId: Int =0
    @Volatile
    var firebaseToken: String = ""
    @Volatile
    var email: String = ""
    @Volatile
    var username: String = ""
    @Volatile
    var survey: SurveyDto? = null
    @Volatile
    var loginMethods: LoginMethods = LoginMethods()
    @Volatile
    var accessToken: String = ""
    /**
     * Held by AppSessionState.premium, whose setter tells the ad manager of a change.
     */
    var isPremium: Boolean
        get() = AppSessionState.premium
        set(value) {
            AppSessionState.premium = value
        }
    @Volatile
    var premiumExpireTimestamp: Long = Long.MIN_VALUE
    @Volatile
    var giftMessage: String = ""
    @Volatile
    var userUpdated: Boolean = false
    @Volatile
    var isThemeChangedWithTouch: Boolean = false
    @Volatile
    var themeChanged: Boolean = false
    @Volatile
    var isWalletExist: Boolean = false
    var activityShownSize = 0
    @Volatile
    var shouldShownPremiumGiveAway: Boolean = false
    @Volatile
    var isPremiumGift: Boolean = false
    var sentiments: ArrayList<UserSentiment> = arrayListOf()
}
