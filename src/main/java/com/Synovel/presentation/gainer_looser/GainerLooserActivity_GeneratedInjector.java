/*
 * Declares the single method that fills the dependencies of a given GainerLooserActivity.
 */
package com.Synovel.presentation.gainer_looser;

public interface GainerLooserActivity_GeneratedInjector {
  void injectGainerLooserActivity(GainerLooserActivity gainerLooserActivity);
}
