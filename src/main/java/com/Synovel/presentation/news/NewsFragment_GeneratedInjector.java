/*
 * Declares one method that takes a NewsFragment for field injection.
 */
package com.Synovel.presentation.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
