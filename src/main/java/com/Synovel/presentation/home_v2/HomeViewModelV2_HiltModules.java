/*
 * Registers HomeViewModelV2 in two class-keyed Dagger maps: KeyModule adds a true marker entry,
 * and BindsModule adds the ViewModel itself under its ViewModel supertype.
 */
package com.Synovel.presentation.home_v2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModelV2_HiltModules {
  private HomeViewModelV2_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModelV2.class)
    public static boolean provide() {
      // The value is only a presence flag; the key carries the meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModelV2.class)
    public abstract ViewModel binds(HomeViewModelV2 vm);
  }
}
