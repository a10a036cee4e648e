/*
 * Declares a single injection method taking a SearchActivityV2.
 */
package com.Synovel.presentation.search;

public interface SearchActivityV2_GeneratedInjector {
  void injectSearchActivityV2(SearchActivityV2 searchActivityV2);
}
