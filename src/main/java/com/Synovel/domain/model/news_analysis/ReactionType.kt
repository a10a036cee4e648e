/*
 * Lists six reactions, each pairing the string sent to the API with its emoji.
 */
package com.Synovel.domain.model.news_analysis

enum class ReactionType(val apiKey: String, val emoji: String) {
    THUMBS_UP("thumbs_up", "👍"),
    THUMBS_DOWN("thumbs_down", "👎"),
    OVERWHELMING("overwhelming", "😤"),
    NEUTRAL("neutral", "👏"),
    SKEPTICAL("skeptical", "😒"),
    SURPRISED("surprised", "😲")
}
