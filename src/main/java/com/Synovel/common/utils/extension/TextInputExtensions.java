/*
 * Attaches a search-key callback to an EditText and makes a TextInputEditText fully
 * non-interactive.
 */
package com.Synovel.common.utils.extension;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function0;

public abstract class TextInputExtensions {
    /**
     * Only the search action is consumed: the callback runs and true tells the framework it was
     * handled. Any other action id returns false so the default handling goes on. The view and key
     * event are not used.
     */
    public static boolean handleImeAction(Function0 actionCallback, TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId != 3) {
            return false;
        }
        actionCallback.invoke();
        return true;
    }

    public static final void disableInput(TextInputEditText textInputEditText) {
        // Turning off enabled, focus, touch focus, clicking and the cursor together stops taps
        // from focusing the field or showing a caret.
        textInputEditText.setEnabled(false);
        textInputEditText.setFocusable(false);
        textInputEditText.setFocusableInTouchMode(false);
        textInputEditText.setClickable(false);
        textInputEditText.setCursorVisible(false);
    }

    public static final void setOnSearchAction(EditText editText, final Function0 actionCallback) {
        // Setting this listener replaces any editor action listener already on the view.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override // android.widget.TextView.OnEditorActionListener
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handleImeAction;
                handleImeAction = TextInputExtensions.handleImeAction(actionCallback, textView, actionId, keyEvent);
                return handleImeAction;
            }
        });
    }
}
