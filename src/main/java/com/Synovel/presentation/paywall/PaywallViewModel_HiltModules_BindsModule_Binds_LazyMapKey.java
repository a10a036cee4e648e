package com.Synovel.presentation.paywall;

public final class PaywallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced alongside its lazy class key name.
  static PaywallViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of PaywallViewModel, or the lazy key will not match.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.paywall.PaywallViewModel";
}
