// Stand-in for Google Mobile Ads (see MobileAds): the load callback of full-screen ads.
// deliver() is the stand-in's own: a request with an ad unit id gets a blank ad, one without
// gets "no fill", both on the main thread as the real SDK answers.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public static <AdT> void deliver(AdLoadCallback<AdT> callback, String adUnitId, AdT blankAd) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(blankAd);
            }
        });
    }
}
