/*
 * Holds three sign-in option flags, all false by default.
 */
package com.Synovel.domain.model

data class LoginMethods(
    var standard: Boolean = false,
    var google: Boolean = false,
    var apple: Boolean = false
)
