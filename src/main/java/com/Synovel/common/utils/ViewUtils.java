/*
 * Small view helpers. Three of them set visibility: hide keeps the view's layout space and gone
 * removes it. Two more ask the input method service to hide or show the soft keyboard for a view.
 */
package com.Synovel.common.utils;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


/**
 * Functions:
 * -->hideKeyboard(view: View)
 * -->showKeyboard(view: View)
 *
 * -->show(view: View)
 * -->gone(view: View)
 * -->hide(view: View)
 */
public abstract class ViewUtils {

    public static final boolean hideKeyboard(View view) {
        boolean result;
        try {
            String serviceString = "input_method";
            Object service = view.getContext().getSystemService(serviceString);
            InputMethodManager inputMethodManager = (InputMethodManager) service;
            IBinder windowToken = view.getWindowToken();
            int flags = 0;
            result = inputMethodManager.hideSoftInputFromWindow(windowToken, flags);
        } catch (RuntimeException e) {
            // Any RuntimeException, such as a failed cast of the service, is logged and reported
            // as false instead of reaching the caller.
            Logger.INSTANCE.error(e.getLocalizedMessage());
            return false;
        }
        return result;
    }

    public static final void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static final void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static final void showKeyboard(View view) {
        String serviceString = "input_method";
        Object service = view.getContext().getSystemService(serviceString);
        InputMethodManager inputMethodManager = (InputMethodManager) service;
        // Focus is requested first because the keyboard is shown for the focused view. Unlike
        // hideKeyboard, failures here are not caught.
        view.requestFocus();
        inputMethodManager.showSoftInput(view, 0);
    }
}
