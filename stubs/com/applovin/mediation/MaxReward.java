// Stand-in for AppLovin MAX (see com.applovin.sdk.AppLovinSdk): a reward.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
