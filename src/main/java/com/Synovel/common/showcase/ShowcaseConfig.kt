/*
 * Immutable option set for one showcase, with defaults that apply until ShowcaseBuilder copies in
 * new values.
 */
package com.Synovel.common.showcase

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import com.Synovel.R

data class ShowcaseConfig(
    val targetView: View? = null,
    val title: String = "",
    @StringRes val titleRes: Int = 0,
    val content: String = "",
    @StringRes val contentRes: Int = 0,
    @FontRes val titleFont: Int = R.font.inter_semi_bold,
    @FontRes val contentFont: Int = R.font.inter_regular,
    val titleTextSize: Float = 16f,
    val contentTextSize: Float = 14f,
    val showSpotlight: Boolean = true,
    @ColorInt val overlayColor: Int = 0x99000000.toInt(),
    val spotlightPadding: Float = 8f,
    val spotlightShape: SpotlightShape = SpotlightShape.ROUNDED_RECTANGLE,
    val spotlightCornerRadius: Float = 12f,
    val showConnectingLine: Boolean = true,
    @ColorInt val lineColor: Int = 0xFFFFFFFF.toInt(),
    val maxWidth: Int = 280,
    val dismissType: DismissType = DismissType.ANYWHERE,
    val showOnce: Boolean = false,
    val showOnceKey: String = "",
    val animateTargetView: Boolean = true,
    val onDismiss: (() -> Unit)? = null,
    val onShow: (() -> Unit)? = null
)
