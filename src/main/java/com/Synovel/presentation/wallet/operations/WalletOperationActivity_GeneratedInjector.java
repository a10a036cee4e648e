/*
 * Declares the method a component calls to inject a WalletOperationActivity's members.
 */
package com.Synovel.presentation.wallet.operations;

public interface WalletOperationActivity_GeneratedInjector {
  void injectWalletOperationActivity(WalletOperationActivity walletOperationActivity);
}
