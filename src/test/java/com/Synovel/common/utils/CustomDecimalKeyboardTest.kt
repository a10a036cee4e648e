/*
 * Clicks the keyboard's buttons, found by binding the view itself, and reads each result from
 * onTextChangedListener. Dots group thousands and the comma marks decimals.
 */
package com.Synovel.common.utils

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.databinding.CustomDecimalKeyboardBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomDecimalKeyboardTest {

    @Test
    fun keysBuildAGroupedAmountWithOneCommaAtMost() {
        val keyboard = CustomDecimalKeyboard(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme), null)
        val keys = CustomDecimalKeyboardBinding.bind(keyboard)
        var text = ""
        keyboard.onTextChangedListener = { text = it }

        // A leading comma is ignored.
        keys.btnComma.performClick()
        assertEquals("", text)
        listOf(keys.btnOne, keys.btnTwo, keys.btnThree, keys.btnFour).forEach { it.performClick() }
        assertEquals("1.234", text)
        keys.btnComma.performClick()
        keys.btnFive.performClick()
        // A second comma is ignored.
        keys.btnComma.performClick()
        assertEquals("1.234,5", text)
        keys.btnDelete.performClick()
        // Two deletes remove 5 and then the comma.
        keys.btnDelete.performClick()
        assertEquals("1.234", text)
        // A long click on delete clears everything.
        keys.btnDelete.performLongClick()
        assertEquals("", text)

        // Text set from code is reported through the listener unchanged.
        keyboard.setCurrentText("0,50")
        assertEquals("0,50", text)
    }
}
