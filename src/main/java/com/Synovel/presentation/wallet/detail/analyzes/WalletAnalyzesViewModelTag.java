/*
 * Holds the same WalletAnalyzesViewModel name as WalletAnalyzesViewModelClassName, under an
 * identical field name.
 */
package com.Synovel.presentation.wallet.detail.analyzes;

public abstract class WalletAnalyzesViewModelTag {
    public static String viewModelClassName = "com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModel";
}
