package com.Synovel.common.base

import com.Synovel.common.utils.SnackbarType

/**
 * Every text field is optional; duration defaults to zero.
 */
data class ShowSnackbar(
    val message: String? = null,
    val stringResId: Int? = null,
    val stringVarargs: String? = null,
    val stringResVarargs: Int? = null,
    val snackbarType: SnackbarType = SnackbarType.POSITIVE_ACTION,
    val duration: Int = 0
) : CommentInput

/**
 * The name the view models send a snackbar under.
 */
typealias SnackbarEvent = ShowSnackbar
