/*
 * Declares one method that receives a MenuFragment for field injection.
 */
package com.Synovel.presentation.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
