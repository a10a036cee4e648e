/*
 * Two-value enum choosing between an all-comments view and a single-comment detail view.
 */
package com.Synovel.presentation.comments

enum class ViewMode {
    ALL_COMMENTS,

    COMMENT_DETAIL
}
