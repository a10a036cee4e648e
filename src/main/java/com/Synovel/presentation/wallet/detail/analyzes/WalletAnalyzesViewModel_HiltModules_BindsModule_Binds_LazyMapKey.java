package com.Synovel.presentation.wallet.detail.analyzes;

/**
 * Holds the map key as a class name string so the class loads lazily.
 */
public final class WalletAnalyzesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * DO NOT USE! This static field purposely exists to carry the originating class reference.
   */
  static WalletAnalyzesViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified name or lookup fails.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModel";
}
