// Stand-in for AppLovin MAX (see com.applovin.sdk.AppLovinSdk): a load or display error.
package com.applovin.mediation;

public interface MaxError {
    int NO_FILL = 204;

    int getCode();

    String getMessage();

    /**
     * Typed Object here; the MAX SDK returns a MaxAdWaterfallInfo.
     */
    Object getWaterfall();
}
