/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. create always returns one
 * shared instance from a nested holder class, which the JVM initialises on first access.
 */
package com.Synovel.presentation.in_app_survey;

import dagger.internal.Factory;

public final class InAppSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InAppSurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InAppSurveyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InAppSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
