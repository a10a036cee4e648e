/*
 * Sealed dividend-splits state; its empty case is a singleton data object without fields.
 */
package com.Synovel.common.base

sealed class DividendSplitsState : CommentEvent {
    data object DividendSplitsEmptyState : DividendSplitsState()
}
