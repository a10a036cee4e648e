// Stand-in for Google Mobile Ads (play-services-ads), an ad service that is not rebuilt here:
// initialization reports every adapter ready; no network is contacted.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static boolean appMuted;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    /**
     * This is empty; the real SDK registers the WebView so that ads inside it are monetized.
     */
    public static void registerWebView(WebView webView) {
    }
}
