/*
 * One sheet row: a title string resource plus optional start and end drawable resources.
 */
package com.Synovel.presentation.ipo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BottomSheetContent(
    @StringRes val title: Int,
    @DrawableRes val drawableStart: Int? = null,
    @DrawableRes val drawableEnd: Int? = null
)
