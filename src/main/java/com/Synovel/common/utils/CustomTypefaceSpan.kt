package com.Synovel.common.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import com.Synovel.common.utils.extension.orZero

/**
 * A `TypefaceSpan` that applies the given [Typeface], faking bold and italic
 * for styles the paint's current typeface has but the new one lacks.
 */
class CustomTypefaceSpan(
    private val typeface: Typeface,
    family: String = ""
) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyTypefaceStyle(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypefaceStyle(paint, typeface)
    }

    companion object {
        private fun applyTypefaceStyle(paint: Paint, typeface: Typeface) {
            val oldStyle = paint.typeface?.style.orZero()
            // These are style bits the old typeface had but the new one lacks. For example, old
            // BOLD_ITALIC with new ITALIC gives BOLD, which is then faked.
            val fakeStyle = oldStyle and typeface.style.inv()
            if ((fakeStyle and Typeface.BOLD) != 0) {
                paint.isFakeBoldText = true
            }
            if ((fakeStyle and Typeface.ITALIC) != 0) {
                // A negative skew slants glyphs to the right to imitate italic.
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }
}
