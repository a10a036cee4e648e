/*
 * Declares the single method that fills the dependencies of a given HomeFragment.
 */
package com.Synovel.presentation.home_v2;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
