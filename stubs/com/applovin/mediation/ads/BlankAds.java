// Stand-in for AppLovin MAX (see com.applovin.sdk.AppLovinSdk): the stand-in's own helpers that
// answer a load with a blank ad (or "no fill" without an ad unit id) and play a blank full-screen
// ad through its events, on the main thread as the real SDK does.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

final class BlankAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static MaxAd ad(String adUnitId) {
        return new MaxAd() {
            public String getAdUnitId() { return adUnitId; }
            public String getNetworkName() { return "AppLovin stand-in"; }
            public double getRevenue() { return 0.0; }
        };
    }

    static MaxError noFill() {
        return new MaxError() {
            public int getCode() { return NO_FILL; }
            public String getMessage() { return "No fill"; }
            public Object getWaterfall() { return null; }
        };
    }

    static void load(String adUnitId, MaxAdListener listener, Runnable onLoaded) {
        MAIN.post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, noFill());
                return;
            }
            onLoaded.run();
            if (listener != null) listener.onAdLoaded(ad(adUnitId));
        });
    }

    /**
     * All three events come in one posted task with nothing on screen, whereas the MAX SDK calls
     * onAdHidden only once the user closes the full-screen ad.
     */
    static void show(String adUnitId, MaxAdListener listener) {
        MAIN.post(() -> {
            if (listener == null) return;
            MaxAd ad = ad(adUnitId);
            listener.onAdDisplayed(ad);
            if (listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward() {
                    public String getLabel() { return "reward"; }
                    public int getAmount() { return 1; }
                });
            }
            listener.onAdHidden(ad);
        });
    }
}
