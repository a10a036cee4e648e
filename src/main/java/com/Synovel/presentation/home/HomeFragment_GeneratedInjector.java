/*
 * Declares one method that accepts a HomeFragment so its fields can be injected.
 */
package com.Synovel.presentation.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
