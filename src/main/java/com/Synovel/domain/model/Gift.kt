/*
 * Holds a single mutable gift message, carried inside GiftResponse.
 */
package com.Synovel.domain.model

data class Gift(
    var message: String = ""
)
