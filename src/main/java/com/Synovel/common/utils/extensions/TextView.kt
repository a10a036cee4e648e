/*
 * Extensions for TextView styling, color animation and number display, plus a parser for
 * Turkish-formatted currency strings. setChangeRate sets the TickerView text and then calls
 * setChangeColorWith, so the text and its color are updated together.
 */
package com.Synovel.common.utils.extensions

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.Synovel.R
import com.Synovel.common.utils.extension.formatNumber
import com.robinhood.ticker.TickerView
import java.text.NumberFormat
import java.util.Locale

/**
 * A null id becomes 0, which clears the left drawable; the other three sides are always cleared,
 * and a non-zero colorId tints each remaining compound drawable with SRC_IN, replacing its colors
 * while keeping its shape.
 */
fun TextView.leftDrawable(@DrawableRes id: Int? = 0, @ColorRes colorId: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(id ?: 0, 0, 0, 0)
    if (colorId != 0) {
        compoundDrawables.forEach {
            it?.run {
                colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, colorId),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}

fun TextView.rightDrawable(@DrawableRes id: Int? = 0, @ColorRes colorId: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, id ?: 0, 0)
    if (colorId != 0) {
        compoundDrawables.forEach {
            it?.run {
                colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, colorId),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}

/**
 * Sets both sides with no tint; null or 0 clears a side, and top and bottom are always cleared.
 */
fun TextView.leftAndRightDrawable(@DrawableRes leftId: Int? = 0, @DrawableRes rightId: Int? = 0) {
    setCompoundDrawablesWithIntrinsicBounds(leftId ?: 0, 0, rightId ?: 0, 0)
}

fun TextView.changeTextColor(@ColorRes colorId: Int) {
    setTextColor(ContextCompat.getColor(context, colorId))
}

fun TextView.changeFontFamily(@FontRes fontId: Int) {
    typeface = ResourcesCompat.getFont(context, fontId)
}

fun String.currencyFormatToDouble(): Double {
    if (this.isEmpty()) {
        return 0.0
    }
    // The tr-TR locale reads a dot as the grouping separator and a comma as the decimal mark, so
    // "₺1.234,56" becomes 1234.56; empty or unparsable text returns 0.0.
    val format = NumberFormat.getInstance(Locale.forLanguageTag("tr-TR"))
    return try {
        format.parse(this.replace("₺", ""))?.toDouble() ?: 0.0
    } catch (exception: Exception) {
        exception.printStackTrace()
        return 0.0
    }
}

fun TextView.showChangeColorAnimation(
    startColor: Int,
    endColor: Int,
    fadeInDuration: Long = 300,
    fadeOutDuration: Long = 300,
    duration: Long = 300,
) {
    // The property name textColor makes the animator call setTextColor(int); ArgbEvaluator blends
    // each color channel, since plain int interpolation would pass through unrelated colors.
    val colorAnim = ObjectAnimator.ofInt(this, "textColor", startColor, endColor)
    val colorFadeOutAnim = ObjectAnimator.ofInt(this, "textColor", endColor, startColor)
    colorAnim.setEvaluator(ArgbEvaluator())
    colorAnim.duration = fadeInDuration
    colorFadeOutAnim.duration = fadeOutDuration
    colorFadeOutAnim.setEvaluator(ArgbEvaluator())
    colorAnim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(p0: Animator) {
            // After the fade-in ends, the text holds endColor for duration milliseconds and then
            // fades back to startColor.
            Handler(Looper.getMainLooper()).postDelayed({
                colorFadeOutAnim.start()
            }, duration)
        }

        override fun onAnimationStart(p0: Animator) {
            //do nothing
        }

        override fun onAnimationRepeat(p0: Animator) {
            //do nothing
        }

        override fun onAnimationCancel(p0: Animator) {
            //do nothing
        }

    })
    colorAnim.start()
}

fun TickerView.setChangeColorWith(changeValue: Double) {
    // NaN fails all three comparisons and lands in the gray branch; for example, -0.5 gives red
    // and 0.0 gives the neutral color.
    setTextColor(
        if (changeValue == 0.0)  context.getColor(R.color.chart_neutral_end_color)
         else if (changeValue > 0.0) context.getColor(R.color.color_other_green)
        else if (changeValue < 0.0) context.getColor(R.color.color_other_red)
        else context.getColor(R.color.color_gray_3)
    )

}

fun TickerView.setChangeRate(changeRate: Double, animate: Boolean = true) {
    val preFix = if (changeRate > 0.0) "+" else ""
    // NaN shows a dash without animation; a positive rate gets a leading plus, so 1.5 is shown
    // with a + before it and a % after it.
    if (changeRate.isNaN()) {
        setText("-", false)
    } else {
        setText(preFix + changeRate.formatNumber(2, 2) + "%", animate)
    }
    setChangeColorWith(changeRate)
}

/**
 * Unlike setChangeRate, this neither treats NaN specially nor sets the text color.
 */
fun TickerView.setChangeAmount(changeAmount: Double, animate: Boolean = true) {
    val preFix = if (changeAmount > 0.0) "+" else ""
    setText(preFix + changeAmount.formatNumber(2), animate)
}
