/*
 * Both nested modules key their entry by TorviMexDetailViewModel.class: BindsModule binds the view
 * model as ViewModel, and KeyModule contributes a Boolean under the same key.
 */
package com.Synovel.presentation.news_analysis_detail.child;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers TorviMexDetailViewModel in Hilt's view model maps and is never instantiated.
 */
public final class TorviMexDetailViewModel_HiltModules {
  /**
   * Private constructor, so only the nested modules are used.
   */
  private TorviMexDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TorviMexDetailViewModel.class)
    public abstract ViewModel binds(TorviMexDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TorviMexDetailViewModel.class)
    public static boolean provide() {
      // The value is constant; only the presence of the key matters.
      return true;
    }
  }
}
