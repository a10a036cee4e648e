/*
 * Gson reads three sign-in flags, and toLoginMethods passes each one through isTrue into
 * LoginMethods.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.isTrue
import com.Synovel.domain.model.LoginMethods
import com.google.gson.annotations.SerializedName

data class LoginMethodsDto(
    @SerializedName("standard") var standard: Boolean? = null,
    @SerializedName("google") var google: Boolean? = null,
    @SerializedName("apple") var apple: Boolean? = null
) {
    /**
     * The arguments are positional, so their order must match the LoginMethods constructor.
     */
    fun toLoginMethods() = LoginMethods(standard.isTrue(), google.isTrue(), apple.isTrue())
}
