/*
 * Interface with one method that takes a CalculationsActivity, for a Hilt component to implement
 * when it injects that activity.
 */
package com.Synovel.presentation.calculations;

public interface CalculationsActivity_GeneratedInjector {
  void injectCalculationsActivity(CalculationsActivity calculationsActivity);
}
