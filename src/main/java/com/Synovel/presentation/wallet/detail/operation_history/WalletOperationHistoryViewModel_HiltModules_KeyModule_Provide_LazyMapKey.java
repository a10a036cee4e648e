package com.Synovel.presentation.wallet.detail.operation_history;

/**
 * String-keyed twin for the key module's entry, letting the class load lazily.
 */
public final class WalletOperationHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * DO NOT USE! This static field purposely exists to carry the originating class reference.
   */
  static WalletOperationHistoryViewModel keepFieldType;

  /**
   * Must match the ViewModel's fully qualified name exactly for lookup.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModel";
}
