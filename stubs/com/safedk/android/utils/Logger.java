// Stand-in for SafeDK's logger (the instrumentation that ships with AppLovin's SDK, not served here): the
// instrumented call sites log through it; it writes to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
