// Stand-in for AppLovin MAX (see com.applovin.sdk.AppLovinSdk): banner events.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
