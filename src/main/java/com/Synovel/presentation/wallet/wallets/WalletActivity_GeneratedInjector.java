/*
 * Declares the method a component calls to inject a WalletActivity's members.
 */
package com.Synovel.presentation.wallet.wallets;

public interface WalletActivity_GeneratedInjector {
  void injectWalletActivity(WalletActivity walletActivity);
}
