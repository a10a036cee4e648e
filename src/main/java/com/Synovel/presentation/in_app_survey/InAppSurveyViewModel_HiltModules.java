/*
 * Groups two Dagger modules that register InAppSurveyViewModel. BindsModule adds the view model to
 * a map of ViewModel bindings keyed by its class, and KeyModule adds true under the same class key
 * to a map of booleans.
 */
package com.Synovel.presentation.in_app_survey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A collection of {@link dagger.Module} classes.
 */
public final class InAppSurveyViewModel_HiltModules {
  private InAppSurveyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InAppSurveyViewModel.class)
    public abstract ViewModel binds(InAppSurveyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InAppSurveyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
