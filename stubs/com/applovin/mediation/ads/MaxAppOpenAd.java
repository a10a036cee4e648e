// Stand-in for AppLovin MAX (see com.applovin.sdk.AppLovinSdk): an app-open ad, blank when shown.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    /**
     * This stub ignores sdk, unlike AppLovin MAX, which binds the ad to that SDK instance.
     */
    public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        BlankAds.load(adUnitId, listener, () -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        BlankAds.show(adUnitId, listener);
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}
