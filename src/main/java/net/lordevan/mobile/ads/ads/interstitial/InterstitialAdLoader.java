package net.lordevan.mobile.ads.ads.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lordevan.mobile.ads.data.models.EmpowerAdUnit;

/**
 * Interface for loading and displaying interstitial ads from different providers.
 */
public interface InterstitialAdLoader {

    /**
     * Gets the name of this provider.
     */
    @NonNull
    String getName();

    /**
     * Listener for interstitial ad load events.
     */
    public interface InterstitialLoadListener {
        /**
         * Called when the interstitial ad has been loaded.
         */
        void onAdLoaded();

        /**
         * Called when the interstitial ad failed to load.
         */
        void onAdFailedToLoad(@Nullable String errorMessage);

        /**
         * Called when the interstitial ad was dismissed.
         */
        void onAdDismissed();

        /**
         * Called when the interstitial ad was shown.
         */
        void onAdShown();

        /**
         * Called when the sdk counted the impression.
         */
        void onAdImpression();

        /**
         * Called when the user clicks the interstitial ad.
         */
        void onAdClicked();

        /**
         * Called when the interstitial ad failed to show.
         */
        void onAdFailedToShow(@Nullable String errorMessage);
    }

    /**
     * Loads an interstitial ad.
     *
     * @param adUnit The ad unit to load
     * @param listener Listener for load events
     */
    void load(@NonNull EmpowerAdUnit adUnit, @NonNull InterstitialLoadListener listener);

    /**
     * Shows the loaded interstitial ad.
     *
     * @param activity The activity context for showing the ad
     */
    void show(@NonNull Activity activity);

    /**
     * Releases the loaded ad and any resources held by the loader.
     */
    void destroy();

    /**
     * Returns true if an interstitial ad is loaded and ready to show.
     */
    boolean isReady();
}
