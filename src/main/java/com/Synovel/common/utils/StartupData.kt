/*
 * Holds account, login-method, security-toggle and token fields that Gson reads from or writes to
 * JSON.
 */
package com.Synovel.common.utils

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key to the property's current name, so renaming a property
 * leaves the JSON format unchanged.
 */
data class StartupData(
    @SerializedName("email")
    val email: String,
    
    @SerializedName("username")
    val username: String,
    
    @SerializedName("oldAppVersion")
    val oldAppVersion: String,
    
    @SerializedName("isPremium")
    val isPremium: Boolean,
    
    @SerializedName("loginStandard")
    val loginStandard: Boolean,
    
    @SerializedName("loginGoogle")
    val loginGoogle: Boolean,
    
    @SerializedName("loginApple")
    val loginApple: Boolean,

    @SerializedName("appOpenSecurity")
    val appOpenSecurity: Boolean,

    @SerializedName("accountChangesSecurity")
    val accountChangesSecurity: Boolean,

    @SerializedName("walletOpenSecurity")
    val walletOpenSecurity: Boolean,

    @SerializedName("accessToken")
    val accessToken: String
)
