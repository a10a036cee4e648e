/*
 * Registers MarketSourceViewModel in two Dagger maps keyed lazily by its class. BindsModule adds
 * the view model, exposed as ViewModel, to one map. KeyModule adds a true flag under the same
 * class key to a Boolean map.
 */
package com.Synovel.presentation.market;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarketSourceViewModel_HiltModules {
  /**
   * The constructor is private, so the outer class cannot be instantiated and serves only as a
   * holder for the two nested modules.
   */
  private MarketSourceViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds declares the mapping without a body. Dagger supplies the MarketSourceViewModel it can
     * build whenever the ViewModel map entry is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarketSourceViewModel.class)
    public abstract ViewModel binds(MarketSourceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketSourceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
