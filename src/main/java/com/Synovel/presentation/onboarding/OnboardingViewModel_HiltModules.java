/*
 * Registers OnboardingViewModel in two class-keyed map bindings: a boolean marker through
 * KeyModule and the ViewModel itself through BindsModule. Both sit under the same lazy class key,
 * so lookups by that key match across the two maps.
 */
package com.Synovel.presentation.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingViewModel.class)
    public static boolean provide() {
      // Only the key matters here; the value is a constant marker.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingViewModel.class)
    public abstract ViewModel binds(OnboardingViewModel vm);
  }
}
