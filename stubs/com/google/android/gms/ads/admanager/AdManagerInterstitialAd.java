// Stand-in for Google Mobile Ads (see MobileAds): an Ad Manager interstitial, blank when shown.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        AdLoadCallback.deliver(callback, adUnitId, new AdManagerInterstitialAd());
    }
}
