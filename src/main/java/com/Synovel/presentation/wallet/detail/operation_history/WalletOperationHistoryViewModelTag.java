/*
 * Holds the same WalletOperationHistoryViewModel name as WalletOperationHistoryViewModelClassName,
 * under an identical field name.
 */
package com.Synovel.presentation.wallet.detail.operation_history;

public abstract class WalletOperationHistoryViewModelTag {
    public static String viewModelClassName = "com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModel";
}
