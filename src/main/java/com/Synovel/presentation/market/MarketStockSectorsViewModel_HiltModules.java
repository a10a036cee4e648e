/*
 * Registers MarketStockSectorsViewModel in two Dagger maps keyed lazily by its class. BindsModule
 * puts the view model, exposed as ViewModel, into one map. KeyModule puts a true flag under the
 * same class key into a Boolean map.
 */
package com.Synovel.presentation.market;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarketStockSectorsViewModel_HiltModules {
  /**
   * The constructor is private, so the outer class is never instantiated and only groups the two
   * nested modules.
   */
  private MarketStockSectorsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body. Dagger fills the ViewModel map entry with the MarketStockSectorsViewModel
     * it knows how to build.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarketStockSectorsViewModel.class)
    public abstract ViewModel binds(MarketStockSectorsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketStockSectorsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
