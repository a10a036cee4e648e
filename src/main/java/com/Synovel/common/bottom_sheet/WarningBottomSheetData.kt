/*
 * Holds the image, title, body and action labels for a warning bottom sheet; the secondary label
 * and action drawable are optional.
 */
package com.Synovel.common.bottom_sheet

data class WarningBottomSheetData(
    val imageRes: Int,
    val title: String,
    val content: String,
    val actionText: String,
    val secondaryActionText: String = "",
    val actionDrawableRes: Int? = null
)
