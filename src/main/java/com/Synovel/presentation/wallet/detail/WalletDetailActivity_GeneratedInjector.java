/*
 * Declares one method through which a WalletDetailActivity gets its dependencies injected.
 */
package com.Synovel.presentation.wallet.detail;

public interface WalletDetailActivity_GeneratedInjector {
  void injectWalletDetailActivity(WalletDetailActivity walletDetailActivity);
}
