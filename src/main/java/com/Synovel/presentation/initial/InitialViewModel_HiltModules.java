/*
 * Groups two Dagger modules that register InitialViewModel. BindsModule adds the view model to a
 * map of ViewModel bindings keyed by its class, and KeyModule adds true under the same class key
 * to a map of booleans.
 */
package com.Synovel.presentation.initial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A collection of {@link dagger.Module} classes.
 */
public final class InitialViewModel_HiltModules {
  private InitialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InitialViewModel.class)
    public abstract ViewModel binds(InitialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InitialViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
