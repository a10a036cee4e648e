/*
 * Registers NewsAnalyzesViewModel with Hilt under one class key in two maps: BindsModule maps it
 * to ViewModel, and KeyModule adds a Boolean entry.
 */
package com.Synovel.presentation.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsAnalyzesViewModel_HiltModules {
  private NewsAnalyzesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsAnalyzesViewModel.class)
    public abstract ViewModel binds(NewsAnalyzesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsAnalyzesViewModel.class)
    public static boolean provide() {
      // Only presence in the map matters, since the value is always true.
      return true;
    }
  }
}
