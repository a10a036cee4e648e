/*
 * Same PaywallViewModel class name, kept in its own mutable static field.
 */
package com.Synovel.presentation.paywall;

public abstract class PaywallViewModelNameHolder {
    public static String viewModelClassName = "com.Synovel.presentation.paywall.PaywallViewModel";
}
