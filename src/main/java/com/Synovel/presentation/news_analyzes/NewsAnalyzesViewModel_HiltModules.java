/*
 * Registers NewsAnalyzesViewModel in two Dagger maps keyed lazily by its class. KeyModule adds a
 * true flag for the class, and BindsModule adds the view model itself under the ViewModel type.
 */
package com.Synovel.presentation.news_analyzes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsAnalyzesViewModel_HiltModules {
  private NewsAnalyzesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsAnalyzesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsAnalyzesViewModel.class)
    public abstract ViewModel binds(NewsAnalyzesViewModel viewModel);
  }
}
