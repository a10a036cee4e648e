/*
 * Registers NewsAnalyzesDetailParentViewModel in two Dagger map multibindings keyed lazily by its
 * class. BindsModule maps the view model as a ViewModel, and KeyModule maps the same class key to
 * true. The outer class only groups the two modules and cannot be instantiated.
 */
package com.Synovel.presentation.news_analysis_detail.parent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsAnalyzesDetailParentViewModel_HiltModules {
  private NewsAnalyzesDetailParentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsAnalyzesDetailParentViewModel.class)
    public abstract ViewModel binds(NewsAnalyzesDetailParentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsAnalyzesDetailParentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
