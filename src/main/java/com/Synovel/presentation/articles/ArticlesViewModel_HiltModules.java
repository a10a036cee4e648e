/*
 * Registers ArticlesViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * BindsModule maps the key to the ViewModel, typed as ViewModel. KeyModule maps the same key to
 * true, so each map carries a matching entry.
 */
package com.Synovel.presentation.articles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArticlesViewModel_HiltModules {
  private ArticlesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArticlesViewModel.class)
    public abstract ViewModel binds(ArticlesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArticlesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
