// Stand-in for Google IMA (interactivemedia), an ad service that is not rebuilt here: video ad
// requests get no ad (see androidx.media3.exoplayer.ima.ImaAdsLoader).
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;

public final class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings();
    }

    /**
     * Empty here, where IMA begins its SDK setup.
     */
    public void initialize(Context context, ImaSdkSettings settings) {
    }
}
