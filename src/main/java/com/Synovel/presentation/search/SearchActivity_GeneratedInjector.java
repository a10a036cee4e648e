/*
 * Lets a Dagger component inject dependencies into an existing SearchActivity through one method.
 */
package com.Synovel.presentation.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
