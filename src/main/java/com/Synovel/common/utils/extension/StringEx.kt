/*
 * Parses locale-formatted numeric strings into Double or BigDecimal values, and adds small string
 * helpers for word extraction, capitalization, digit and email checks, plus IME action handling on
 * TextInputLayout. The functions are independent of each other and share no state. Most parsers
 * default to the tr-TR locale, where '.' groups thousands and ',' marks decimals.
 */
package com.Synovel.common.utils.extension

import android.text.TextUtils
import android.util.Patterns
import android.view.inputmethod.EditorInfo
import com.Synovel.common.utils.constants.CommonConstant
import com.Synovel.common.utils.hideKeyboard
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

fun String?.toPriceFormat(): Double {
    if (this == null) return 0.0
    // Commas become dots, but the filter then keeps only digits and '-', so the dots go too:
    // "1,50" becomes "150" and returns 150.0.
    var filteredg = replace(",", ".").filter { c ->
        c.isDigit() || c == '-'
    }
    return filteredg.toDoubleOrNull().orZero()
}

@Throws(ParseException::class)
fun String.toBigDecimalFormat(locale: Locale = Locale.forLanguageTag("tr-TR")): BigDecimal {
    val formatter = NumberFormat.getNumberInstance(locale).apply {
        if (this is DecimalFormat) {
            isParseBigDecimal = true
        }
    }
    // Only digits, '.' and ',' survive, so signs and currency text are dropped: with tr-TR,
    // "1.234,56 TL" becomes "1.234,56" and parses to 1234.56. The BigDecimal cast depends on
    // isParseBigDecimal, and an empty remainder throws ParseException.
    return formatter.parse(replace("[^\\d.,]".toRegex(), "")) as BigDecimal
}

fun String.toDoubleFormat(
    minFractionDigit: Int? = null,
    maxFractionDigit: Int? = null,
    locale: Locale = Locale.forLanguageTag("tr-TR")
): Double {
    return try {
        val formatter = NumberFormat.getNumberInstance(locale).apply {
            if (this is DecimalFormat) {
                isParseBigDecimal = true
            }
            if (minFractionDigit != null) minimumFractionDigits = minFractionDigit
            if (maxFractionDigit != null) maximumFractionDigits = maxFractionDigit
        }
        // The regex removes any minus sign before parsing, so the sign is restored below from the
        // original string.
        val bigDecimal = formatter.parse(replace("[^\\d.,]".toRegex(), "")) as BigDecimal
        bigDecimal.toDouble().let {
            // A '-' anywhere in the receiver negates the result, not only a leading one. Any
            // exception in the try yields 0.0.
            if (contains("-")) it * -1 else it
        }
    } catch (e: Exception) {
        0.0
    }
}

fun String?.toLowercaseLocale(): String {
    return if (this == null) "" else this.lowercase(Locale.getDefault())
}

fun String.isOnsGold(): Boolean {
    val lowercaseTrimmed = lowercase()
    return lowercaseTrimmed.contains(CommonConstant.ONS_GOLD_ASSET_KEY)
}

fun String.currencyFormatToDouble(): Double {
    // A blank input gives NaN rather than 0.0, so callers can tell "no value" apart from zero.
    if (this.isBlank()) return Double.NaN
    val format = NumberFormat.getInstance(Locale.forLanguageTag("tr-TR"))
    return try {
        // Only the lira sign is removed first. A string with no leading number throws
        // ParseException, which is caught below and also gives NaN.
        val number = format.parse(this.replace("\u20BA", ""))
        number?.toDouble() ?: Double.NaN
    } catch (e: Exception) {
        e.printStackTrace()
        Double.NaN
    }
}

@Throws(IOException::class)
fun String.extractIntFromString(): Int? {
    // Digits are gathered from anywhere in the string and joined: "a1b2" gives 12. No digits, or a
    // value beyond Int range, gives null.
    val intString = buildString {
        for (c in this@extractIntFromString) {
            if (Character.isDigit(c)) {
                append(c)
            }
        }
    }
    return intString.toIntOrNull()
}

val String.Companion.Empty: String
    get() = ""

fun String.getNthWord(n: Int): String {
    val words = this.trim().split(Regex("\\s+"))
    // n is 1-based, and any n outside 1..size gives "". A blank receiver splits to [""], so n = 1
    // also gives "".
    return if (n in 1..words.size) words[n - 1] else ""
}

fun TextInputLayout.setupNextFocus(inputLayout: TextInputLayout?) {
    // Returning true consumes the editor action. Any other action id returns false and falls
    // through to default handling.
    editText?.setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                inputLayout?.requestFocus()
                true
            }
            EditorInfo.IME_ACTION_DONE -> {
                this.clearFocus()
                editText?.hideKeyboard()
                true
            }
            else -> false
        }
    }
}

fun String.containsNumber(): Boolean {
    return Regex("\\d").containsMatchIn(this)
}

fun String.capitalize(): String {
    if (TextUtils.isEmpty(this)) {
        return this
    }
    val arr = toCharArray()
    var capitalizeNext = true
    val phrase = StringBuilder()
    for (c in arr) {
        // Only a letter clears the flag, so "1abc" becomes "1Abc". Only whitespace sets it again,
        // and every other character is copied unchanged, not lowercased.
        if (capitalizeNext && Character.isLetter(c)) {
            phrase.append(Character.toUpperCase(c))
            capitalizeNext = false
            continue
        } else if (Character.isWhitespace(c)) {
            capitalizeNext = true
        }
        phrase.append(c)
    }
    return phrase.toString()
}

val String.isValidEmail: Boolean
    get() = Patterns.EMAIL_ADDRESS.matcher(this).matches()
