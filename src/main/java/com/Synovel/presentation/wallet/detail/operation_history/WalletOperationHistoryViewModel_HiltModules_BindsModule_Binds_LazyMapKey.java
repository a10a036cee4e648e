package com.Synovel.presentation.wallet.detail.operation_history;

/**
 * Carries the map key as a name string so the ViewModel class loads lazily.
 */
public final class WalletOperationHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * DO NOT USE! This static field purposely exists to carry the originating class reference.
   */
  static WalletOperationHistoryViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified class name or map lookup misses.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModel";
}
