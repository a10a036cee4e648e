/*
 * Holds the fully qualified name of WalletOperationHistoryViewModel in a public static string
 * field.
 */
package com.Synovel.presentation.wallet.detail.operation_history;

public abstract class WalletOperationHistoryViewModelClassName {
    public static String viewModelClassName = "com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModel";
}
