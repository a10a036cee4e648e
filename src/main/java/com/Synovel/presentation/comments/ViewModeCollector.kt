/*
 * On each emitted view mode, sets it on the adapter, clears and resets the comment input, and then
 * passes the mode to applyViewMode.
 */
package com.Synovel.presentation.comments

import kotlinx.coroutines.flow.FlowCollector

class ViewModeCollector(private val activity: CommentsActivity) : FlowCollector<ViewMode> {
    override suspend fun emit(value: ViewMode) {
        activity.adapter.viewMode = value
        activity.inputField.text.clear()
        activity.resetCommentInput()
        activity.applyViewMode(value)
    }
}
