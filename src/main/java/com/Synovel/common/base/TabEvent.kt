/*
 * A sealed set of tab events, sent as CommentEvent.
 */
package com.Synovel.common.base

sealed class TabEvent : CommentEvent {

    /**
     * The tab at index became the selected one.
     */
    data class TabSelectedEvent(val index: Int) : TabEvent()
}
