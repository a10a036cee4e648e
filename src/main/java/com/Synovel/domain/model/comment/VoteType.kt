/*
 * The vote states a comment can carry. NONE is what the mapper stores as an empty string.
 */
package com.Synovel.domain.model.comment

enum class VoteType {
    UP,
    DOWN,
    NONE
}
