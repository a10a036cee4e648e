package net.lordevan.mobile.ads.ads.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;

import ads.AppLovinInterstitialLoader;
import ads.GoogleInterstitialLoader;

import net.lordevan.mobile.ads.core.Logger;
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit;

/**
 * Factory for creating interstitial ad loaders based on ad unit ID.
 * Logic:
 * - If adUnitId starts with "ca-" → GoogleInterstitialLoader (AdMob)
 * - Else if adUnitId starts with "/" → GoogleInterstitialLoader (AdManager)
 * - Else → ApplovinInterstitialLoader
 */
public final class InterstitialLoaderFactory {

    public static final InterstitialLoaderFactory INSTANCE = new InterstitialLoaderFactory();

    @NonNull
    public InterstitialAdLoader createLoader(@NonNull Context context, @NonNull EmpowerAdUnit adUnit) {
        log("create() adUnitId=" + adUnit.getId());
        InterstitialAdLoader loader;
        // Order matters: the "ca-" prefix is tested before "/", and any other id, including an
        // empty one, goes to AppLovin.
        if (adUnit.getId().startsWith("ca-")) {
            // AdMob format: ca-app-pub-xxxxx or ca-xxx (Google Mobile Ads)
            log("creating GoogleInterstitialLoader (AdMob)");
            // The boolean selects Ad Manager (true) or AdMob (false) handling.
            loader = new GoogleInterstitialLoader(context, false);
        } else if (adUnit.getId().startsWith("/")) {
            // Google Ad Manager format: /networkCode/adUnit
            log("creating GoogleInterstitialLoader (AdManager)");
            loader = new GoogleInterstitialLoader(context, true);
        } else {
            // Fallback to AppLovin
            log("creating ApplovinInterstitialLoader");
            loader = new AppLovinInterstitialLoader(context);
        }
        log("created " + loader.getName() + " interstitial loader");
        return loader;
    }

    public void log(@NonNull String message) {
        Logger.INSTANCE.log("InterstitialLoaderFactory: " + message, null, null);
    }
}
