/*
 * Adds chainable styling to a SpannableString. Each function sets one span from start to end and
 * returns the same instance, so calls can be chained on one string.
 */
package com.Synovel.common.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * start is inclusive and end is exclusive. Indices outside 0..length make setSpan throw
 * IndexOutOfBoundsException.
 */
fun SpannableString.color(@ColorInt color: Int, start: Int, end: Int): SpannableString {
    this.setSpan(
        ForegroundColorSpan(color), start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.textSize(sizeInPixels: Int, start: Int, end: Int): SpannableString {
    this.setSpan(
        AbsoluteSizeSpan(sizeInPixels), start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * A null typeface adds no span, and the string comes back unchanged.
 */
fun SpannableString.font(typeface: Typeface?, start: Int, end: Int): SpannableString {
    typeface?.let {
        this.setSpan(
            CustomTypefaceSpan(typeface), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

/**
 * proportion scales the current text size, so 1.5f on 14sp text draws 21sp. textSize sets an
 * absolute pixel size instead.
 */
fun SpannableString.size(proportion: Float, start: Int, end: Int): SpannableString {
    this.setSpan(
        RelativeSizeSpan(proportion), start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.bold(start: Int, end: Int): SpannableString {
    this.setSpan(
        StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.underline(start: Int, end: Int): SpannableString {
    this.setSpan(
        UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.italic(start: Int, end: Int): SpannableString {
    this.setSpan(
        StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.strike(start: Int, end: Int): SpannableString {
    this.setSpan(
        StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * The listener fires only when the TextView has a movement method such as LinkMovementMethod. The
 * default ClickableSpan drawing applies the link color and an underline.
 */
fun SpannableString.click(start: Int, end: Int, onClickListener: () -> Unit): SpannableString {
    this.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener.invoke()
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.clickWithColor(
    start: Int,
    end: Int,
    @ColorInt textColor: Int,
    onClickListener: () -> Unit
): SpannableString {
    this.setSpan(object : ClickableSpan() {
        // super applies the default link styling first; the color and underline set after it then
        // take precedence.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = textColor
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            onClickListener.invoke()
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
