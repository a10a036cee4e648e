/*
 * Holds one batch of notifications; hasNext flags whether more follow.
 */
package com.Synovel.domain.model

data class Notifications(
    var notifications: List<Notification>,
    var hasNext: Boolean
)
