/*
 * Registers ReportCommentViewModel in Dagger map multibindings keyed by its class. BindsModule
 * maps that key to the instance, typed as ViewModel. KeyModule puts true under the same key, so
 * the class also appears in a second map of booleans.
 */
package com.Synovel.presentation.comments.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportCommentViewModel_HiltModules {
  private ReportCommentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ReportCommentViewModel.class)
    public abstract ViewModel binds(ReportCommentViewModel viewModel);

    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ReportCommentViewModel.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
