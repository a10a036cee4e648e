/*
 * Holds the fully qualified name of WalletAnalyzesViewModel in a public static string field.
 */
package com.Synovel.presentation.wallet.detail.analyzes;

public abstract class WalletAnalyzesViewModelClassName {
    public static String viewModelClassName = "com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModel";
}
