package com.Synovel.common.utils.extension;

import android.content.Intent;

import lg.l_2;

/**
 * Intent action that leaves the intent as it is; callers pass INSTANCE where an intent-configuring
 * callback is required.
 */
public final class IntentNoOpActionA implements l_2 {
    public static final IntentNoOpActionA INSTANCE = new IntentNoOpActionA();

    @Override
    public Object invoke(Object obj) {
        accept((Intent) obj);
        return wf.u_2.a;
    }

    public final void accept(Intent intent) {
        // Intentionally leaves the intent unchanged.
    }
}
