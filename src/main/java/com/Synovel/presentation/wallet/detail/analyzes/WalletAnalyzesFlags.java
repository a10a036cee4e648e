/*
 * Reports a feature switch that is fixed on, since isEnabled always returns true.
 */
package com.Synovel.presentation.wallet.detail.analyzes;

public abstract class WalletAnalyzesFlags {
    public static boolean isEnabled() {
        return true;
    }
}
