/*
 * Registers SetAlarmViewModel in two maps keyed by class. BindsModule binds the view model as a
 * ViewModel under its class key, while KeyModule puts true under that same key to mark the class
 * as present.
 */
package com.Synovel.presentation.set_alarm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetAlarmViewModel_HiltModules {
  private SetAlarmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetAlarmViewModel.class)
    public abstract ViewModel binds(SetAlarmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetAlarmViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
