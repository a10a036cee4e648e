/*
 * Registers GainerLoserViewModel in two class-keyed Dagger maps: KeyModule adds a true marker
 * entry, and BindsModule adds the ViewModel itself under its ViewModel supertype.
 */
package com.Synovel.presentation.gainer_looser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GainerLoserViewModel_HiltModules {
  private GainerLoserViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(GainerLoserViewModel.class)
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
    @LazyClassKey(GainerLoserViewModel.class)
    public abstract ViewModel binds(GainerLoserViewModel vm);
  }
}
