// Stand-in for AppLovin MAX (see com.applovin.sdk.AppLovinSdk): an interstitial, blank when shown.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Context context) {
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

    /**
     * The activity is ignored and nothing is shown; the MAX SDK presents the ad over it.
     */
    public void showAd(Activity activity) {
        ready = false;
        BlankAds.show(adUnitId, listener);
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}
