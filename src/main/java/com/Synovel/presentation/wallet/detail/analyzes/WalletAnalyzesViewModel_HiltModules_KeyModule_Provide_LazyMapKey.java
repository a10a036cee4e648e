package com.Synovel.presentation.wallet.detail.analyzes;

/**
 * String-keyed twin for the key module entry; loaded lazily.
 */
public final class WalletAnalyzesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * DO NOT USE! This static field purposely exists to carry the originating class reference.
   */
  static WalletAnalyzesViewModel keepFieldType;

  /**
   * Must match the ViewModel's fully qualified name exactly.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModel";
}
