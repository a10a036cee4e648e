// Stand-in for Google Mobile Ads (see MobileAds): a rewarded ad, blank when shown, that grants
// one reward of type "reward" once it closes.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        AdLoadCallback.deliver(callback, adUnitId, new RewardedAd());
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Each call grants the same fixed reward, while a real rewarded ad shows only once and
        // grants its ad unit's reward.
        FullScreenContentCallback.present(fullScreenContentCallback, () -> listener.onUserEarnedReward(new RewardItem("reward", 1)));
    }
}
