/*
 * Registers FuelViewModel through two Dagger modules. BindsModule puts the view model into a
 * ViewModel map under a lazy class key, and KeyModule puts true into a Boolean map under that same
 * class key.
 */
package com.Synovel.presentation.fuel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FuelViewModel_HiltModules {
  private FuelViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FuelViewModel.class)
    public abstract ViewModel binds(FuelViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FuelViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
