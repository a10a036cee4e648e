/*
 * Payload-free session events: login method updated and timer reset.
 */
package com.Synovel.common.base

sealed class SessionEvent : CommentEvent {
    data object LoginMethodUpdated : SessionEvent()

    data object ResetTimer : SessionEvent()
}
