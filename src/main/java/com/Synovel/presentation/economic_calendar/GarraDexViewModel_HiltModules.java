/*
 * Adds GarraDexViewModel to Hilt's view-model maps under its lazy class key. BindsModule
 * contributes the view model upcast to ViewModel, and KeyModule contributes true under that key so
 * the key set lists it.
 */
package com.Synovel.presentation.economic_calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GarraDexViewModel_HiltModules {
  private GarraDexViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GarraDexViewModel.class)
    public abstract ViewModel binds(GarraDexViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GarraDexViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
