/*
 * Registers AnalyzesAuthorViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a ViewModel map keyed by its class. KeyModule puts true under the same class key
 * into a Boolean map.
 */
package com.Synovel.presentation.analyzes_author;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AnalyzesAuthorViewModel_HiltModules {
  private AnalyzesAuthorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the AnalyzesAuthorViewModel instance to a ViewModel map under its class, so a
     * lookup by that class yields this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AnalyzesAuthorViewModel.class)
    public abstract ViewModel binds(AnalyzesAuthorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a constant true under the same class key, marking the view model's presence in a
     * separate Boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AnalyzesAuthorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
