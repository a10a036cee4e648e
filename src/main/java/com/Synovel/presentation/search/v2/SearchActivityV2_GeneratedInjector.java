/*
 * Declares the method Dagger calls to inject dependencies into a SearchActivityV2.
 */
package com.Synovel.presentation.search.v2;

public interface SearchActivityV2_GeneratedInjector {
  void injectSearchActivityV2(SearchActivityV2 searchActivityV2);
}
