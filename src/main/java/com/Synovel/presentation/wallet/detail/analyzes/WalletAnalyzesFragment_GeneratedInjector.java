/*
 * Declares the member-injection entry point Hilt uses to supply a WalletAnalyzesFragment's
 * dependencies.
 */
package com.Synovel.presentation.wallet.detail.analyzes;

public interface WalletAnalyzesFragment_GeneratedInjector {
  void injectWalletAnalyzesFragment(WalletAnalyzesFragment walletAnalyzesFragment);
}
