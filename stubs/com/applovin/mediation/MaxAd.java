// Stand-in for AppLovin MAX (see com.applovin.sdk.AppLovinSdk): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}
