package com.Synovel.common.utils.extension;

import android.content.Intent;

import lg.l_2;

/**
 * Second no-op intent action, kept separate from IntentNoOpActionA; INSTANCE is the only instance
 * needed.
 */
public final class IntentNoOpActionB implements l_2 {
    public static final IntentNoOpActionB INSTANCE = new IntentNoOpActionB();

    @Override
    public Object invoke(Object obj) {
        accept((Intent) obj);
        return wf.u_2.a;
    }

    public final void accept(Intent intent) {
        // Intentionally leaves the intent unchanged.
    }
}
