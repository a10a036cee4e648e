package net.lordevan.mobile.ads.ads.rewarded;

/**
 * Implemented by ad loaders that receive a reference to the manager.
 */
public interface RewardedManagerCallback {
    /**
     * Sets the manager reference.
     *
     * @param manager The RewardedAdManager instance
     */
    void setManager(RewardedAdManager manager);
}
