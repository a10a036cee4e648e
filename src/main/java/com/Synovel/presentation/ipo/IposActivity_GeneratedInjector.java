/*
 * Declares how an IposActivity instance receives its injected members.
 */
package com.Synovel.presentation.ipo;

public interface IposActivity_GeneratedInjector {
  void injectIposActivity(IposActivity iposActivity);
}
