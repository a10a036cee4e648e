/*
 * Holds a sort option's mutable title and optional drawable.
 */
package com.Synovel.presentation.market

import android.graphics.drawable.Drawable

data class SortInfo(
    var title: String,
    var drawable: Drawable? = null
)
