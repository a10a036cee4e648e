/*
 * Declares the method a component calls to inject a WalletStatusFragment's members.
 */
package com.Synovel.presentation.wallet.detail.status;

public interface WalletStatusFragment_GeneratedInjector {
  void injectWalletStatusFragment(WalletStatusFragment walletStatusFragment);
}
