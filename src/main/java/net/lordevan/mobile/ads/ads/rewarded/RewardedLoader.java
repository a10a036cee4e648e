/*
 * Defines the contract for a rewarded ad loader: load an ad unit and report its progress to a
 * listener, show the loaded ad in an Activity, query readiness, release it with destroy, and name
 * itself.
 */
package net.lordevan.mobile.ads.ads.rewarded;

import android.app.Activity;

import net.lordevan.mobile.ads.data.models.EmpowerAdUnit;

/**
 * Interface for rewarded ad loaders.
 */
public interface RewardedLoader {
    /**
     * Callback interface for ad state changes.
     */
    interface RewardedListener {
        void onAdLoaded();

        void onAdFailedToLoad(String message);

        void onAdShown();

        void onAdDismissed();

        /**
         * Carries the reward's type label and amount, unlike onUserEarnedReward, which takes no
         * arguments.
         */
        void onReward(String type, int amount);

        void onUserEarnedReward();

        void onAdFailedToShow(String message);

        void onAdClosed();
    }

    void load(EmpowerAdUnit adUnit, RewardedListener listener);

    void show(Activity activity);

    boolean isReady();

    void destroy();

    String getName();
}
