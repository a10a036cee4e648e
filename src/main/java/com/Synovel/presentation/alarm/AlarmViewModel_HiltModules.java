/*
 * Registers AlarmViewModel in two Dagger maps, both keyed lazily by its class. One maps the key to
 * the view model itself, and the other maps it to a marker value.
 */
package com.Synovel.presentation.alarm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlarmViewModel_HiltModules {
  private AlarmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlarmViewModel.class)
    @SuppressWarnings("unused")
    public abstract ViewModel binds(AlarmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlarmViewModel.class)
    @SuppressWarnings("unused")
    public static boolean provide() {
      // The value is only a presence marker; the map key carries the meaning.
      return true;
    }
  }
}
