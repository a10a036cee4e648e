package com.Synovel.presentation.economic_calendar;

/**
 * Hilt entry point that field-injects GarraDexActivity's dependencies.
 */
public interface GarraDexActivity_GeneratedInjector {
  void injectGarraDexActivity(GarraDexActivity garraDexActivity);
}
