/*
 * Text helpers for form input and Turkish number parsing. Editor actions move focus or close the
 * keyboard, strings are capitalized, checked or lowercased, and amounts written with Turkish
 * separators become Double or BigDecimal values. Before parsing, each parser strips either the
 * lira sign or everything but digits, dots and commas, then hands the text to a tr-TR
 * NumberFormat.
 */
package com.Synovel.common.utils.extension

import android.text.TextUtils
import android.util.Patterns
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.Synovel.common.utils.ViewUtils
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Returning true marks the action as handled, so the IME skips its default behaviour; any action
 * other than NEXT or DONE returns false.
 */
fun handleEditorAction(
        nextLayout: TextInputLayout?,
        currentLayout: TextInputLayout,
        view: TextView,
        actionId: Int,
        event: KeyEvent?,
): Boolean {
    when (actionId) {
        EditorInfo.IME_ACTION_NEXT -> {
            // A null next layout leaves focus where it is but still consumes the action.
            nextLayout?.requestFocus()
        }
        EditorInfo.IME_ACTION_DONE -> {
            currentLayout.run {
                clearFocus()
                editText?.let { ViewUtils.hideKeyboard(it) } // The event is for ENTER/DONE action
            }
        }
        else -> return false
    }

    return true
}

fun String.capitalizeWords(): String {
    if (TextUtils.isEmpty(this)) return this

    val capitalized = StringBuilder()
    var capitalizeNext = true // Bir sonraki karakterin büyük harfe dönüştürülmesi gerektiğini belirtir.

    for (char in this.toCharArray()) {
        // Only the first letter of the string and the first letter after each whitespace are
        // uppercased. Other letters keep their case, and non-letters keep the flag set, so "aBC
        // (dEF)" becomes "ABC (DEF)".
        if (capitalizeNext && Character.isLetter(char)) {
            capitalized.append(Character.toUpperCase(char))
            capitalizeNext = false
        } else {
            if (Character.isWhitespace(char)) {
                capitalizeNext = true
            }
            capitalized.append(char)
        }
    }

    return capitalized.toString()
}

fun String.containsDigit(): Boolean {
    return this.contains(Regex("\\d"))
}

// TL ile yazılmış değeri Double'a çevirir.
fun String.parseLiraAmount(): Double = run {
    // Blank input and unparsable text both yield NaN, so callers check isNaN rather than compare
    // with zero; "₺1.250,75" parses as 1250.75.
    if (this.isBlank()) {
        return@run Double.NaN
    }
    val originalFormat = NumberFormat.getInstance(Locale.forLanguageTag("tr-TR"))
    try {
        // Para birimi sembolünü kaldır
        val amountWithoutSymbol: String = this.replace("₺", "")
        // Sayıyı ayrıştır
        originalFormat.parse(amountWithoutSymbol)?.toDouble() ?: Double.NaN
    } catch (e: Exception) {
        e.printStackTrace()
        Double.NaN
    }
}

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun TextInputLayout.bindEditorAction(nextLayout: TextInputLayout?) {
    // Does nothing when the layout has no EditText.
    this.editText?.setOnEditorActionListener { view, actionId, event ->
        handleEditorAction(
                nextLayout = nextLayout,
                currentLayout = this,
                view = view,
                actionId = actionId,
                event = event,
        )
    }
}

fun String.parseBigDecimal(locale: Locale = Locale.forLanguageTag("tr-TR")) = run {
    val numberFormat = NumberFormat.getNumberInstance(locale)
    if (numberFormat is DecimalFormat) {

        // With this flag, DecimalFormat.parse returns a BigDecimal, which the cast below relies
        // on.
        numberFormat.isParseBigDecimal = true
    }

    // Only digits, dots and commas are kept, so "₺1.250,50" is read with tr-TR separators as
    // 1250.50.
    val parsedNumber = numberFormat.parse(
        replace(Regex("[^\\d.,]"), "")
    ) as BigDecimal

    (parsedNumber)

}

fun String.parseFormattedDouble(
    numberFractionMin: Int? = null,
    numberFractionMax: Int? = null,
    locale: Locale = Locale.forLanguageTag("tr-TR")
): Double {
    return try {
        val numberFormat = NumberFormat.getNumberInstance(locale)
        if (numberFormat is DecimalFormat) {
            numberFormat.isParseBigDecimal = true
        }
        numberFractionMin?.run { numberFormat.minimumFractionDigits = this }
        numberFractionMax?.run { numberFormat.maximumFractionDigits = this }

        val parsedNumber = numberFormat.parse(
            this.replace(Regex("[^\\d.,]"), "")
        ) as BigDecimal

        val absolute = parsedNumber.toDouble()
        // The filter above removes the minus sign, so the sign is restored from the original text:
        // "-1.234,56" gives -1234.56.
        if (this.startsWith("-")) {
            absolute * -1.0
        } else {
            absolute
        }
    } catch (e: Exception) {
        // Any parse or cast failure yields 0.0.
        0.0
    }
}

/**
 * Null maps to an empty string; otherwise lowercasing uses the device's default locale.
 */
fun String?.toLowerCaseSafe(): String {
    return this?.lowercase(Locale.getDefault()) ?: ""
}
