/*
 * Declares the one method through which an IpoDetailActivity instance is handed to the injector to
 * receive its dependencies.
 */
package com.Synovel.presentation.ipo.detail;

public interface IpoDetailActivity_GeneratedInjector {
  void injectIpoDetailActivity(IpoDetailActivity ipoDetailActivity);
}
