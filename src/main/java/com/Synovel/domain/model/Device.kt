/*
 * Pairs an access token with a numeric user id; both can be reassigned.
 */
package com.Synovel.domain.model

data class Device(
    var accessToken: String,
    var userId: Int
)
