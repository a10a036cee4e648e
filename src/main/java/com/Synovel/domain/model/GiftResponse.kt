/*
 * Pairs a Gift with a Premium; both properties are mutable and non-null.
 */
package com.Synovel.domain.model

data class GiftResponse(
    var gift: Gift,
    var premium: Premium
)
