/*
 * Mutable public static string naming the PaywallViewModel class in full.
 */
package com.Synovel.presentation.paywall;

public abstract class PaywallViewModelClassNameHolder {
    public static String viewModelClassName = "com.Synovel.presentation.paywall.PaywallViewModel";
}
