/*
 * Pairs the view model's fully qualified class name, used as the lazy class key of the binds
 * entry, with a field typed as IpoListViewModel.
 */
package com.Synovel.presentation.ipo.list;

public final class IpoListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.ipo.list.IpoListViewModel";

  static IpoListViewModel keepFieldType;
}
