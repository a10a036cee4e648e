/*
 * Singleton Function1 that accepts an Intent and changes nothing, for callers that need a callback
 * of this shape; invoke casts its argument and returns Unit.
 */
package com.Synovel.common.utils.extension;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntentNoOpActionA implements Function1 {
    public static final IntentNoOpActionA INSTANCE = new IntentNoOpActionA();

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an Intent fails here with ClassCastException before accept runs.
        accept((Intent) obj);
        return Unit.INSTANCE;
    }

    public final void accept(Intent intent) {
        // Intentionally leaves the intent unchanged.
    }
}
