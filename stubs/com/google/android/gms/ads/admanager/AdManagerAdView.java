// Stand-in for Google Mobile Ads (see MobileAds): an Ad Manager banner view. loadAd() fills it
// with a blank view of the first size (or reports "no fill" when it has no ad unit id); the
// impression is counted once the loaded banner is on screen.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends FrameLayout {
    private String adUnitId;
    /**
     * This defaults to BANNER. The real view's loadAd throws IllegalStateException unless the ad
     * sizes and the ad unit id were set first, whereas this one reports no fill for a missing id.
     */
    private AdSize[] adSizes = {AdSize.BANNER};
    private AdListener adListener;
    private boolean loaded;
    private boolean impressionCounted;
    private boolean destroyed;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdManagerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Without a listener nothing loads here, whereas the real view loads anyway.
            if (destroyed || adListener == null) return;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            View blank = new View(getContext());
            blank.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(blank, new LayoutParams((int) (adSizes[0].getWidth() * density), (int) (adSizes[0].getHeight() * density)));
            loaded = true;
            impressionCounted = false;
            adListener.onAdLoaded();
            countImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        countImpression();
    }

    private void countImpression() {
        if (loaded && !impressionCounted && isAttachedToWindow() && adListener != null) {
            impressionCounted = true;
            adListener.onAdImpression();
        }
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
        removeAllViews();
    }
}
