/*
 * Declares the member-injection entry point Hilt uses to supply a WalletOperationHistoryFragment's
 * dependencies.
 */
package com.Synovel.presentation.wallet.detail.operation_history;

public interface WalletOperationHistoryFragment_GeneratedInjector {
  void injectWalletOperationHistoryFragment(WalletOperationHistoryFragment walletOperationHistoryFragment);
}
