/*
 * Holds two Dagger modules keyed by RelatedNewsViewModel's class. BindsModule adds the ViewModel
 * to a map of ViewModel bindings, and KeyModule adds the value true under the same key to a map of
 * Boolean flags.
 */
package com.Synovel.presentation.asset_detail.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RelatedNewsViewModel_HiltModules {
  private RelatedNewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RelatedNewsViewModel.class)
    public abstract ViewModel binds(RelatedNewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RelatedNewsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
