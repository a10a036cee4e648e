/*
 * Callback that receives an InterstitialAdManager when onManagerReady is called.
 */
package net.lordevan.mobile.ads.ads.interstitial;

import androidx.annotation.NonNull;

public interface InterstitialManagerListener {
    void onManagerReady(@NonNull InterstitialAdManager manager);
}
