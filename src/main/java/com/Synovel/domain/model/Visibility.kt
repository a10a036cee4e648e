/*
 * Flags which user groups can see something; every nullable flag defaults to false.
 */
package com.Synovel.domain.model

data class Visibility(
    val guestUsers: Boolean? = false,
    val registeredUsers: Boolean? = false,
    val premiumUsers: Boolean? = false,
    val allUsers: Boolean? = false
)
