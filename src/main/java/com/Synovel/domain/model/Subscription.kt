/*
 * Carries a single mutable flag that records whether the user is verified.
 */
package com.Synovel.domain.model

data class Subscription(
    var isUserVerified: Boolean,
)
