/*
 * Singleton Function1 that takes an Intent and leaves it as it is; invoke casts the argument,
 * calls accept and returns Unit.
 */
package com.Synovel.common.utils.extension;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntentNoOpActionB implements Function1 {
    public static final IntentNoOpActionB INSTANCE = new IntentNoOpActionB();

    @Override
    public Object invoke(Object obj) {
        // A non-Intent argument throws ClassCastException at this cast; null passes through.
        accept((Intent) obj);
        return Unit.INSTANCE;
    }

    public final void accept(Intent intent) {
        // Intentionally leaves the intent unchanged.
    }
}
