/*
 * Sealed IPO state; its empty case is a singleton data object without fields.
 */
package com.Synovel.common.base

sealed class IpoState : CommentEvent {
    data object IpoEmptyState : IpoState()
}
