/*
 * Declares one method that accepts a GarraDexActivity so its fields can be injected.
 */
package com.Synovel.presentation.garraDex;

public interface GarraDexActivity_GeneratedInjector {
  void injectGarraDexActivity(GarraDexActivity garraDexActivity);
}
