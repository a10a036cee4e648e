/*
 * Declares how an IpoDetailActivity instance receives its injected members.
 */
package com.Synovel.presentation.ipo;

public interface IpoDetailActivity_GeneratedInjector {
  void injectIpoDetailActivity(IpoDetailActivity ipoDetailActivity);
}
