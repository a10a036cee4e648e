// Stand-in for Google Mobile Ads (see MobileAds): a reward.
package com.google.android.gms.ads.rewarded;

/**
 * This is a class here; the real RewardItem is an interface.
 */
public class RewardItem {
    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
