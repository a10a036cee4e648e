/*
 * Feature flag for the paywall; isEnabled is fixed to true.
 */
package com.Synovel.presentation.paywall;

public abstract class PaywallFeature {
    public static boolean isEnabled() {
        return true;
    }
}
