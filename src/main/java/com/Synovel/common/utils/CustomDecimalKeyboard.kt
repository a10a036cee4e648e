/*
 * Implements an on-screen numeric keypad view that builds a decimal string with a comma separator
 * and reports every change to one callback. Each button handler edits displayText through
 * appendValue, deleteLast or clearInput. Each of these, like setCurrentText, ends in
 * notifyTextChanged, which first reformats the stored text and then passes it to
 * onTextChangedListener. Because the reformatted text is written back, later keystrokes append to
 * the formatted form.
 */
package com.Synovel.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.toDoubleFormat
import com.Synovel.databinding.CustomDecimalKeyboardBinding
import com.google.android.material.button.MaterialButton

class CustomDecimalKeyboard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Passing this with true attaches the inflated keypad layout as a child of this LinearLayout.
     */
    private val binding = CustomDecimalKeyboardBinding.inflate(LayoutInflater.from(context), this, true)

    private var displayText: String = ""
    /**
     * Receives the already formatted text after every change, and reset sets it back to null.
     */
    var onTextChangedListener: ((String) -> Unit)? = null

    init {
        setupButtons()
    }

    private fun setupButtons() = with(binding) {
        val allButtons = arrayOf(
            btnOne,
            btnTwo,
            btnThree,
            btnFour,
            btnFive,
            btnSix,
            btnSeven,
            btnEight,
            btnNine,
            btnZero
        )

        // Each digit button appends its own label, so the text shown on the button is exactly what
        // is entered.
        allButtons.forEach { btn ->
            btn.setOnClickListener {
                onDigitClicked(it)
            }
        }

        btnComma.setOnClickListener {
            onCommaClicked(it)
        }

        btnDelete.setOnClickListener {
            onDeleteClicked(it)
        }

        // A long press clears all input, and returning true consumes the event so the ordinary
        // click handler does not also delete a character.
        btnDelete.setOnLongClickListener {
            onClearLongClicked(it)
        }

        // Tapping tvHide hides the whole keypad through gone().
        tvHide.setOnClickListener {
            onActionClicked(it)
        }
    }

    private fun onDigitClicked(v: View) {
        appendValue((v as MaterialButton).text.toString())
    }

    private fun onCommaClicked(v: View) {
        if (canAddDecimalSeparator()) {
            appendValue(",")
        }
    }

    private fun onDeleteClicked(v: View) {
        deleteLast()
    }

    private fun onClearLongClicked(v: View): Boolean {
        clearInput()
        return true
    }

    private fun onActionClicked(v: View) = gone()

    private fun appendValue(value: String) {
        displayText += value
        notifyTextChanged()
    }

    private fun deleteLast() {
        displayText = displayText.dropLast(1)
        notifyTextChanged()
    }

    private fun clearInput() {
        displayText = ""
        notifyTextChanged()
    }

    private fun canAddDecimalSeparator(): Boolean {
        // Allows at most one comma and none on blank text: "12" becomes "12,", while "12,5" and ""
        // are left unchanged.
        return !displayText.contains(',') && !displayText.isBlank()
    }

    private fun formatValue() {
        if (displayText.isEmpty()) return

        // Text that starts with a comma can only come from setCurrentText, and it is passed on
        // without formatting.
        if (displayText.firstOrNull() == ',') return

        // Any parse or format failure replaces the whole input with an empty string.
        displayText = try {
            // For text like "0,50" or "12," only the part before the comma is reformatted, and the
            // fraction is kept exactly as typed, trailing zeros included.
            if (displayText.contains(',')) {
                displayText.formattedWithDecimal()
            } else {
                val decimal = displayText.toDoubleFormat()
                decimal.formatNumber()
            }
        } catch (_: Exception) {
            ""
        }
    }

    private fun String.formattedWithDecimal(): String {
        // Only parts[0] and parts[1] are used, and keypad input has at most one comma, so "1234,5"
        // keeps ",5" after the formatted integer part.
        val parts = this.split(',')
        val decimal = parts[0].toDoubleFormat()
        return "${decimal.formatNumber()},${parts[1]}"
    }

    private fun notifyTextChanged() {
        // Formatting runs before the callback, so the listener sees the same text that is stored.
        formatValue()
        onTextChangedListener?.invoke(displayText)
    }

    fun setCurrentText(currentText: String) {
        displayText = currentText
        notifyTextChanged()
    }

    /**
     * Unlike clearInput, reset sends no notification, and it drops the listener, so the listener
     * must be set again before further changes are reported.
     */
    fun reset() {
        displayText = ""
        onTextChangedListener = null
    }
}
