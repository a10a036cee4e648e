/*
 * Declares the one method through which a FuelActivity instance is handed to the injector to
 * receive its dependencies.
 */
package com.Synovel.presentation.liquid;

public interface FuelActivity_GeneratedInjector {
  void injectFuelActivity(FuelActivity fuelActivity);
}
