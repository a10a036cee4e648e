/*
 * Reports a feature switch that is fixed on, since isEnabled always returns true.
 */
package com.Synovel.presentation.wallet.detail.operation_history;

public abstract class WalletOperationHistoryFlags {
    public static boolean isEnabled() {
        return true;
    }
}
