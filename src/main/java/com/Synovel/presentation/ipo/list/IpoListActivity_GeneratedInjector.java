/*
 * Declares the one method through which an IpoListActivity instance is handed to the injector to
 * receive its dependencies.
 */
package com.Synovel.presentation.ipo.list;

public interface IpoListActivity_GeneratedInjector {
  void injectIpoListActivity(IpoListActivity ipoListActivity);
}
