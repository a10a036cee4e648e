package com.Synovel.common.bottom_sheet

/**
 * BottomSheetContent is a data class that holds the content to be displayed in a bottom sheet.
 *
 * @property title The title of the bottom sheet content.
 * @property drawableStart The drawable to be displayed at the start of the content.
 * @property drawableEnd The drawable to be displayed at the end of the content.
 * @property drawableStartColor The color filter to be applied to the drawable at the start of the content.
 */
data class BottomSheetContent(
    val title: Int,
    val drawableStart: Int? = null,
    val drawableEnd: Int? = null,
    val drawableStartColor: Int? = null,
    val drawableEndColor: Int? = null,
    val showDivider: Boolean = true,
    val type: BottomSheetContentType = BottomSheetContentType.DEFAULT,
    val subtitle: Int? = null,
    val subtitleText: String? = null
)
