// Stand-in for Google Mobile Ads (see MobileAds): an adapter's state.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {
    public enum State { NOT_READY, READY }

    public State getInitializationState() {
        return State.READY;
    }
}
