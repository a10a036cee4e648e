/*
 * Registers ConverterViewModel in Dagger map multibindings keyed by its class. BindsModule maps
 * the key to the instance, exposed as a ViewModel. KeyModule maps the same key to true, so the
 * class is also listed in a boolean map.
 */
package com.Synovel.presentation.converter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConverterViewModel_HiltModules {
  private ConverterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConverterViewModel.class)
    public abstract ViewModel binds(ConverterViewModel viewModel);

    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConverterViewModel.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
