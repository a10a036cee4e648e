// Stand-in for AppLovin MAX (see com.applovin.sdk.AppLovinSdk): a banner view. loadAd() fills it
// with a blank view (or reports "no fill" without an ad unit id); onAdDisplayed follows once the
// loaded banner is on screen. Auto-refresh is a flag only: the stand-in never reloads by itself.
package com.applovin.mediation.ads;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdViewConfiguration;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private final Map<String, String> extraParameters = new HashMap<>();
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private boolean autoRefresh = true;
    private boolean loaded;
    private boolean displayed;

    public MaxAdView(String adUnitId, MaxAdFormat adFormat) {
        super(AppLovinSdk.applicationContext());
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    /**
     * The configuration is ignored and the view is always a BANNER, unlike the MAX SDK, which
     * applies its adaptive type.
     */
    public MaxAdView(String adUnitId, MaxAdViewConfiguration configuration) {
        this(adUnitId, MaxAdFormat.BANNER);
    }

    public MaxAdFormat getAdFormat() {
        return adFormat;
    }

    /**
     * Stored and never read, so keys such as adaptive_banner change nothing here, unlike in the
     * MAX SDK.
     */
    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtraParameters.put(key, value);
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        BlankAds.load(adUnitId, listener, () -> {
            View blank = new View(getContext());
            blank.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(blank, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            loaded = true;
            displayed = false;
            post(this::display);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        display();
    }

    private void display() {
        if (loaded && !displayed && isAttachedToWindow() && listener != null) {
            displayed = true;
            listener.onAdDisplayed(BlankAds.ad(adUnitId));
        }
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
