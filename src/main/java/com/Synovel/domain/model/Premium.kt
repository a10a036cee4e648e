/*
 * Holds active and gift flags, both false by default; expireTimestamp defaults to Long.MIN_VALUE.
 */
package com.Synovel.domain.model

data class Premium(
    var active: Boolean = false,
    var gift: Boolean = false,
    var expireTimestamp: Long = Long.MIN_VALUE
)
