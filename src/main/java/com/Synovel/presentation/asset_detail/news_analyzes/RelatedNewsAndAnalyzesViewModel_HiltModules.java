/*
 * Registers RelatedNewsAndAnalyzesViewModel through two Dagger modules. BindsModule binds the view
 * model into a ViewModel map under a lazy class key, and KeyModule contributes true to a Boolean
 * map under that same key.
 */
package com.Synovel.presentation.asset_detail.news_analyzes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RelatedNewsAndAnalyzesViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private RelatedNewsAndAnalyzesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RelatedNewsAndAnalyzesViewModel.class)
    public abstract ViewModel binds(RelatedNewsAndAnalyzesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RelatedNewsAndAnalyzesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
