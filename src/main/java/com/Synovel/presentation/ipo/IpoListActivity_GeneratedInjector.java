/*
 * Declares how an IpoListActivity instance receives its injected members.
 */
package com.Synovel.presentation.ipo;

public interface IpoListActivity_GeneratedInjector {
  void injectIpoListActivity(IpoListActivity ipoListActivity);
}
