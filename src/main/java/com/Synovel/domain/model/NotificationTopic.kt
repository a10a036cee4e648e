/*
 * Pairs a topic's category and name with its subscribed flag.
 */
package com.Synovel.domain.model

data class NotificationTopic(
    var category: String,
    var name: String,
    var subscribed: Boolean
)
