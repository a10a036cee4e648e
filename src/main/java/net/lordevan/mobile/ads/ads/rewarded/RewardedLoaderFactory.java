package net.lordevan.mobile.ads.ads.rewarded;

import android.content.Context;

import ads.google.rewarded.ApplovinRewardedLoader;
import ads.google.rewarded.GoogleRewardedLoader;

import net.lordevan.mobile.ads.core.Logger;
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit;

/**
 * Factory for creating rewarded loaders based on ad unit ID.
 */
public final class RewardedLoaderFactory {

    private static final String TAG = "RewardedLoaderFactory";

    public static final RewardedLoaderFactory INSTANCE = new RewardedLoaderFactory();

    /**
     * Creates a rewarded loader based on the ad unit ID format.
     *
     * @param context The context
     * @param adUnit  The ad unit configuration
     * @return A RewardedLoader instance appropriate for the ad unit
     */
    public RewardedLoader create(Context context, EmpowerAdUnit adUnit) {
        log("create() adUnitId=" + adUnit.getId());

        RewardedLoader loader;

        // The prefix picks the loader: "ca-" means AdMob, a leading "/" means Ad Manager, anything
        // else goes to Applovin. An empty id therefore yields an Applovin loader.
        if (adUnit.getId().startsWith("ca-")) {
            // AdMob format: ca-app-pub-xxxxx/xxxxx
            log("creating GoogleRewardedLoader (AdMob)");
            // The boolean tells the Google loader whether the id is an Ad Manager path; it is
            // false for AdMob and true only for "/" ids.
            loader = new GoogleRewardedLoader(context, false);
        } else if (adUnit.getId().startsWith("/")) {
            // Ad Manager format: /networkCode/adUnit
            log("creating GoogleRewardedLoader (AdManager)");
            loader = new GoogleRewardedLoader(context, true);
        } else {
            // Any other ID - Applovin
            log("creating ApplovinRewardedLoader");
            loader = new ApplovinRewardedLoader(context);
        }

        log("created " + loader.getName() + " rewarded loader");
        return loader;
    }

    public void log(String message) {
        // Mask 6 sets bits 2 and 4, so the level falls back to DEFAULT and the tag is dropped; the
        // tag text is prefixed to the message instead.
        Logger.log(Logger.INSTANCE, TAG + ": " + message, null, null, 6, null);
    }
}
