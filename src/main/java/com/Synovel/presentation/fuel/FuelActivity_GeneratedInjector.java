/*
 * Declares how a FuelActivity instance receives its injected members.
 */
package com.Synovel.presentation.fuel;

public interface FuelActivity_GeneratedInjector {
  void injectFuelActivity(FuelActivity fuelActivity);
}
