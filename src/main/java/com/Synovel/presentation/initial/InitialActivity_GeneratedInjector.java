/*
 * Declares the hook through which a component injects an InitialActivity.
 */
package com.Synovel.presentation.initial;

public interface InitialActivity_GeneratedInjector {
  void injectInitialActivity(InitialActivity initialActivity);
}
