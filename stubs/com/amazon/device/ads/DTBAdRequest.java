// Stand-in for Amazon Publisher Services (aps-sdk), an ad service that is not rebuilt here: a bid
// request never wins a bid; loadAd() reports "no bid" through the callback on the main thread.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    private boolean autoRefresh = true;
    private boolean stopped;

    public DTBAdRequest(Context context, DTBAdNetworkInfo networkInfo) {
    }

    public void setSizes(DTBAdSize... sizes) {
    }

    public void pauseAutoRefresh() {
        autoRefresh = false;
    }

    public void resumeAutoRefresh() {
        autoRefresh = true;
    }

    public void stop() {
        stopped = true;
    }

    /**
     * Unlike the real SDK, this sends no bid request: it posts a "No bid" failure unless stopped.
     */
    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!stopped) callback.onFailure(new AdError("No bid"));
        });
    }
}
