/*
 * Registers NotificationHistoryViewModel in two Dagger map multibindings keyed lazily by its
 * class. BindsModule maps the view model as a ViewModel, and KeyModule maps the same class key to
 * true. The outer class only groups the modules and has a private constructor.
 */
package com.Synovel.presentation.notification_history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationHistoryViewModel_HiltModules {
  private NotificationHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationHistoryViewModel.class)
    public abstract ViewModel binds(NotificationHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
