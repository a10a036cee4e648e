/*
 * Logs at error level under one fixed tag, with the value appended right after the message.
 */
package com.applovin.impl;

import android.util.Log;

/** Logs an unexpected value with the message it belongs to. */
public final class zf_2 {
    private zf_2() {}

    public static void a(String message, int value) {
        Log.e("Synovel", message + value);
    }
}
