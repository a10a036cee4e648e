/*
 * Holds the view model's full class name as the lazy map key, plus a field typed to that class.
 */
package com.Synovel.presentation.premium;

public final class PremiumSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.premium.PremiumSubscriptionViewModel";

  static PremiumSubscriptionViewModel keepFieldType;
}
